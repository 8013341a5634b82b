/*
 * Declares the view fields of the comic_list_fragment layout and the ways to get a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, using either DataBindingUtil's
 * default component or one passed in by the caller, and bind wraps a view that is already
 * inflated. The protected constructor receives each located view and stores it in a final field.
 * The bindable content lives in mContent, which is written through the abstract setContent and
 * read by getContent.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalnerix.mangalife.app.HomeContent;
import com.jalnerix.mangalife.app.R;

/**
 * setContent is left abstract, so a subclass decides how content reaches these views.
 */
public abstract class ComicListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierH;

  @NonNull
  public final MaterialCardView cardViewComicListRow;

  @NonNull
  public final ConstraintLayout clComicListRow;

  @NonNull
  public final MaterialCardView cvComicListRowCenter;

  @NonNull
  public final MaterialCardView cvComicListRowLeft;

  @NonNull
  public final MaterialCardView cvComicListRowRight;

  @NonNull
  public final ImageView ivComicListRowCenter;

  @NonNull
  public final ImageView ivComicListRowLeft;

  @NonNull
  public final ImageView ivHomeRowRight;

  @NonNull
  public final RecyclerView rvComicListRowList;

  @NonNull
  public final TextView tvComicListRowDescription;

  @NonNull
  public final TextView tvComicListRowTitleCenter;

  @NonNull
  public final TextView tvComicListRowTitleLeft;

  @NonNull
  public final TextView tvHomeRowTitleRight;

  /**
   * Bindable makes content a property that observers can listen to. getContent returns this field
   * as it is, including null.
   */
  @Bindable
  protected HomeContent mContent;

  protected ComicListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierH, MaterialCardView cardViewComicListRow, ConstraintLayout clComicListRow,
      MaterialCardView cvComicListRowCenter, MaterialCardView cvComicListRowLeft,
      MaterialCardView cvComicListRowRight, ImageView ivComicListRowCenter,
      ImageView ivComicListRowLeft, ImageView ivHomeRowRight, RecyclerView rvComicListRowList,
      TextView tvComicListRowDescription, TextView tvComicListRowTitleCenter,
      TextView tvComicListRowTitleLeft, TextView tvHomeRowTitleRight) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierH = barrierH;
    this.cardViewComicListRow = cardViewComicListRow;
    this.clComicListRow = clComicListRow;
    this.cvComicListRowCenter = cvComicListRowCenter;
    this.cvComicListRowLeft = cvComicListRowLeft;
    this.cvComicListRowRight = cvComicListRowRight;
    this.ivComicListRowCenter = ivComicListRowCenter;
    this.ivComicListRowLeft = ivComicListRowLeft;
    this.ivHomeRowRight = ivHomeRowRight;
    this.rvComicListRowList = rvComicListRowList;
    this.tvComicListRowDescription = tvComicListRowDescription;
    this.tvComicListRowTitleCenter = tvComicListRowTitleCenter;
    this.tvComicListRowTitleLeft = tvComicListRowTitleLeft;
    this.tvHomeRowTitleRight = tvHomeRowTitleRight;
  }

  /**
   * Takes null as well as a HomeContent.
   */
  public abstract void setContent(@Nullable HomeContent content);

  @Nullable
  public HomeContent getContent() {
    return mContent;
  }

  @NonNull
  public static ComicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, the root
    // only supplies layout parameters.
    return ViewDataBinding.<ComicListFragmentBinding>inflateInternal(inflater, R.layout.comic_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ComicListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ComicListFragmentBinding>inflateInternal(inflater, R.layout.comic_list_fragment, null, false, component);
  }

  public static ComicListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type. The view must be the root of a comic_list_fragment layout.
    return (ComicListFragmentBinding)bind(component, view, R.layout.comic_list_fragment);
  }
}
