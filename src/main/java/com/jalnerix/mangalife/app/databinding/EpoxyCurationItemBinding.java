/*
 * Declares the binding type for the epoxy_curation_item layout. It exposes six views (two image
 * buttons, two EpoxyRecyclerViews and two text views) plus three bindable variables: a
 * CurationContent item and separate like and link click listeners. Subclasses implement the
 * setters. The static inflate and bind overloads reach ViewDataBinding with
 * R.layout.epoxy_curation_item, filling in DataBindingUtil's default component when none is given.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalnerix.mangalife.app.CurationContent;
import com.jalnerix.mangalife.app.R;

public abstract class EpoxyCurationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCurationItemLink;

  @NonNull
  public final ImageButton ibCurationItemLiked;

  /**
   * The binding pass only changes rvCurationTag's visibility and never fills either list, so their
   * contents come from whatever code holds this binding.
   */
  @NonNull
  public final EpoxyRecyclerView rvCurationItem;

  @NonNull
  public final EpoxyRecyclerView rvCurationTag;

  @NonNull
  public final TextView tvCurationItemTitle;

  @NonNull
  public final TextView tvLiked;

  /**
   * The item drives the title, the like count, the like icon and the visibility of the link button
   * and the tag list.
   */
  @Bindable
  protected CurationContent mItem;

  /**
   * The two listeners are kept apart: one goes on the like button and the other on the link
   * button, and each is rebound only when its own value or the full-refresh bit changes.
   */
  @Bindable
  protected View.OnClickListener mLikeListener;

  @Bindable
  protected View.OnClickListener mLinkListener;

  /**
   * The argument order is the view order the subclass pulls from its binding array. Swapping two
   * arguments of the same type would still compile but wire the wrong view.
   */
  protected EpoxyCurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCurationItemLink, ImageButton ibCurationItemLiked,
      EpoxyRecyclerView rvCurationItem, EpoxyRecyclerView rvCurationTag,
      TextView tvCurationItemTitle, TextView tvLiked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurationItemLink = btnCurationItemLink;
    this.ibCurationItemLiked = ibCurationItemLiked;
    this.rvCurationItem = rvCurationItem;
    this.rvCurationTag = rvCurationTag;
    this.tvCurationItemTitle = tvCurationItemTitle;
    this.tvLiked = tvLiked;
  }

  public abstract void setItem(@Nullable CurationContent Item);

  @Nullable
  public CurationContent getItem() {
    return mItem;
  }

  public abstract void setLikeListener(@Nullable View.OnClickListener LikeListener);

  @Nullable
  public View.OnClickListener getLikeListener() {
    return mLikeListener;
  }

  public abstract void setLinkListener(@Nullable View.OnClickListener LinkListener);

  @Nullable
  public View.OnClickListener getLinkListener() {
    return mLinkListener;
  }

  @NonNull
  public static EpoxyCurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyCurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyCurationItemBinding>inflateInternal(inflater, R.layout.epoxy_curation_item, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyCurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyCurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<EpoxyCurationItemBinding>inflateInternal(inflater, R.layout.epoxy_curation_item, null, false, component);
  }

  public static EpoxyCurationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyCurationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first because this calls ViewDataBinding's static bind.
    return (EpoxyCurationItemBinding)bind(component, view, R.layout.epoxy_curation_item);
  }
}
