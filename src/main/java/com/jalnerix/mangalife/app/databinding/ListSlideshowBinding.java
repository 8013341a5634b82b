/*
 * Abstract binding for the slideshow list item. It exposes a select CheckBox, an ImageView, and
 * message, not-purchased, purchased and rank TextViews, plus the bindable Comic. Its static
 * inflate and bind methods build the concrete binding for R.layout.list_slideshow through
 * ViewDataBinding and DataBindingUtil. The subclass's setComic stores the comic and schedules the
 * rebind.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListSlideshowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSsSelect;

  @NonNull
  public final ImageView ivSs;

  @NonNull
  public final TextView tvSsMessage;

  @NonNull
  public final TextView tvSsNotPurchased;

  @NonNull
  public final TextView tvSsPurchased;

  @NonNull
  public final TextView tvSsRank;

  /**
   * Written by the subclass's setComic; getComic returns it, or null before one is set.
   */
  @Bindable
  protected Comic mComic;

  protected ListSlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSsSelect, ImageView ivSs, TextView tvSsMessage, TextView tvSsNotPurchased,
      TextView tvSsPurchased, TextView tvSsRank) {
    // _localFieldCount is the number of observable fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSsSelect = cbSsSelect;
    this.ivSs = ivSs;
    this.tvSsMessage = tvSsMessage;
    this.tvSsNotPurchased = tvSsNotPurchased;
    this.tvSsPurchased = tvSsPurchased;
    this.tvSsRank = tvSsRank;
  }

  /**
   * Implementations store the comic and request a rebind; the views change only when that rebind
   * runs.
   */
  public abstract void setComic(@Nullable Comic comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSlideshowBinding>inflateInternal(inflater, R.layout.list_slideshow, root, attachToRoot, component);
  }

  @NonNull
  public static ListSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so any layout parameters that depend on a parent are
    // not applied.
    return ViewDataBinding.<ListSlideshowBinding>inflateInternal(inflater, R.layout.list_slideshow, null, false, component);
  }

  public static ListSlideshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSlideshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_slideshow for the cast to this type to hold.
    return (ListSlideshowBinding)bind(component, view, R.layout.list_slideshow);
  }
}
