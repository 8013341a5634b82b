/*
 * Declares the typed handle for the publisher filter list dialog layout. It holds final references
 * to a check-all button, a release-all button, a RecyclerView and a message TextView, plus
 * bindable adapter and dialog-object fields. Static inflate methods create the layout and its
 * binding together, and the bind methods attach to a view already inflated from that layout. The
 * setters are abstract, leaving it to the subclass whether storing a value schedules a rebind.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.adapter.PublisherFilterListAdapter;
import com.jalnerix.mangalife.app.dialog.PublisherFilterListDialog;

public abstract class PublisherFilterListDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublisherFilterListCheckAll;

  @NonNull
  public final Button btnPublisherFilterListReleaseAll;

  @NonNull
  public final RecyclerView rvPublisherFilterList;

  @NonNull
  public final TextView tvItemFilterMsg;

  @Bindable
  protected PublisherFilterListAdapter mAdapter;

  @Bindable
  protected PublisherFilterListDialog mViewModel;

  /**
   * The four views arrive in the order the subclass casts them from its bindings array. They are
   * final, so they cannot be swapped after construction.
   */
  protected PublisherFilterListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPublisherFilterListCheckAll,
      Button btnPublisherFilterListReleaseAll, RecyclerView rvPublisherFilterList,
      TextView tvItemFilterMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublisherFilterListCheckAll = btnPublisherFilterListCheckAll;
    this.btnPublisherFilterListReleaseAll = btnPublisherFilterListReleaseAll;
    this.rvPublisherFilterList = rvPublisherFilterList;
    this.tvItemFilterMsg = tvItemFilterMsg;
  }

  public abstract void setAdapter(@Nullable PublisherFilterListAdapter adapter);

  @Nullable
  public PublisherFilterListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PublisherFilterListDialog viewModel);

  @Nullable
  public PublisherFilterListDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PublisherFilterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers avoid the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublisherFilterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only lends its
    // layout parameters.
    return ViewDataBinding.<PublisherFilterListDialogBinding>inflateInternal(inflater, R.layout.publisher_filter_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PublisherFilterListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublisherFilterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has to be added to a view tree by
    // the caller.
    return ViewDataBinding.<PublisherFilterListDialogBinding>inflateInternal(inflater, R.layout.publisher_filter_list_dialog, null, false, component);
  }

  public static PublisherFilterListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublisherFilterListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // publisher_filter_list_dialog.
    return (PublisherFilterListDialogBinding)bind(component, view, R.layout.publisher_filter_list_dialog);
  }
}
