/*
 * Declares the typed handle for the list_comic_selected layout: public final fields expose its
 * seven views, a protected Comic field holds the bound item, and static factories inflate or bind
 * the layout. Callers get an instance through inflate or bind, then pass a Comic to setComic,
 * which subclasses implement to refresh the views. The four-argument inflate and two-argument bind
 * do the real work, and the shorter overloads forward to them with
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ListComicSelectedBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvItemAuthor;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemPublisher;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemYear;

  @NonNull
  public final ConstraintLayout wholeSelected;

  @Bindable
  protected Comic mComic;

  /**
   * Receives views the subclass has already located, in this fixed order; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ListComicSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, TextView tvItemAuthor, TextView tvItemDate, TextView tvItemPublisher,
      TextView tvItemTitle, TextView tvItemYear, ConstraintLayout wholeSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemDate = tvItemDate;
    this.tvItemPublisher = tvItemPublisher;
    this.tvItemTitle = tvItemTitle;
    this.tvItemYear = tvItemYear;
    this.wholeSelected = wholeSelected;
  }

  /**
   * Null is allowed; the implementation then leaves the texts empty and the checkbox unchecked.
   */
  public abstract void setComic(@Nullable Comic comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListComicSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself; with true, the view is added to root.
    return ViewDataBinding.<ListComicSelectedBinding>inflateInternal(inflater, R.layout.list_comic_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ListComicSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply and the view stays
    // detached.
    return ViewDataBinding.<ListComicSelectedBinding>inflateInternal(inflater, R.layout.list_comic_selected, null, false, component);
  }

  public static ListComicSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListComicSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from list_comic_selected; the cast holds because the lookup
    // is keyed by that layout id.
    return (ListComicSelectedBinding)bind(component, view, R.layout.list_comic_selected);
  }
}
