/*
 * Wraps the keyword_edit_dialog layout and gives typed access to a TextInputLayout and the
 * TextInputEditText for the keyword. inflate creates the views and passes the root to bind, which
 * either finds both views or throws naming the one that is absent.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnerix.mangalife.app.R;

public final class KeywordEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout tiDialogKeyWord;

  @NonNull
  public final TextInputEditText tietDialogKeyWord;

  private KeywordEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout tiDialogKeyWord, @NonNull TextInputEditText tietDialogKeyWord) {
    this.rootView = rootView;
    this.tiDialogKeyWord = tiDialogKeyWord;
    this.tietDialogKeyWord = tietDialogKeyWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps layout params
    // generated from parent. If attachToParent is true but parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.keyword_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordEditDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    // Views are looked up in a fixed order, and id is updated before each lookup. If both are
    // missing, the message names ti_dialog_key_word, because it is checked before
    // tiet_dialog_key_word.
    missingId: {
      id = R.id.ti_dialog_key_word;
      TextInputLayout tiDialogKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tiDialogKeyWord == null) {
        break missingId;
      }

      id = R.id.tiet_dialog_key_word;
      TextInputEditText tietDialogKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tietDialogKeyWord == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The root is cast to ConstraintLayout, so the
      // layout's top element must be one or a ClassCastException follows.
      return new KeywordEditDialogBinding((ConstraintLayout) rootView, tiDialogKeyWord,
          tietDialogKeyWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
