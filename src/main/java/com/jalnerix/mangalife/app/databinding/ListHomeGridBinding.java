/*
 * Declares the views and the nullable Comic variable of the list_home_grid layout, and offers
 * static ways to inflate that layout or bind an already inflated view. Each factory goes through
 * ViewDataBinding with R.layout.list_home_grid and casts the result to this type. Subclasses
 * supply setComic and the logic that writes the comic into the views.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListHomeGridBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvHomeGridItem;
  @NonNull
  public final ImageView ivHomeGrid;
  @NonNull
  public final TextView tvHomeGrid;
  @NonNull
  public final TextView tvHomeGridTagLeft;
  // variables
  @Nullable
  @Bindable
  protected Comic mComic;

  /**
   * Receives views that a subclass has already located; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected ListHomeGridBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialCardView cvHomeGridItem, @NonNull ImageView ivHomeGrid,
      @NonNull TextView tvHomeGrid, @NonNull TextView tvHomeGridTagLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHomeGridItem = cvHomeGridItem;
    this.ivHomeGrid = ivHomeGrid;
    this.tvHomeGrid = tvHomeGrid;
    this.tvHomeGridTagLeft = tvHomeGridTagLeft;
  }

  public abstract void setComic(@Nullable Comic Comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil} to get the default component.
   */
  @Deprecated
  @NonNull
  public static ListHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return (ListHomeGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_home_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view.
    return (ListHomeGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_home_grid, null, false, component);
  }

  @NonNull
  public static ListHomeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil} to get the default component.
   */
  @Deprecated
  @NonNull
  public static ListHomeGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view without inflating it; the view must come from list_home_grid, or the
    // cast fails.
    return (ListHomeGridBinding)bind(component, view, R.layout.list_home_grid);
  }
}
