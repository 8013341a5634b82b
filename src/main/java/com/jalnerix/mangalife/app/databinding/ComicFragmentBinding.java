/*
 * Holds the comic_fragment views and the bound Comic for the comic screen. The constructor takes
 * each view by position and stores it in a public final field, so callers reach views through
 * fields instead of lookups. mComic is the one bindable value: getComic reads it, and a subclass's
 * setComic writes it. The inflate overloads create the tree from comic_fragment, the bind
 * overloads attach to a tree already inflated from it, and both routes return the concrete
 * subclass through ViewDataBinding.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ComicFragmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is never drawn. It sits at an edge of the views it references, so
   * views constrained to it move as they grow.
   */
  @NonNull
  public final Barrier barrierLabel;

  @NonNull
  public final MaterialButton btnComicAmazon;

  @NonNull
  public final MaterialButton btnComicRakuten;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * A MaterialCheckBox, so it holds a checked state that flips on each tap.
   */
  @NonNull
  public final MaterialCheckBox fabComicFavorite;

  /**
   * A ConstraintLayout Group applies its visibility to all its referenced views at once.
   */
  @NonNull
  public final Group groupSample;

  @NonNull
  public final ImageView ivComicCenter;

  @NonNull
  public final ImageView ivComicCover;

  @NonNull
  public final ImageView ivComicLeft;

  @NonNull
  public final ImageView ivComicRight;

  @NonNull
  public final TextView tvComicAuthor;

  @NonNull
  public final TextView tvComicDate;

  @NonNull
  public final TextView tvComicLabel;

  @NonNull
  public final TextView tvComicLabelAuthor;

  @NonNull
  public final TextView tvComicLabelDate;

  @NonNull
  public final TextView tvComicLabelLabel;

  @NonNull
  public final TextView tvComicLabelPrice;

  @NonNull
  public final TextView tvComicLabelPublisher;

  @NonNull
  public final TextView tvComicPrice;

  @NonNull
  public final TextView tvComicPublisher;

  @NonNull
  public final TextView tvComicPurchased;

  @NonNull
  public final TextView tvComicTitle;

  @NonNull
  public final TextView tvComicTitleCenter;

  @NonNull
  public final TextView tvComicTitleLeft;

  @NonNull
  public final TextView tvComicTitleRight;

  @NonNull
  public final TextView tvLabelSample;

  @Bindable
  protected Comic mComic;

  /**
   * The view arguments are positional, so their order must match the slot casts in the subclass.
   */
  protected ComicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLabel, MaterialButton btnComicAmazon, MaterialButton btnComicRakuten,
      View divider, View divider2, MaterialCheckBox fabComicFavorite, Group groupSample,
      ImageView ivComicCenter, ImageView ivComicCover, ImageView ivComicLeft,
      ImageView ivComicRight, TextView tvComicAuthor, TextView tvComicDate, TextView tvComicLabel,
      TextView tvComicLabelAuthor, TextView tvComicLabelDate, TextView tvComicLabelLabel,
      TextView tvComicLabelPrice, TextView tvComicLabelPublisher, TextView tvComicPrice,
      TextView tvComicPublisher, TextView tvComicPurchased, TextView tvComicTitle,
      TextView tvComicTitleCenter, TextView tvComicTitleLeft, TextView tvComicTitleRight,
      TextView tvLabelSample) {
    // The superclass is handed the count of observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned exactly once here. Being final, none can be swapped later.
    this.barrierLabel = barrierLabel;
    this.btnComicAmazon = btnComicAmazon;
    this.btnComicRakuten = btnComicRakuten;
    this.divider = divider;
    this.divider2 = divider2;
    this.fabComicFavorite = fabComicFavorite;
    this.groupSample = groupSample;
    this.ivComicCenter = ivComicCenter;
    this.ivComicCover = ivComicCover;
    this.ivComicLeft = ivComicLeft;
    this.ivComicRight = ivComicRight;
    this.tvComicAuthor = tvComicAuthor;
    this.tvComicDate = tvComicDate;
    this.tvComicLabel = tvComicLabel;
    this.tvComicLabelAuthor = tvComicLabelAuthor;
    this.tvComicLabelDate = tvComicLabelDate;
    this.tvComicLabelLabel = tvComicLabelLabel;
    this.tvComicLabelPrice = tvComicLabelPrice;
    this.tvComicLabelPublisher = tvComicLabelPublisher;
    this.tvComicPrice = tvComicPrice;
    this.tvComicPublisher = tvComicPublisher;
    this.tvComicPurchased = tvComicPurchased;
    this.tvComicTitle = tvComicTitle;
    this.tvComicTitleCenter = tvComicTitleCenter;
    this.tvComicTitleLeft = tvComicTitleLeft;
    this.tvComicTitleRight = tvComicTitleRight;
    this.tvLabelSample = tvLabelSample;
  }

  /**
   * Implementations store the comic and schedule a rebind. Null is allowed.
   */
  public abstract void setComic(@Nullable Comic comic);

  /**
   * Returns null before any setComic call, or after setComic(null).
   */
  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ComicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root, which must then be non-null.
    return ViewDataBinding.<ComicFragmentBinding>inflateInternal(inflater, R.layout.comic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ComicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ComicFragmentBinding>inflateInternal(inflater, R.layout.comic_fragment, null, false, component);
  }

  public static ComicFragmentBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view is expected to come from comic_fragment.
    return (ComicFragmentBinding)bind(component, view, R.layout.comic_fragment);
  }
}
