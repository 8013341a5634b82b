/*
 * Declares the binding type for the epoxy_curation_tag layout, exposing one TextView and one
 * bindable String variable named tag. The static factories inflate R.layout.epoxy_curation_tag or
 * bind to an existing view through ViewDataBinding. The overloads that take no component use
 * DataBindingUtil's default one.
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

import com.jalnerix.mangalife.app.R;

public abstract class EpoxyCurationTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurationItemTag;

  /**
   * mTag is a bindable String owned by this binding, separate from the tag object that every View
   * carries.
   */
  @Bindable
  protected String mTag;

  protected EpoxyCurationTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurationItemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurationItemTag = tvCurationItemTag;
  }

  /**
   * setTag and getTag belong to this binding, not to any View. getTag returns mTag, not the root
   * view's tag.
   */
  public abstract void setTag(@Nullable String Tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static EpoxyCurationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyCurationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates epoxy_curation_tag with the given parent and attach flag and returns the binding
    // for it.
    return ViewDataBinding.<EpoxyCurationTagBinding>inflateInternal(inflater, R.layout.epoxy_curation_tag, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyCurationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyCurationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyCurationTagBinding>inflateInternal(inflater, R.layout.epoxy_curation_tag, null, false, component);
  }

  public static EpoxyCurationTagBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyCurationTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyCurationTagBinding)bind(component, view, R.layout.epoxy_curation_tag);
  }
}
