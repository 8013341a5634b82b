/*
 * Declares the views and the comic variable for the list_comic_search row, together with static
 * factories that inflate the layout or bind an existing view. Each factory without a component
 * fetches DataBindingUtil's default one and calls its deprecated overload. That overload hands
 * list_comic_search to ViewDataBinding to build the binding. A subclass such as
 * ListComicSearchBindingImpl implements setComic and passes the located views into the protected
 * constructor, which only stores them.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListComicSearchBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buttonSearchPurchased;

  @NonNull
  public final MaterialButton buttonSearchSelected;

  @NonNull
  public final ImageView ivItem;

  /**
   * Filled from a view located by id; the subclass's binding pass writes no value to it, unlike
   * the two buttons it holds.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButtonSearch;

  @NonNull
  public final TextView tvItemAuthor;

  @NonNull
  public final TextView tvItemPublisher;

  @NonNull
  public final TextView tvItemRelease;

  @NonNull
  public final TextView tvItemReleaseLabel;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final ConstraintLayout wholeSearch;

  /**
   * Holds what setComic last received; getComic returns it, and the binding pass reads it.
   */
  @Bindable
  protected Comic mComic;

  /**
   * The eleven views must arrive in this exact order. Five are TextViews, so a swap would still
   * compile but would put text into the wrong view.
   */
  protected ListComicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton buttonSearchPurchased, MaterialButton buttonSearchSelected,
      ImageView ivItem, MaterialButtonToggleGroup toggleButtonSearch, TextView tvItemAuthor,
      TextView tvItemPublisher, TextView tvItemRelease, TextView tvItemReleaseLabel,
      TextView tvItemTitle, ConstraintLayout wholeSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.buttonSearchPurchased = buttonSearchPurchased;
    this.buttonSearchSelected = buttonSearchSelected;
    this.ivItem = ivItem;
    this.toggleButtonSearch = toggleButtonSearch;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemPublisher = tvItemPublisher;
    this.tvItemRelease = tvItemRelease;
    this.tvItemReleaseLabel = tvItemReleaseLabel;
    this.tvItemTitle = tvItemTitle;
    this.wholeSearch = wholeSearch;
  }

  /**
   * Implementations accept null; the row then shows empty texts and no image URL.
   */
  public abstract void setComic(@Nullable Comic comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListComicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new row is also added to
    // it.
    return ViewDataBinding.<ListComicSearchBinding>inflateInternal(inflater, R.layout.list_comic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListComicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ListComicSearchBinding>inflateInternal(inflater, R.layout.list_comic_search, null, false, component);
  }

  @NonNull
  public static ListComicSearchBinding bind(@NonNull View view) {
    // view must already hold an inflated list_comic_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a ListComicSearchBinding subclass.
    return (ListComicSearchBinding)bind(component, view, R.layout.list_comic_search);
  }
}
