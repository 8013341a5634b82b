/*
 * Declares the search screen binding: the result RecyclerView, the message TextView and a bindable
 * SearchViewModel. The static inflate and bind factories pass R.layout.search_fragment to
 * ViewDataBinding, which creates the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.jalnerix.mangalife.app.ui.search.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvSearchMessage;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observation slots the subclass uses for LiveData and
   * observable registrations.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSearch, TextView tvSearchMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearch = rvSearch;
    this.tvSearchMessage = tvSearchMessage;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_fragment and returns the binding linked to its root view, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view
    // itself.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from search_fragment. The cast relies on the view's layout
    // matching this binding.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
