/*
 * Finds and holds the fifteen child views of the intro screen's ConstraintLayout root as typed
 * fields: four chip groups, two buttons, five labels, three dividers and a horizontal scroller.
 * inflate builds the view tree from R.layout.fragment_intro and hands it to bind. bind looks up
 * each child by id in a fixed order and either returns the filled binding or throws, naming the
 * first id it could not find. Every field is final, so nothing changes after construction.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.jalnerix.mangalife.app.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnIntroAuthorMore;

  @NonNull
  public final MaterialButton btnIntroNovices;

  @NonNull
  public final ChipGroup cgIntroAuthor;

  @NonNull
  public final ChipGroup cgIntroOngoing;

  @NonNull
  public final ChipGroup cgIntroOngoingLabel;

  @NonNull
  public final ChipGroup cgIntroTrend;

  @NonNull
  public final View dividerIntro0;

  @NonNull
  public final View dividerIntro1;

  @NonNull
  public final View dividerIntro2;

  @NonNull
  public final HorizontalScrollView hsIntroOngoing;

  @NonNull
  public final TextView tvIntroLabelAuthor;

  @NonNull
  public final TextView tvIntroLabelDescription;

  @NonNull
  public final TextView tvIntroLabelMain;

  @NonNull
  public final TextView tvIntroLabelOngoing;

  @NonNull
  public final TextView tvIntroLabelTrend;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnIntroAuthorMore, @NonNull MaterialButton btnIntroNovices,
      @NonNull ChipGroup cgIntroAuthor, @NonNull ChipGroup cgIntroOngoing,
      @NonNull ChipGroup cgIntroOngoingLabel, @NonNull ChipGroup cgIntroTrend,
      @NonNull View dividerIntro0, @NonNull View dividerIntro1, @NonNull View dividerIntro2,
      @NonNull HorizontalScrollView hsIntroOngoing, @NonNull TextView tvIntroLabelAuthor,
      @NonNull TextView tvIntroLabelDescription, @NonNull TextView tvIntroLabelMain,
      @NonNull TextView tvIntroLabelOngoing, @NonNull TextView tvIntroLabelTrend) {
    this.rootView = rootView;
    this.btnIntroAuthorMore = btnIntroAuthorMore;
    this.btnIntroNovices = btnIntroNovices;
    this.cgIntroAuthor = cgIntroAuthor;
    this.cgIntroOngoing = cgIntroOngoing;
    this.cgIntroOngoingLabel = cgIntroOngoingLabel;
    this.cgIntroTrend = cgIntroTrend;
    this.dividerIntro0 = dividerIntro0;
    this.dividerIntro1 = dividerIntro1;
    this.dividerIntro2 = dividerIntro2;
    this.hsIntroOngoing = hsIntroOngoing;
    this.tvIntroLabelAuthor = tvIntroLabelAuthor;
    this.tvIntroLabelDescription = tvIntroLabelDescription;
    this.tvIntroLabelMain = tvIntroLabelMain;
    this.tvIntroLabelOngoing = tvIntroLabelOngoing;
    this.tvIntroLabelTrend = tvIntroLabelTrend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the inflated root itself
    // rather than the parent. It is added by hand below. parent is still passed so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // The labelled block is the single exit for every failed lookup. A null result breaks out with
    // id still holding that view's id and skips the constructor.
    missingId: {
      id = R.id.btn_intro_author_more;
      // findChildViewById searches rootView's descendants for the id and yields null if no such
      // view exists in the tree.
      MaterialButton btnIntroAuthorMore = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroAuthorMore == null) {
        break missingId;
      }

      id = R.id.btn_intro_novices;
      MaterialButton btnIntroNovices = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroNovices == null) {
        break missingId;
      }

      id = R.id.cg_intro_author;
      ChipGroup cgIntroAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cgIntroAuthor == null) {
        break missingId;
      }

      id = R.id.cg_intro_ongoing;
      ChipGroup cgIntroOngoing = ViewBindings.findChildViewById(rootView, id);
      if (cgIntroOngoing == null) {
        break missingId;
      }

      id = R.id.cg_intro_ongoing_label;
      ChipGroup cgIntroOngoingLabel = ViewBindings.findChildViewById(rootView, id);
      if (cgIntroOngoingLabel == null) {
        break missingId;
      }

      id = R.id.cg_intro_trend;
      ChipGroup cgIntroTrend = ViewBindings.findChildViewById(rootView, id);
      if (cgIntroTrend == null) {
        break missingId;
      }

      id = R.id.divider_intro_0;
      View dividerIntro0 = ViewBindings.findChildViewById(rootView, id);
      if (dividerIntro0 == null) {
        break missingId;
      }

      id = R.id.divider_intro_1;
      View dividerIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerIntro1 == null) {
        break missingId;
      }

      id = R.id.divider_intro_2;
      View dividerIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerIntro2 == null) {
        break missingId;
      }

      id = R.id.hs_intro_ongoing;
      HorizontalScrollView hsIntroOngoing = ViewBindings.findChildViewById(rootView, id);
      if (hsIntroOngoing == null) {
        break missingId;
      }

      id = R.id.tv_intro_label_author;
      TextView tvIntroLabelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroLabelAuthor == null) {
        break missingId;
      }

      id = R.id.tv_intro_label_description;
      TextView tvIntroLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroLabelDescription == null) {
        break missingId;
      }

      id = R.id.tv_intro_label_main;
      TextView tvIntroLabelMain = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroLabelMain == null) {
        break missingId;
      }

      id = R.id.tv_intro_label_ongoing;
      TextView tvIntroLabelOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroLabelOngoing == null) {
        break missingId;
      }

      id = R.id.tv_intro_label_trend;
      TextView tvIntroLabelTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroLabelTrend == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed, as they do for a root inflated from
      // fragment_intro. The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentIntroBinding((ConstraintLayout) rootView, btnIntroAuthorMore,
          btnIntroNovices, cgIntroAuthor, cgIntroOngoing, cgIntroOngoingLabel, cgIntroTrend,
          dividerIntro0, dividerIntro1, dividerIntro2, hsIntroOngoing, tvIntroLabelAuthor,
          tvIntroLabelDescription, tvIntroLabelMain, tvIntroLabelOngoing, tvIntroLabelTrend);
    }
    // getResourceName gives the full resource name of the failed id for the message. It throws
    // Resources.NotFoundException if the id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout missing a required view fails as soon as the binding is
    // made, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
