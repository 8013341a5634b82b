/*
 * View binding without data variables for list_simple_string: a ConstraintLayout root holding one
 * TextView. inflate builds the layout and hands its root to bind, which looks up the TextView by
 * id and throws NullPointerException naming the id if it is absent.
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

import com.jalnerix.mangalife.app.R;

public final class ListSimpleStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSimpleString;

  private ListSimpleStringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSimpleString) {
    this.rootView = rootView;
    this.tvSimpleString = tvSimpleString;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSimpleStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSimpleStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind gets the layout's own
    // root rather than the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_simple_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSimpleStringBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks out to the code that builds the error message, while
    // success returns from inside the block.
    missingId: {
      id = R.id.tv_simple_string;
      TextView tvSimpleString = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleString == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ListSimpleStringBinding((ConstraintLayout) rootView, tvSimpleString);
    }
    // Turns the id into its resource name so the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
