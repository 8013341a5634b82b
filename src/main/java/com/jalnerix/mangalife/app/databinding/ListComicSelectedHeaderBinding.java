/*
 * Declares the typed handle for the list_comic_selected_header layout, exposing its sort button
 * and title view and holding the FavoriteListAdapter.ListHeader on show. Instances come from the
 * static inflate or bind factories, and setHeader, implemented by subclasses, supplies the header
 * and triggers the refresh. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.adapter.FavoriteListAdapter;

public abstract class ListComicSelectedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibHeaderSort;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Bindable header property; getHeader returns whatever setHeader last stored, possibly null.
   */
  @Bindable
  protected FavoriteListAdapter.ListHeader mHeader;

  /**
   * Takes the two views in the order the subclass maps them.
   */
  protected ListComicSelectedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibHeaderSort, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibHeaderSort = ibHeaderSort;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * A null header is accepted; the implementation then makes the sort button invisible and clears
   * the title.
   */
  public abstract void setHeader(@Nullable FavoriteListAdapter.ListHeader header);

  @Nullable
  public FavoriteListAdapter.ListHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static ListComicSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the view
    // is added to.
    return ViewDataBinding.<ListComicSelectedHeaderBinding>inflateInternal(inflater, R.layout.list_comic_selected_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListComicSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached and without container layout parameters.
    return ViewDataBinding.<ListComicSelectedHeaderBinding>inflateInternal(inflater, R.layout.list_comic_selected_header, null, false, component);
  }

  public static ListComicSelectedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListComicSelectedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_comic_selected_header; the lookup by that layout id is
    // what makes the cast hold.
    return (ListComicSelectedHeaderBinding)bind(component, view, R.layout.list_comic_selected_header);
  }
}
