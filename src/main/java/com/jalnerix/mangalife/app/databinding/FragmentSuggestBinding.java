/*
 * Finds and holds six child views of the suggestion screen's ConstraintLayout root: a finish
 * button, a divider, a RecyclerView and three text labels. inflate creates the tree from
 * R.layout.fragment_suggest and passes it to bind. bind checks the views one by one and either
 * builds the binding or throws with the name of the first missing id. All fields are final and are
 * set once in the private constructor.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnerix.mangalife.app.R;

public final class FragmentSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSuggestFinish;

  @NonNull
  public final View dividerSuggest0;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final TextView tvSuggestLabelDescription;

  @NonNull
  public final TextView tvSuggestLabelMain;

  @NonNull
  public final TextView tvSuggestNoItems;

  /**
   * Private, so instances come only from bind, after all six views have been found.
   */
  private FragmentSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSuggestFinish, @NonNull View dividerSuggest0,
      @NonNull RecyclerView rvSuggest, @NonNull TextView tvSuggestLabelDescription,
      @NonNull TextView tvSuggestLabelMain, @NonNull TextView tvSuggestNoItems) {
    this.rootView = rootView;
    this.btnSuggestFinish = btnSuggestFinish;
    this.dividerSuggest0 = dividerSuggest0;
    this.rvSuggest = rvSuggest;
    this.tvSuggestLabelDescription = tvSuggestLabelDescription;
    this.tvSuggestLabelMain = tvSuggestLabelMain;
    this.tvSuggestNoItems = tvSuggestNoItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the inflated root itself
    // rather than the parent. When requested, it is added by hand below. parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_suggest, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id. This
    // skips the constructor and leads to the exception below.
    missingId: {
      id = R.id.btn_suggest_finish;
      MaterialButton btnSuggestFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestFinish == null) {
        break missingId;
      }

      id = R.id.divider_suggest_0;
      View dividerSuggest0 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSuggest0 == null) {
        break missingId;
      }

      id = R.id.rv_suggest;
      RecyclerView rvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_suggest_label_description;
      TextView tvSuggestLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestLabelDescription == null) {
        break missingId;
      }

      id = R.id.tv_suggest_label_main;
      TextView tvSuggestLabelMain = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestLabelMain == null) {
        break missingId;
      }

      id = R.id.tv_suggest_no_items;
      TextView tvSuggestNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestNoItems == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentSuggestBinding((ConstraintLayout) rootView, btnSuggestFinish,
          dividerSuggest0, rvSuggest, tvSuggestLabelDescription, tvSuggestLabelMain,
          tvSuggestNoItems);
    }
    // Converts the failed id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
