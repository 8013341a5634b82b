/*
 * Holds typed references to the views of the list_comic layout and the Comic shown in it, and
 * offers static factories that inflate that layout or attach to an existing view. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.list_comic. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). setComic is
 * abstract, and getComic only returns mComic, so getComic reflects whatever a subclass stored
 * there.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListComicBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvItemAuthor;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemDone;

  @NonNull
  public final TextView tvItemPublisher;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final ConstraintLayout whole;

  /**
   * Last Comic given to the binding; null until one is set, and getComic returns it unchanged.
   */
  @Bindable
  protected Comic mComic;

  /**
   * Receives views that were already located in the inflated tree and keeps them in the public
   * final fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ListComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CheckBox cbSelect, TextView tvItemAuthor, TextView tvItemDate,
      TextView tvItemDone, TextView tvItemPublisher, TextView tvItemTitle,
      ConstraintLayout whole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cbSelect = cbSelect;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemDate = tvItemDate;
    this.tvItemDone = tvItemDone;
    this.tvItemPublisher = tvItemPublisher;
    this.tvItemTitle = tvItemTitle;
    this.whole = whole;
  }

  public abstract void setComic(@Nullable Comic comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root; root may be null.
    return ViewDataBinding.<ListComicBinding>inflateInternal(inflater, R.layout.list_comic, root, attachToRoot, component);
  }

  @NonNull
  public static ListComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created without a parent and stays detached.
    return ViewDataBinding.<ListComicBinding>inflateInternal(inflater, R.layout.list_comic, null, false, component);
  }

  public static ListComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a list_comic layout.
    return (ListComicBinding)bind(component, view, R.layout.list_comic);
  }
}
