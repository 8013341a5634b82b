/*
 * View binding for the calendar_fragment layout, whose ConstraintLayout root holds four buttons, a
 * checkbox and three text views. inflate builds the tree detached, optionally adds it to a parent,
 * and passes the root to bind. bind resolves the eight children one by one in a fixed order. The
 * first child not found aborts the method with a NullPointerException carrying that view's
 * resource name, so a partial binding is never returned. getRoot returns the same ConstraintLayout
 * that was bound.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerix.mangalife.app.R;

public final class CalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCalendarAddAll;

  @NonNull
  public final Button btnCalendarCancel;

  @NonNull
  public final Button btnCalendarDeleteAll;

  @NonNull
  public final Button btnCalendarSelect;

  @NonNull
  public final CheckBox cbCalendarAddAuto;

  @NonNull
  public final TextView tvCalendarNoteTxt;

  @NonNull
  public final TextView tvCalendarNotes;

  @NonNull
  public final TextView tvCalendarSelect;

  /**
   * Reached only from bind after all eight views are found, so every field is set to a real view.
   */
  private CalendarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCalendarAddAll, @NonNull Button btnCalendarCancel,
      @NonNull Button btnCalendarDeleteAll, @NonNull Button btnCalendarSelect,
      @NonNull CheckBox cbCalendarAddAuto, @NonNull TextView tvCalendarNoteTxt,
      @NonNull TextView tvCalendarNotes, @NonNull TextView tvCalendarSelect) {
    this.rootView = rootView;
    this.btnCalendarAddAll = btnCalendarAddAll;
    this.btnCalendarCancel = btnCalendarCancel;
    this.btnCalendarDeleteAll = btnCalendarDeleteAll;
    this.btnCalendarSelect = btnCalendarSelect;
    this.cbCalendarAddAuto = cbCalendarAddAuto;
    this.tvCalendarNoteTxt = tvCalendarNoteTxt;
    this.tvCalendarNotes = tvCalendarNotes;
    this.tvCalendarSelect = tvCalendarSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.calendar_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order sets which id gets reported when several are missing: the earliest one in
      // this sequence wins.
      id = R.id.btn_calendar_add_all;
      Button btnCalendarAddAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarAddAll == null) {
        break missingId;
      }

      id = R.id.btn_calendar_cancel;
      Button btnCalendarCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarCancel == null) {
        break missingId;
      }

      id = R.id.btn_calendar_delete_all;
      Button btnCalendarDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarDeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_calendar_select;
      Button btnCalendarSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarSelect == null) {
        break missingId;
      }

      // The auto-add checkbox is required like the buttons; its absence fails the whole bind.
      id = R.id.cb_calendar_add_auto;
      CheckBox cbCalendarAddAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbCalendarAddAuto == null) {
        break missingId;
      }

      id = R.id.tv_calendar_note_txt;
      TextView tvCalendarNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarNoteTxt == null) {
        break missingId;
      }

      id = R.id.tv_calendar_notes;
      TextView tvCalendarNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarNotes == null) {
        break missingId;
      }

      id = R.id.tv_calendar_select;
      TextView tvCalendarSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarSelect == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws ClassCastException
      // here instead of the missing-view error.
      return new CalendarFragmentBinding((ConstraintLayout) rootView, btnCalendarAddAll,
          btnCalendarCancel, btnCalendarDeleteAll, btnCalendarSelect, cbCalendarAddAuto,
          tvCalendarNoteTxt, tvCalendarNotes, tvCalendarSelect);
    }
    // id holds the id whose lookup returned null, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
