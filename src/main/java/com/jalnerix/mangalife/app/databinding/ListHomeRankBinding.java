/*
 * Binds the list_home_rank layout: it holds typed references to the layout's card, row container,
 * two image buttons, a RecyclerView and two text views, plus the HomeContent shown in them. A
 * caller creates it through inflate or bind and supplies data through setContent. The subclass
 * turns that content into text and visibility. Nothing in these bindings fills rvHomeRank, so
 * whoever owns the binding has to give it an adapter.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalnerix.mangalife.app.HomeContent;
import com.jalnerix.mangalife.app.R;

@SuppressWarnings("unused")
public abstract class ListHomeRankBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewHomeRow;

  @NonNull
  public final ConstraintLayout clHomeRow;

  @NonNull
  public final ImageButton ibHomeRow;

  @NonNull
  public final ImageButton ibHomeRowExpand;

  /**
   * This list has no binding expression and is only exposed for the caller to configure.
   */
  @NonNull
  public final RecyclerView rvHomeRank;

  @NonNull
  public final TextView tvHomeRowDescription;

  @NonNull
  public final TextView tvHomeRowTitle;

  /**
   * Set only through setContent. The subclass reads it on each refresh, and a null value shows an
   * empty row with both buttons hidden.
   */
  @Bindable
  protected HomeContent mContent;

  /**
   * The views arrive already located in the layout. Their order here must match the casts the
   * subclass makes from its bindings array.
   */
  protected ListHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewHomeRow, ConstraintLayout clHomeRow, ImageButton ibHomeRow,
      ImageButton ibHomeRowExpand, RecyclerView rvHomeRank, TextView tvHomeRowDescription,
      TextView tvHomeRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewHomeRow = cardViewHomeRow;
    this.clHomeRow = clHomeRow;
    this.ibHomeRow = ibHomeRow;
    this.ibHomeRowExpand = ibHomeRowExpand;
    this.rvHomeRank = rvHomeRank;
    this.tvHomeRowDescription = tvHomeRowDescription;
    this.tvHomeRowTitle = tvHomeRowTitle;
  }

  public abstract void setContent(@Nullable HomeContent content);

  @Nullable
  public HomeContent getContent() {
    return mContent;
  }

  @NonNull
  public static ListHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_home_rank and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ListHomeRankBinding>inflateInternal(inflater, R.layout.list_home_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are ignored.
    return ViewDataBinding.<ListHomeRankBinding>inflateInternal(inflater, R.layout.list_home_rank, null, false, component);
  }

  @NonNull
  public static ListHomeRankBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHomeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from list_home_rank.
    return (ListHomeRankBinding)bind(component, view, R.layout.list_home_rank);
  }
}
