/*
 * Declares the view handles for related_items_fragment: a MaterialCardView, a RecyclerView and a
 * TextView. It also holds a bindable RelatedItemsViewModel slot, and the subclass supplies
 * setViewModel to store the model and schedule a rebind. Inflation goes through
 * ViewDataBinding.inflateInternal with the related_items_fragment layout id, and bind attaches to
 * a view that already exists. Overloads without a component use DataBindingUtil's default one.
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

import com.google.android.material.card.MaterialCardView;
import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.ui.relateditems.RelatedItemsViewModel;

public abstract class RelatedItemsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardviewRelateItem;

  @NonNull
  public final RecyclerView rvRelatedItems;

  @NonNull
  public final TextView tvRelatedNoItems;

  /**
   * This is null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected RelatedItemsViewModel mViewModel;

  /**
   * The base constructor keeps _localFieldCount as the number of observed fields. The three views
   * are final, so they stay the same references for the life of the binding.
   */
  protected RelatedItemsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardviewRelateItem, RecyclerView rvRelatedItems,
      TextView tvRelatedNoItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewRelateItem = cardviewRelateItem;
    this.rvRelatedItems = rvRelatedItems;
    this.tvRelatedNoItems = tvRelatedNoItems;
  }

  public abstract void setViewModel(@Nullable RelatedItemsViewModel viewModel);

  @Nullable
  public RelatedItemsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RelatedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root, if one is given, only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedItemsFragmentBinding>inflateInternal(inflater, R.layout.related_items_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedItemsFragmentBinding>inflateInternal(inflater, R.layout.related_items_fragment, null, false, component);
  }

  public static RelatedItemsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedItemsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which layout the view came from; the result is then cast
    // to this type.
    return (RelatedItemsFragmentBinding)bind(component, view, R.layout.related_items_fragment);
  }
}
