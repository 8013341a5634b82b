/*
 * Declares the typed handle for the list_comic_trend layout: thirteen view fields, including a
 * ConstraintLayout Barrier and Guideline, plus a bindable Comic. Callers create it through the
 * static inflate or bind methods and then supply a Comic through setComic, which subclasses
 * implement. The full-argument inflate and bind overloads do the work with
 * R.layout.list_comic_trend, and the shorter ones pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListComicTrendBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are ConstraintLayout helpers that draw nothing, but they are exposed
   * like the other views.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A MaterialCheckBox here, unlike the plain CheckBox in the selected-item layout.
   */
  @NonNull
  public final MaterialCheckBox cbSelectTrend;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvItemAuthor;

  @NonNull
  public final TextView tvItemDone;

  @NonNull
  public final TextView tvItemPublisher;

  @NonNull
  public final TextView tvItemReleaseLabel;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTrendDate;

  @NonNull
  public final TextView tvTrendRank;

  @NonNull
  public final ConstraintLayout wholeTrend;

  /**
   * The comic shown in this row; getComic returns whatever was last assigned here, possibly null.
   */
  @Bindable
  protected Comic mComic;

  /**
   * Stores each view as passed. Several parameters share the TextView type, so a swapped argument
   * would still pass type checks and show text in the wrong view.
   */
  protected ListComicTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialCheckBox cbSelectTrend, Guideline guidelineV, ImageView imageView,
      TextView tvItemAuthor, TextView tvItemDone, TextView tvItemPublisher,
      TextView tvItemReleaseLabel, TextView tvItemTag, TextView tvItemTitle, TextView tvTrendDate,
      TextView tvTrendRank, ConstraintLayout wholeTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cbSelectTrend = cbSelectTrend;
    this.guidelineV = guidelineV;
    this.imageView = imageView;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemDone = tvItemDone;
    this.tvItemPublisher = tvItemPublisher;
    this.tvItemReleaseLabel = tvItemReleaseLabel;
    this.tvItemTag = tvItemTag;
    this.tvItemTitle = tvItemTitle;
    this.tvTrendDate = tvTrendDate;
    this.tvTrendRank = tvTrendRank;
    this.wholeTrend = wholeTrend;
  }

  /**
   * Abstract; getComic only returns mComic, so an implementation must assign that field for
   * getComic to reflect this call.
   */
  public abstract void setComic(@Nullable Comic comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListComicTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<ListComicTrendBinding>inflateInternal(inflater, R.layout.list_comic_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ListComicTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no container layout parameters.
    return ViewDataBinding.<ListComicTrendBinding>inflateInternal(inflater, R.layout.list_comic_trend, null, false, component);
  }

  public static ListComicTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListComicTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_comic_trend; the cast relies on the binding found for that
    // layout id.
    return (ListComicTrendBinding)bind(component, view, R.layout.list_comic_trend);
  }
}
