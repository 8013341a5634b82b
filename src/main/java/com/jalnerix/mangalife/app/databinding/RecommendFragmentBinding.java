/*
 * Declares the view handles for the recommend_fragment layout: a RecyclerView and two TextViews.
 * It also holds a bindable RecommendViewModel, which a subclass stores and rebinds through
 * setViewModel. Every inflate overload ends in inflateInternal with the recommend_fragment layout
 * id, and bind resolves an existing view against that same id. The overloads that take no
 * component fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.ui.recommend.RecommendViewModel;

public abstract class RecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvRecommendError;

  @NonNull
  public final TextView tvRecommendMessage;

  /**
   * The subclass's setViewModel writes this and getViewModel reads it back; it is null until a
   * view model is set.
   */
  @Bindable
  protected RecommendViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * views are stored in these final fields as passed, so the subclass must hand them over in this
   * order.
   */
  protected RecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommend, TextView tvRecommendError, TextView tvRecommendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommend = rvRecommend;
    this.tvRecommendError = tvRecommendError;
    this.tvRecommendMessage = tvRecommendMessage;
  }

  public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

  @Nullable
  public RecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves the actual inflation to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // caller adds the view itself.
    return ViewDataBinding.<RecommendFragmentBinding>inflateInternal(inflater, R.layout.recommend_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendFragmentBinding>inflateInternal(inflater, R.layout.recommend_fragment, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads without a component do.
   */
  public static RecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendFragmentBinding)bind(component, view, R.layout.recommend_fragment);
  }
}
