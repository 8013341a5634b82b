/*
 * Abstract binding for the related-items list row. It exposes the select button, a
 * ConstraintLayout, the header title and the item title, date, reason and status TextViews, plus
 * the bindable Comic. Its static inflate and bind methods build the concrete binding for
 * R.layout.list_related_items through ViewDataBinding and DataBindingUtil. The subclass implements
 * setComic, which stores the comic and schedules the rebind that fills these views.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListRelatedItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRiSelect;

  @NonNull
  public final ConstraintLayout clRiWhole;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvHomeRiItemDate;

  @NonNull
  public final TextView tvHomeRiItemReason;

  @NonNull
  public final TextView tvHomeRiItemTitle;

  @NonNull
  public final TextView tvHomeRiStatus;

  /**
   * Set only through the subclass's setComic; getComic returns it, or null before any comic is
   * set.
   */
  @Bindable
  protected Comic mComic;

  protected ListRelatedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnRiSelect, ConstraintLayout clRiWhole, TextView tvHeaderTitle,
      TextView tvHomeRiItemDate, TextView tvHomeRiItemReason, TextView tvHomeRiItemTitle,
      TextView tvHomeRiStatus) {
    // The implementation passes 0 for _localFieldCount, so no observable field inside Comic is
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRiSelect = btnRiSelect;
    this.clRiWhole = clRiWhole;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHomeRiItemDate = tvHomeRiItemDate;
    this.tvHomeRiItemReason = tvHomeRiItemReason;
    this.tvHomeRiItemTitle = tvHomeRiItemTitle;
    this.tvHomeRiStatus = tvHomeRiStatus;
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
  public static ListRelatedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRelatedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRelatedItemsBinding>inflateInternal(inflater, R.layout.list_related_items, root, attachToRoot, component);
  }

  @NonNull
  public static ListRelatedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRelatedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so any layout parameters that depend on a parent are
    // not applied.
    return ViewDataBinding.<ListRelatedItemsBinding>inflateInternal(inflater, R.layout.list_related_items, null, false, component);
  }

  public static ListRelatedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRelatedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_related_items for this cast to succeed.
    return (ListRelatedItemsBinding)bind(component, view, R.layout.list_related_items);
  }
}
