/*
 * Gives typed access to the views of the account_fragment layout and to its bindable
 * AccountViewModel. The constructor sets each view field once, and a concrete subclass calls it
 * with the views in a fixed order; that subclass also implements setViewModel and the binding
 * logic. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.account_fragment, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.ui.account.AccountViewModel;

/**
 * Abstract because only the views and the model field live here, and setting the variables is left
 * to the subclass.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing. It only gives other views an edge to position
   * against, taken from the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAccountDownload;

  @NonNull
  public final MaterialButton btnAccountLogin;

  @NonNull
  public final MaterialButton btnAccountLogout;

  @NonNull
  public final MaterialButton btnAccountUpdate;

  @NonNull
  public final MaterialButton btnAccountUpload;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAccountLabelAccount;

  @NonNull
  public final TextView tvAccountLabelData;

  @NonNull
  public final TextView tvAccountLabelDescription;

  @NonNull
  public final TextView tvAccountLabelDescriptionSync;

  @NonNull
  public final TextView tvAccountLabelDetail;

  @NonNull
  public final TextView tvAccountLabelSync;

  @NonNull
  public final TextView tvAccountMessageNotLogin;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAccountUploadStatus;

  /**
   * Null until a model is set, and protected so that the subclass's setViewModel can store it.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the Impl passes 4. The view
   * arguments are positional, so their order must match the slot casts in the subclass.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton btnAccountDownload, MaterialButton btnAccountLogin,
      MaterialButton btnAccountLogout, MaterialButton btnAccountUpdate,
      MaterialButton btnAccountUpload, View divider, TextView tvAccountLabelAccount,
      TextView tvAccountLabelData, TextView tvAccountLabelDescription,
      TextView tvAccountLabelDescriptionSync, TextView tvAccountLabelDetail,
      TextView tvAccountLabelSync, TextView tvAccountMessageNotLogin, TextView tvAccountStatus,
      TextView tvAccountUploadStatus) {
    // The base class sizes its array of local field observers from _localFieldCount, so this count
    // must match the number of slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnAccountDownload = btnAccountDownload;
    this.btnAccountLogin = btnAccountLogin;
    this.btnAccountLogout = btnAccountLogout;
    this.btnAccountUpdate = btnAccountUpdate;
    this.btnAccountUpload = btnAccountUpload;
    this.divider = divider;
    this.tvAccountLabelAccount = tvAccountLabelAccount;
    this.tvAccountLabelData = tvAccountLabelData;
    this.tvAccountLabelDescription = tvAccountLabelDescription;
    this.tvAccountLabelDescriptionSync = tvAccountLabelDescriptionSync;
    this.tvAccountLabelDetail = tvAccountLabelDetail;
    this.tvAccountLabelSync = tvAccountLabelSync;
    this.tvAccountMessageNotLogin = tvAccountMessageNotLogin;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAccountUploadStatus = tvAccountUploadStatus;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as a fragment's onCreateView must.
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's XML layout parameters are dropped and the view is
    // never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static AccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated along with the other overloads that take an explicit component.
   */
  @Deprecated
  public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view is expected to come from account_fragment.
    return (AccountFragmentBinding)bind(component, view, R.layout.account_fragment);
  }
}
