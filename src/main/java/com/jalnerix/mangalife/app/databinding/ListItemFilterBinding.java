/*
 * Binds the list_item_filter layout, a single CheckBox, to a PublisherFilter. A caller creates it
 * through inflate or bind and passes a filter to setItem. The subclass shows the filter's name as
 * the checkbox label and keeps the checked state matched to the filter's selected flag in both
 * directions.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.PublisherFilter;
import com.jalnerix.mangalife.app.R;

@SuppressWarnings("unused")
public abstract class ListItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbListItemFilter;

  /**
   * Set through setItem. The subclass both reads its selected flag and writes that flag back, so
   * this same object records the user's choices.
   */
  @Bindable
  protected PublisherFilter mItem;

  /**
   * The CheckBox is the only view exposed; the subclass holds the root container privately.
   */
  protected ListItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbListItemFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbListItemFilter = cbListItemFilter;
  }

  public abstract void setItem(@Nullable PublisherFilter item);

  @Nullable
  public PublisherFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_filter and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ListItemFilterBinding>inflateInternal(inflater, R.layout.list_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored.
    return ViewDataBinding.<ListItemFilterBinding>inflateInternal(inflater, R.layout.list_item_filter, null, false, component);
  }

  @NonNull
  public static ListItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from list_item_filter.
    return (ListItemFilterBinding)bind(component, view, R.layout.list_item_filter);
  }
}
