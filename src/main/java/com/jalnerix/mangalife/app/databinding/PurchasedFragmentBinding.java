/*
 * Declares the typed handle for the purchased items screen. It holds the list and a message
 * TextView as final fields, a bindable view model, and static inflate and bind methods that create
 * or attach to the purchased_fragment layout. setViewModel is abstract, so the subclass controls
 * what a new view model triggers.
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
import com.jalnerix.mangalife.app.ui.purchased.PurchasedViewModel;

public abstract class PurchasedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPurchased;

  @NonNull
  public final TextView tvPurchasedMessage;

  @Bindable
  protected PurchasedViewModel mViewModel;

  /**
   * The subclass passes in the views it mapped. The local field count sizes the slots the base
   * class uses to observe LiveData.
   */
  protected PurchasedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPurchased, TextView tvPurchasedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPurchased = rvPurchased;
    this.tvPurchasedMessage = tvPurchasedMessage;
  }

  public abstract void setViewModel(@Nullable PurchasedViewModel viewModel);

  @Nullable
  public PurchasedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and returns the binding in one step, after which the layout's views are reachable
    // as fields.
    return ViewDataBinding.<PurchasedFragmentBinding>inflateInternal(inflater, R.layout.purchased_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchasedFragmentBinding>inflateInternal(inflater, R.layout.purchased_fragment, null, false, component);
  }

  public static PurchasedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchasedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of purchased_fragment.
    return (PurchasedFragmentBinding)bind(component, view, R.layout.purchased_fragment);
  }
}
