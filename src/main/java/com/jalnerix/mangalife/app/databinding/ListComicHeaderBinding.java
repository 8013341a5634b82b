/*
 * Holds the title TextView of the list_comic_header layout and the SearchListAdapter.ListHeader it
 * shows, and offers static factories that inflate that layout or attach to an existing view. Each
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.list_comic_header. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setHeader is abstract, and getHeader only returns
 * mHeader.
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

import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.adapter.SearchListAdapter;

public abstract class ListComicHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewHeaderTitle;

  /**
   * Null until a header is set.
   */
  @Bindable
  protected SearchListAdapter.ListHeader mHeader;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the text view comes from the subclass's
   * view lookup.
   */
  protected ListComicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  public abstract void setHeader(@Nullable SearchListAdapter.ListHeader header);

  @Nullable
  public SearchListAdapter.ListHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static ListComicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ListComicHeaderBinding>inflateInternal(inflater, R.layout.list_comic_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListComicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<ListComicHeaderBinding>inflateInternal(inflater, R.layout.list_comic_header, null, false, component);
  }

  public static ListComicHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListComicHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a list_comic_header layout.
    return (ListComicHeaderBinding)bind(component, view, R.layout.list_comic_header);
  }
}
