/*
 * Declares the handles for release_fragment: a divider View, a RecyclerView and the tvReleaseToday
 * TextView, plus a bindable ReleaseViewModel slot whose setter a subclass provides. The inflate
 * overloads pass the release_fragment layout id to inflateInternal, and the bind overloads resolve
 * an existing view with that id. Both fall back to DataBindingUtil's default component when none
 * is given.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.ui.release.ReleaseViewModel;

public abstract class ReleaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvRelease;

  @NonNull
  public final TextView tvReleaseToday;

  /**
   * getViewModel reads this and the subclass's setViewModel writes it; it starts as null.
   */
  @Bindable
  protected ReleaseViewModel mViewModel;

  /**
   * The arguments after _localFieldCount are stored as the public final views, so their order must
   * match the subclass's call.
   */
  protected ReleaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvRelease, TextView tvReleaseToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvRelease = rvRelease;
    this.tvReleaseToday = tvReleaseToday;
  }

  public abstract void setViewModel(@Nullable ReleaseViewModel viewModel);

  @Nullable
  public ReleaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReleaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReleaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used only if one is given; with attachToRoot false the caller adds the returned
    // root.
    return ViewDataBinding.<ReleaseFragmentBinding>inflateInternal(inflater, R.layout.release_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReleaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReleaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReleaseFragmentBinding>inflateInternal(inflater, R.layout.release_fragment, null, false, component);
  }

  public static ReleaseFragmentBinding bind(@NonNull View view) {
    // Resolves the view with the default component, as the component-free inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReleaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReleaseFragmentBinding)bind(component, view, R.layout.release_fragment);
  }
}
