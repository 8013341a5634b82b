/*
 * Exposes the views of the list_home_content layout, including a card, three image-and-title
 * slots, a nested RecyclerView and row buttons, as non-null final fields, and holds a bindable
 * HomeContent. The inflate overloads build the view tree from that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it, with the
 * default binding component when none is given. setContent is abstract, so a subclass decides how
 * content reaches the views; getContent returns whatever was last stored.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalnerix.mangalife.app.HomeContent;
import com.jalnerix.mangalife.app.R;

public abstract class ListHomeContentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierH;

  @NonNull
  public final ImageView btnHomeRow;

  @NonNull
  public final MaterialCardView cardViewHomeRow;

  @NonNull
  public final ConstraintLayout clHomeRow;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group; changing its visibility changes every view it references at once.
   */
  @NonNull
  public final Group groupHomePickup;

  @NonNull
  public final ImageButton ibHomeRow;

  @NonNull
  public final ImageView ivHomeRowCenter;

  @NonNull
  public final ImageView ivHomeRowLeft;

  @NonNull
  public final ImageView ivHomeRowRight;

  /**
   * Nested list for the row's items; like any RecyclerView it shows nothing until an adapter and
   * layout manager are set.
   */
  @NonNull
  public final RecyclerView rvHomeRowList;

  @NonNull
  public final TextView tvHomeRowDescription;

  @NonNull
  public final TextView tvHomeRowTagCenter;

  @NonNull
  public final TextView tvHomeRowTagLeft;

  @NonNull
  public final TextView tvHomeRowTagRight;

  @NonNull
  public final TextView tvHomeRowTitle;

  @NonNull
  public final TextView tvHomeRowTitleCenter;

  @NonNull
  public final TextView tvHomeRowTitleLeft;

  @NonNull
  public final TextView tvHomeRowTitleRight;

  /**
   * Set by the subclass's setContent and read by getContent; null until content is set.
   */
  @Bindable
  protected HomeContent mContent;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass the views in
   * exactly this order; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ListHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierH, ImageView btnHomeRow, MaterialCardView cardViewHomeRow,
      ConstraintLayout clHomeRow, View divider, Group groupHomePickup, ImageButton ibHomeRow,
      ImageView ivHomeRowCenter, ImageView ivHomeRowLeft, ImageView ivHomeRowRight,
      RecyclerView rvHomeRowList, TextView tvHomeRowDescription, TextView tvHomeRowTagCenter,
      TextView tvHomeRowTagLeft, TextView tvHomeRowTagRight, TextView tvHomeRowTitle,
      TextView tvHomeRowTitleCenter, TextView tvHomeRowTitleLeft, TextView tvHomeRowTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierH = barrierH;
    this.btnHomeRow = btnHomeRow;
    this.cardViewHomeRow = cardViewHomeRow;
    this.clHomeRow = clHomeRow;
    this.divider = divider;
    this.groupHomePickup = groupHomePickup;
    this.ibHomeRow = ibHomeRow;
    this.ivHomeRowCenter = ivHomeRowCenter;
    this.ivHomeRowLeft = ivHomeRowLeft;
    this.ivHomeRowRight = ivHomeRowRight;
    this.rvHomeRowList = rvHomeRowList;
    this.tvHomeRowDescription = tvHomeRowDescription;
    this.tvHomeRowTagCenter = tvHomeRowTagCenter;
    this.tvHomeRowTagLeft = tvHomeRowTagLeft;
    this.tvHomeRowTagRight = tvHomeRowTagRight;
    this.tvHomeRowTitle = tvHomeRowTitle;
    this.tvHomeRowTitleCenter = tvHomeRowTitleCenter;
    this.tvHomeRowTitleLeft = tvHomeRowTitleLeft;
    this.tvHomeRowTitleRight = tvHomeRowTitleRight;
  }

  public abstract void setContent(@Nullable HomeContent content);

  @Nullable
  public HomeContent getContent() {
    return mContent;
  }

  @NonNull
  public static ListHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ListHomeContentBinding>inflateInternal(inflater, R.layout.list_home_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container and must
    // be added by the caller.
    return ViewDataBinding.<ListHomeContentBinding>inflateInternal(inflater, R.layout.list_home_content, null, false, component);
  }

  public static ListHomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_home_content layout for the cast to hold.
    return (ListHomeContentBinding)bind(component, view, R.layout.list_home_content);
  }
}
