/*
 * View binding for the bs_favorite layout, whose root is a ConstraintLayout holding three buttons
 * and a calendar image button. inflate creates the view tree and hands its root to bind. bind
 * looks up each child by id in turn and stops at the first one missing, throwing a
 * NullPointerException that names that id. A successful lookup returns a holder whose getRoot
 * gives back the same root view.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerix.mangalife.app.R;

public final class BsFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBsCart;

  @NonNull
  public final Button btnBsPurchase;

  @NonNull
  public final Button btnBsRemove;

  @NonNull
  public final ConstraintLayout clBsFavorite;

  @NonNull
  public final ImageButton ibnBsCalendar;

  /**
   * rootView and clBsFavorite are the same object, because bind passes the root for both.
   */
  private BsFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBsCart,
      @NonNull Button btnBsPurchase, @NonNull Button btnBsRemove,
      @NonNull ConstraintLayout clBsFavorite, @NonNull ImageButton ibnBsCalendar) {
    this.rootView = rootView;
    this.btnBsCart = btnBsCart;
    this.btnBsPurchase = btnBsPurchase;
    this.btnBsRemove = btnBsRemove;
    this.clBsFavorite = clBsFavorite;
    this.ibnBsCalendar = ibnBsCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.bs_favorite, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsFavoriteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_bs_cart;
      Button btnBsCart = ViewBindings.findChildViewById(rootView, id);
      if (btnBsCart == null) {
        break missingId;
      }

      id = R.id.btn_bs_purchase;
      Button btnBsPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnBsPurchase == null) {
        break missingId;
      }

      id = R.id.btn_bs_remove;
      Button btnBsRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnBsRemove == null) {
        break missingId;
      }

      // The root itself serves as clBsFavorite, so no lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clBsFavorite = (ConstraintLayout) rootView;

      id = R.id.ibn_bs_calendar;
      ImageButton ibnBsCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibnBsCalendar == null) {
        break missingId;
      }

      return new BsFavoriteBinding((ConstraintLayout) rootView, btnBsCart, btnBsPurchase,
          btnBsRemove, clBsFavorite, ibnBsCalendar);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
