/*
 * Declares the binding type for the epoxy_curation_content layout. It exposes the title TextView
 * and one bindable CurationGroup item, whose setter a subclass implements. The static factories
 * either inflate R.layout.epoxy_curation_content through ViewDataBinding.inflateInternal or bind
 * to an existing view. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

import com.jalnerix.mangalife.app.CurationGroup;
import com.jalnerix.mangalife.app.R;

public abstract class EpoxyCurationContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurationItemTitle;

  /**
   * Holds the last item given to setItem; getItem returns it as stored, even before the views have
   * been rebound.
   */
  @Bindable
  protected CurationGroup mItem;

  protected EpoxyCurationContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurationItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurationItemTitle = tvCurationItemTitle;
  }

  /**
   * An implementation marks the item dirty and schedules a rebind instead of writing the title
   * right away.
   */
  public abstract void setItem(@Nullable CurationGroup Item);

  @Nullable
  public CurationGroup getItem() {
    return mItem;
  }

  @NonNull
  public static EpoxyCurationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyCurationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyCurationContentBinding>inflateInternal(inflater, R.layout.epoxy_curation_content, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyCurationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyCurationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<EpoxyCurationContentBinding>inflateInternal(inflater, R.layout.epoxy_curation_content, null, false, component);
  }

  public static EpoxyCurationContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyCurationContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first because this calls ViewDataBinding's static bind, whose parameter
    // order differs from this method's.
    return (EpoxyCurationContentBinding)bind(component, view, R.layout.epoxy_curation_content);
  }
}
