/*
 * View binding for the bs_purchased layout: a ConstraintLayout root with one undo button. inflate
 * creates the tree and bind looks the button up by id, throwing a NullPointerException naming the
 * id if it is absent. The root is exposed both through getRoot and as clBsPurchased.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerix.mangalife.app.R;

public final class BsPurchasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBsUndoPurchase;

  @NonNull
  public final ConstraintLayout clBsPurchased;

  private BsPurchasedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBsUndoPurchase,
      @NonNull ConstraintLayout clBsPurchased) {
    this.rootView = rootView;
    this.btnBsUndoPurchase = btnBsUndoPurchase;
    this.clBsPurchased = clBsPurchased;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets the layout root. Attaching is done below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bs_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsPurchasedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_bs_undo_purchase;
      Button btnBsUndoPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnBsUndoPurchase == null) {
        break missingId;
      }

      // Uses the root view directly rather than searching for it. A root of any other type throws
      // ClassCastException.
      ConstraintLayout clBsPurchased = (ConstraintLayout) rootView;

      return new BsPurchasedBinding((ConstraintLayout) rootView, btnBsUndoPurchase,
          clBsPurchased);
    }
    // Turns the missing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
