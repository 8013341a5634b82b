/*
 * Wraps the list_account_data layout, exposing its download and update MaterialButtons and the
 * upload status TextView. inflate builds the views and hands the root to bind. bind finds all
 * three by id in a fixed order and either returns a binding holding them or throws naming the
 * first id that was not found.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnerix.mangalife.app.R;

public final class ListAccountDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccountDownload;

  @NonNull
  public final MaterialButton btnAccountUpdate;

  @NonNull
  public final TextView tvAccountUploadStatus;

  private ListAccountDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccountDownload, @NonNull MaterialButton btnAccountUpdate,
      @NonNull TextView tvAccountUploadStatus) {
    this.rootView = rootView;
    this.btnAccountDownload = btnAccountDownload;
    this.btnAccountUpdate = btnAccountUpdate;
    this.tvAccountUploadStatus = tvAccountUploadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards still gives it layout params from
    // parent. attachToParent true requires a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.list_account_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAccountDataBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. getResourceName
    // turns that id into the package-qualified resource name used in the exception message.
    missingId: {
      id = R.id.btn_account_download;
      MaterialButton btnAccountDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountDownload == null) {
        break missingId;
      }

      id = R.id.btn_account_update;
      MaterialButton btnAccountUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountUpdate == null) {
        break missingId;
      }

      id = R.id.tv_account_upload_status;
      TextView tvAccountUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountUploadStatus == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root is cast to ConstraintLayout, so the
      // layout's top element must be one.
      return new ListAccountDataBinding((ConstraintLayout) rootView, btnAccountDownload,
          btnAccountUpdate, tvAccountUploadStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
