/*
 * Binds slideshow_fragment: a ConstraintLayout root and the required ViewPager vp_slideshow.
 * inflate inflates without attaching, adds the view to the parent if asked, then calls bind. bind
 * looks up the pager and throws NullPointerException naming the missing resource if it is absent.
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

public final class SlideshowFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpSlideshow;

  private SlideshowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpSlideshow) {
    this.rootView = rootView;
    this.vpSlideshow = vpSlideshow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideshowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideshowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.slideshow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideshowFragmentBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the constructor and falls through to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.vp_slideshow;
      ViewPager vpSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (vpSlideshow == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new SlideshowFragmentBinding((ConstraintLayout) rootView, vpSlideshow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
