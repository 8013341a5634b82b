/*
 * Holds typed references to the views of the list_comic_purchased layout and the Comic bound to
 * it. Besides title, author, date, publisher and a checkbox, this layout has release,
 * release-label and year text views. Static factories inflate the layout or attach to an existing
 * view, all ending in ViewDataBinding.inflateInternal or bind with R.layout.list_comic_purchased.
 * When no component is given, they use the default component. setComic is abstract, and getComic
 * only returns mComic.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListComicPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvItemAuthor;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemPublisher;

  @NonNull
  public final TextView tvItemRelease;

  @NonNull
  public final TextView tvItemReleaseLabel;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemYear;

  @NonNull
  public final ConstraintLayout whole;

  /**
   * Last Comic given to the binding; null until one is set.
   */
  @Bindable
  protected Comic mComic;

  /**
   * Receives views already located in the inflated tree; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ListComicPurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, TextView tvItemAuthor, TextView tvItemDate, TextView tvItemPublisher,
      TextView tvItemRelease, TextView tvItemReleaseLabel, TextView tvItemTitle,
      TextView tvItemYear, ConstraintLayout whole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemDate = tvItemDate;
    this.tvItemPublisher = tvItemPublisher;
    this.tvItemRelease = tvItemRelease;
    this.tvItemReleaseLabel = tvItemReleaseLabel;
    this.tvItemTitle = tvItemTitle;
    this.tvItemYear = tvItemYear;
    this.whole = whole;
  }

  public abstract void setComic(@Nullable Comic comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListComicPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root.
    return ViewDataBinding.<ListComicPurchasedBinding>inflateInternal(inflater, R.layout.list_comic_purchased, root, attachToRoot, component);
  }

  @NonNull
  public static ListComicPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached.
    return ViewDataBinding.<ListComicPurchasedBinding>inflateInternal(inflater, R.layout.list_comic_purchased, null, false, component);
  }

  public static ListComicPurchasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListComicPurchasedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a list_comic_purchased layout.
    return (ListComicPurchasedBinding)bind(component, view, R.layout.list_comic_purchased);
  }
}
