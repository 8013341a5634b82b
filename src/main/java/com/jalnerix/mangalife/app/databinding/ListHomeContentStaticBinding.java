/*
 * Declares the view handles and the content variable for the list_home_content_static layout,
 * together with the static factories that inflate that layout or attach it to an existing view
 * tree. A concrete subclass must implement setContent. getContent returns whatever mContent holds
 * at the time. The inflate overloads without a component pass DataBindingUtil's default component
 * to their component-taking twins, which call inflateInternal with the fixed layout id. bind works
 * the same way for a view that is already inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalnerix.mangalife.app.HomeContent;
import com.jalnerix.mangalife.app.R;

public abstract class ListHomeContentStaticBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, set once by the constructor from the arguments a
   * subclass passes in.
   */
  @NonNull
  public final Barrier barrierH;

  @NonNull
  public final MaterialCardView cardViewHomeRow;

  @NonNull
  public final ConstraintLayout clHomeRow;

  @NonNull
  public final MaterialCardView cvHomeGrid1;

  @NonNull
  public final MaterialCardView cvHomeGrid2;

  @NonNull
  public final MaterialCardView cvHomeGrid3;

  @NonNull
  public final MaterialCardView cvHomeGrid4;

  @NonNull
  public final MaterialCardView cvHomeRowCenter;

  @NonNull
  public final MaterialCardView cvHomeRowLeft;

  @NonNull
  public final MaterialCardView cvHomeRowRight;

  @NonNull
  public final ImageButton ibHomeRow;

  @NonNull
  public final ImageButton ibHomeRowExpand;

  @NonNull
  public final ImageView ivHomeGrid1;

  @NonNull
  public final ImageView ivHomeGrid2;

  @NonNull
  public final ImageView ivHomeGrid3;

  @NonNull
  public final ImageView ivHomeGrid4;

  @NonNull
  public final ImageView ivHomeRowCenter;

  @NonNull
  public final ImageView ivHomeRowLeft;

  @NonNull
  public final ImageView ivHomeRowRight;

  @NonNull
  public final TextView tvHomeGridTitle1;

  @NonNull
  public final TextView tvHomeGridTitle2;

  @NonNull
  public final TextView tvHomeGridTitle3;

  @NonNull
  public final TextView tvHomeGridTitle4;

  @NonNull
  public final TextView tvHomeRowDescription;

  @NonNull
  public final TextView tvHomeRowTitle;

  @NonNull
  public final TextView tvHomeRowTitleCenter;

  @NonNull
  public final TextView tvHomeRowTitleLeft;

  @NonNull
  public final TextView tvHomeRowTitleRight;

  /**
   * Bindable content variable. The subclass's setContent writes it and getContent reads it, and it
   * stays null until the first set.
   */
  @Bindable
  protected HomeContent mContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track. The
   * view arguments must arrive in the same order as the assignments below.
   */
  protected ListHomeContentStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierH, MaterialCardView cardViewHomeRow, ConstraintLayout clHomeRow,
      MaterialCardView cvHomeGrid1, MaterialCardView cvHomeGrid2, MaterialCardView cvHomeGrid3,
      MaterialCardView cvHomeGrid4, MaterialCardView cvHomeRowCenter, MaterialCardView cvHomeRowLeft,
      MaterialCardView cvHomeRowRight, ImageButton ibHomeRow, ImageButton ibHomeRowExpand,
      ImageView ivHomeGrid1, ImageView ivHomeGrid2, ImageView ivHomeGrid3, ImageView ivHomeGrid4,
      ImageView ivHomeRowCenter, ImageView ivHomeRowLeft, ImageView ivHomeRowRight,
      TextView tvHomeGridTitle1, TextView tvHomeGridTitle2, TextView tvHomeGridTitle3,
      TextView tvHomeGridTitle4, TextView tvHomeRowDescription, TextView tvHomeRowTitle,
      TextView tvHomeRowTitleCenter, TextView tvHomeRowTitleLeft, TextView tvHomeRowTitleRight) {
    // The superclass must be set up first, because it owns the root view and the binding component
    // that the rest of the binding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierH = barrierH;
    this.cardViewHomeRow = cardViewHomeRow;
    this.clHomeRow = clHomeRow;
    this.cvHomeGrid1 = cvHomeGrid1;
    this.cvHomeGrid2 = cvHomeGrid2;
    this.cvHomeGrid3 = cvHomeGrid3;
    this.cvHomeGrid4 = cvHomeGrid4;
    this.cvHomeRowCenter = cvHomeRowCenter;
    this.cvHomeRowLeft = cvHomeRowLeft;
    this.cvHomeRowRight = cvHomeRowRight;
    this.ibHomeRow = ibHomeRow;
    this.ibHomeRowExpand = ibHomeRowExpand;
    this.ivHomeGrid1 = ivHomeGrid1;
    this.ivHomeGrid2 = ivHomeGrid2;
    this.ivHomeGrid3 = ivHomeGrid3;
    this.ivHomeGrid4 = ivHomeGrid4;
    this.ivHomeRowCenter = ivHomeRowCenter;
    this.ivHomeRowLeft = ivHomeRowLeft;
    this.ivHomeRowRight = ivHomeRowRight;
    this.tvHomeGridTitle1 = tvHomeGridTitle1;
    this.tvHomeGridTitle2 = tvHomeGridTitle2;
    this.tvHomeGridTitle3 = tvHomeGridTitle3;
    this.tvHomeGridTitle4 = tvHomeGridTitle4;
    this.tvHomeRowDescription = tvHomeRowDescription;
    this.tvHomeRowTitle = tvHomeRowTitle;
    this.tvHomeRowTitleCenter = tvHomeRowTitleCenter;
    this.tvHomeRowTitleLeft = tvHomeRowTitleLeft;
    this.tvHomeRowTitleRight = tvHomeRowTitleRight;
  }

  public abstract void setContent(@Nullable HomeContent Content);

  @Nullable
  public HomeContent getContent() {
    return mContent;
  }

  @NonNull
  public static ListHomeContentStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeContentStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: attachToRoot true adds the inflated tree to root, while
    // false uses root only for layout parameters.
    return ViewDataBinding.<ListHomeContentStaticBinding>inflateInternal(inflater, R.layout.list_home_content_static, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeContentStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component path as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeContentStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching. The root view's layout_ attributes are
    // therefore not resolved against any parent until the caller adds it.
    return ViewDataBinding.<ListHomeContentStaticBinding>inflateInternal(inflater, R.layout.list_home_content_static, null, false, component);
  }

  public static ListHomeContentStaticBinding bind(@NonNull View view) {
    // For a view tree already inflated from list_home_content_static, this attaches a binding
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeContentStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the superclass can create the matching binding. The cast
    // assumes that the id resolves to this binding type.
    return (ListHomeContentStaticBinding)bind(component, view, R.layout.list_home_content_static);
  }
}
