/*
 * Exposes the views of the list_home_comic_trend layout as non-null final fields and holds a
 * bindable Comic for a subclass to render. The inflate overloads build the view tree from that
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it;
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). setComic is abstract,
 * so the concrete binding decides how a new comic is stored and when views refresh, while getComic
 * only returns the stored value.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListHomeComicTrendBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnSelectHold;

  @NonNull
  public final MaterialButton btnSelectPurchased;

  @NonNull
  public final MaterialCheckBox cbSelectTrend;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final ImageView imageView;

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
   * Written by the subclass's setComic and read back by getComic; null until a comic is set or
   * after null is passed.
   */
  @Bindable
  protected Comic mComic;

  /**
   * Each view argument goes into the field of the same name, so a subclass must pass them in
   * exactly this order; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ListHomeComicTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton btnSelectHold, MaterialButton btnSelectPurchased,
      MaterialCheckBox cbSelectTrend, Guideline guidelineV, ImageView imageView,
      TextView tvItemReleaseLabel, TextView tvItemTag, TextView tvItemTitle, TextView tvTrendDate,
      TextView tvTrendRank, ConstraintLayout wholeTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnSelectHold = btnSelectHold;
    this.btnSelectPurchased = btnSelectPurchased;
    this.cbSelectTrend = cbSelectTrend;
    this.guidelineV = guidelineV;
    this.imageView = imageView;
    this.tvItemReleaseLabel = tvItemReleaseLabel;
    this.tvItemTag = tvItemTag;
    this.tvItemTitle = tvItemTitle;
    this.tvTrendDate = tvTrendDate;
    this.tvTrendRank = tvTrendRank;
    this.wholeTrend = wholeTrend;
  }

  public abstract void setComic(@Nullable Comic comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListHomeComicTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeComicTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ListHomeComicTrendBinding>inflateInternal(inflater, R.layout.list_home_comic_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeComicTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeComicTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ListHomeComicTrendBinding>inflateInternal(inflater, R.layout.list_home_comic_trend, null, false, component);
  }

  public static ListHomeComicTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeComicTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_home_comic_trend layout for the cast to hold.
    return (ListHomeComicTrendBinding)bind(component, view, R.layout.list_home_comic_trend);
  }
}
