/*
 * Declares the view fields and factory methods for the comic series layout. The constructor stores
 * each view handed in by a concrete subclass, and setViewModel is left to that subclass. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.comic_series_fragment; the overloads without a component pass DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.ui.comicseries.ComicSeriesViewModel;

public abstract class ComicSeriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLabel;

  @NonNull
  public final MaterialButtonToggleGroup btnGpSeriesFollow;

  @NonNull
  public final MaterialButton btnSeriesAmazon;

  @NonNull
  public final MaterialButton btnSeriesFollow;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivSeriesCover;

  @NonNull
  public final TextView tvSeriesAuthor;

  @NonNull
  public final TextView tvSeriesLabel;

  @NonNull
  public final TextView tvSeriesLabelAuthor;

  @NonNull
  public final TextView tvSeriesLabelLabel;

  @NonNull
  public final TextView tvSeriesLabelPublisher;

  @NonNull
  public final TextView tvSeriesPublisher;

  @NonNull
  public final TextView tvSeriesTitle;

  @Bindable
  protected ComicSeriesViewModel mViewModel;

  /**
   * Views arrive already cast, in a fixed parameter order that the subclass must match;
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ComicSeriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLabel, MaterialButtonToggleGroup btnGpSeriesFollow,
      MaterialButton btnSeriesAmazon, MaterialButton btnSeriesFollow, View divider2,
      ImageView ivSeriesCover, TextView tvSeriesAuthor, TextView tvSeriesLabel,
      TextView tvSeriesLabelAuthor, TextView tvSeriesLabelLabel, TextView tvSeriesLabelPublisher,
      TextView tvSeriesPublisher, TextView tvSeriesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLabel = barrierLabel;
    this.btnGpSeriesFollow = btnGpSeriesFollow;
    this.btnSeriesAmazon = btnSeriesAmazon;
    this.btnSeriesFollow = btnSeriesFollow;
    this.divider2 = divider2;
    this.ivSeriesCover = ivSeriesCover;
    this.tvSeriesAuthor = tvSeriesAuthor;
    this.tvSeriesLabel = tvSeriesLabel;
    this.tvSeriesLabelAuthor = tvSeriesLabelAuthor;
    this.tvSeriesLabelLabel = tvSeriesLabelLabel;
    this.tvSeriesLabelPublisher = tvSeriesLabelPublisher;
    this.tvSeriesPublisher = tvSeriesPublisher;
    this.tvSeriesTitle = tvSeriesTitle;
  }

  public abstract void setViewModel(@Nullable ComicSeriesViewModel viewModel);

  @Nullable
  public ComicSeriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComicSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, with the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComicSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicSeriesFragmentBinding>inflateInternal(inflater, R.layout.comic_series_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ComicSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached and without a parent's layout
    // parameters; the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComicSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComicSeriesFragmentBinding>inflateInternal(inflater, R.layout.comic_series_fragment, null, false, component);
  }

  public static ComicSeriesFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from comic_series_fragment, with the default component,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ComicSeriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout; the layout id is passed so the library can
    // pick the matching binding class.
    return (ComicSeriesFragmentBinding)bind(component, view, R.layout.comic_series_fragment);
  }
}
