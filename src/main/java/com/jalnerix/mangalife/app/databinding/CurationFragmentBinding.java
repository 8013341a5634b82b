/*
 * Declares the data binding for the curation_fragment layout, which exposes only the
 * EpoxyRecyclerView rvCuration and no bindable variables. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the overloads without a
 * component use the default one. The concrete instance comes from those factories, not from the
 * constructor.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalnerix.mangalife.app.R;

public abstract class CurationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView rvCuration;

  /**
   * The recycler view is passed in already cast; _localFieldCount is the number of observable
   * fields the concrete binding tracks.
   */
  protected CurationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView rvCuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCuration = rvCuration;
  }

  @NonNull
  public static CurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates curation_fragment and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<CurationFragmentBinding>inflateInternal(inflater, R.layout.curation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root to its view tree.
    return ViewDataBinding.<CurationFragmentBinding>inflateInternal(inflater, R.layout.curation_fragment, null, false, component);
  }

  public static CurationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from curation_fragment, because the layout
    // id decides which binding class is created.
    return (CurationFragmentBinding)bind(component, view, R.layout.curation_fragment);
  }
}
