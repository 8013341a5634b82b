/*
 * Declares the typed views of the keyword_fragment layout and the KeywordViewModel variable the
 * layout binds to, leaving setViewModel to a concrete subclass. The static inflate and bind
 * methods pass the layout id to the data binding library, which builds the binding instance. The
 * overloads that take no component use DataBindingUtil's default component.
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
import com.jalnerix.mangalife.app.ui.keyword.KeywordViewModel;

public abstract class KeywordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final TextView tvKeywordDescription;

  @NonNull
  public final TextView tvKeywordMessage;

  /**
   * Holds the last view model passed to setViewModel. getViewModel returns it as is, and it is
   * null until one is set.
   */
  @Bindable
  protected KeywordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * three views arrive already located in the inflated tree.
   */
  protected KeywordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvKeyword, TextView tvKeywordDescription, TextView tvKeywordMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKeyword = rvKeyword;
    this.tvKeywordDescription = tvKeywordDescription;
    this.tvKeywordMessage = tvKeywordMessage;
  }

  public abstract void setViewModel(@Nullable KeywordViewModel viewModel);

  @Nullable
  public KeywordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KeywordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeywordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeywordFragmentBinding>inflateInternal(inflater, R.layout.keyword_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static KeywordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeywordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeywordFragmentBinding>inflateInternal(inflater, R.layout.keyword_fragment, null, false, component);
  }

  @NonNull
  public static KeywordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeywordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from keyword_fragment instead of inflating a new one.
    return (KeywordFragmentBinding)bind(component, view, R.layout.keyword_fragment);
  }
}
