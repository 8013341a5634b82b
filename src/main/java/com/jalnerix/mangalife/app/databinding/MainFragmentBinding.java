/*
 * View binding for main_fragment that exposes its root ConstraintLayout and its ViewPager. inflate
 * builds the tree, and bind checks that the pager exists before wrapping both views.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnerix.mangalife.app.R;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager viewpager;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.main = main;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // The root itself is the main layout, so rootView and main refer to the same object.
    ConstraintLayout main = (ConstraintLayout) rootView;

    ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
    // A missing pager fails at once, with the resource name of the id in the message.
    if (viewpager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewpager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MainFragmentBinding(main, main, viewpager);
  }
}
