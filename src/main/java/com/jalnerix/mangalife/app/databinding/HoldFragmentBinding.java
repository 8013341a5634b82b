/*
 * Holds the RecyclerView and message TextView of R.layout.hold_fragment along with a bindable
 * HoldViewModel. Its static inflate and bind entry points go through ViewDataBinding to obtain the
 * binding for that layout. The view model setter is abstract and is implemented by the concrete
 * binding for the layout.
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
import com.jalnerix.mangalife.app.ui.hold.HoldViewModel;

public abstract class HoldFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHold;

  @NonNull
  public final TextView tvHoldMessage;

  /**
   * Set through setViewModel and returned as is by getViewModel, so it stays null until a model is
   * set.
   */
  @Bindable
  protected HoldViewModel mViewModel;

  protected HoldFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHold, TextView tvHoldMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHold = rvHold;
    this.tvHoldMessage = tvHoldMessage;
  }

  public abstract void setViewModel(@Nullable HoldViewModel viewModel);

  @Nullable
  public HoldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HoldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.hold_fragment into root, attaching it only when attachToRoot is true.
    // Returns the binding ViewDataBinding creates for that layout.
    return ViewDataBinding.<HoldFragmentBinding>inflateInternal(inflater, R.layout.hold_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HoldFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return ViewDataBinding.<HoldFragmentBinding>inflateInternal(inflater, R.layout.hold_fragment, null, false, component);
  }

  public static HoldFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HoldFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from R.layout.hold_fragment instead of
    // inflating a new one.
    return (HoldFragmentBinding)bind(component, view, R.layout.hold_fragment);
  }
}
