/*
 * Holds the button of the list_comic_button layout and the SearchListAdapter.ListHeader it shows,
 * and offers static factories that inflate that layout or attach to an existing view. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.list_comic_button. When no component is given, the overloads use
 * DataBindingUtil.getDefaultComponent(). setHeader is abstract, and getHeader only returns
 * mHeader.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.adapter.SearchListAdapter;

public abstract class ListComicButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnButtonTitle;

  /**
   * Null until a header is set.
   */
  @Bindable
  protected SearchListAdapter.ListHeader mHeader;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the button comes from the subclass's view
   * lookup.
   */
  protected ListComicButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnButtonTitle = btnButtonTitle;
  }

  public abstract void setHeader(@Nullable SearchListAdapter.ListHeader header);

  @Nullable
  public SearchListAdapter.ListHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static ListComicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ListComicButtonBinding>inflateInternal(inflater, R.layout.list_comic_button, root, attachToRoot, component);
  }

  @NonNull
  public static ListComicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<ListComicButtonBinding>inflateInternal(inflater, R.layout.list_comic_button, null, false, component);
  }

  public static ListComicButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListComicButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a list_comic_button layout.
    return (ListComicButtonBinding)bind(component, view, R.layout.list_comic_button);
  }
}
