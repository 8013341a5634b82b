/*
 * Declares the typed views of the list_boarding_grid item layout and the Comic the layout binds
 * to, leaving setComic to a concrete subclass. The static inflate and bind methods hand the layout
 * id to the data binding library, which returns the binding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListBoardingGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBoarding;

  @NonNull
  public final ImageView ivBoardingChecked;

  @NonNull
  public final ImageView ivBoardingGrid;

  @NonNull
  public final TextView tvBoardingGrid;

  /**
   * Holds the last Comic given to setComic. getComic reads it back, and it is null until one is
   * set.
   */
  @Bindable
  protected Comic mComic;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The four views are
   * passed in already found.
   */
  protected ListBoardingGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBoarding, ImageView ivBoardingChecked, ImageView ivBoardingGrid,
      TextView tvBoardingGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoarding = clBoarding;
    this.ivBoardingChecked = ivBoardingChecked;
    this.ivBoardingGrid = ivBoardingGrid;
    this.tvBoardingGrid = tvBoardingGrid;
  }

  public abstract void setComic(@Nullable Comic comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListBoardingGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBoardingGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the item is not added to it.
    return ViewDataBinding.<ListBoardingGridBinding>inflateInternal(inflater, R.layout.list_boarding_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ListBoardingGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBoardingGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListBoardingGridBinding>inflateInternal(inflater, R.layout.list_boarding_grid, null, false, component);
  }

  @NonNull
  public static ListBoardingGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBoardingGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item view already inflated from list_boarding_grid instead of creating a new one.
    return (ListBoardingGridBinding)bind(component, view, R.layout.list_boarding_grid);
  }
}
