/*
 * Holds view references for the comic_series_slide_fragment layout: its ConstraintLayout root and
 * the ViewPager2 pagerSeries. inflate always inflates without attaching, adds the root to the
 * parent only on request, and then hands it to bind. bind looks up the pager by id and throws a
 * NullPointerException naming the id if the pager is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalnerix.mangalife.app.R;

public final class ComicSeriesSlideFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pagerSeries;

  private ComicSeriesSlideFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pagerSeries) {
    this.rootView = rootView;
    this.pagerSeries = pagerSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComicSeriesSlideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicSeriesSlideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.comic_series_slide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicSeriesSlideFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.pager_series;
      ViewPager2 pagerSeries = ViewBindings.findChildViewById(rootView, id);
      if (pagerSeries == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ComicSeriesSlideFragmentBinding((ConstraintLayout) rootView, pagerSeries);
    }
    // The exception message includes the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
