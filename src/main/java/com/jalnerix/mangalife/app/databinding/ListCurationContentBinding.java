/*
 * Declares the binding for a curation content list item: its RecyclerView, its title TextView and
 * the bindable CurationContent, plus static factories that inflate layout list_curation_content or
 * bind an existing view. The factories without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those call into ViewDataBinding, which builds the
 * concrete binding for the layout.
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

import com.jalnerix.mangalife.app.CurationContent;
import com.jalnerix.mangalife.app.R;

public abstract class ListCurationContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCurationContent;

  @NonNull
  public final TextView textView;

  /**
   * Set by the subclass's setContent; getContent returns the last value set, null until one is
   * set.
   */
  @Bindable
  protected CurationContent mContent;

  /**
   * The subclass finds the views in the inflated layout and hands them in, so both fields are
   * final and never null.
   */
  protected ListCurationContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCurationContent, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCurationContent = rvCurationContent;
    this.textView = textView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setContent(@Nullable CurationContent content);

  @Nullable
  public CurationContent getContent() {
    return mContent;
  }

  @NonNull
  public static ListCurationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCurationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding creates for the inflated view.
    return ViewDataBinding.<ListCurationContentBinding>inflateInternal(inflater, R.layout.list_curation_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListCurationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCurationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ListCurationContentBinding>inflateInternal(inflater, R.layout.list_curation_content, null, false, component);
  }

  @NonNull
  public static ListCurationContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCurationContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a list_curation_content layout.
    return (ListCurationContentBinding)bind(component, view, R.layout.list_curation_content);
  }
}
