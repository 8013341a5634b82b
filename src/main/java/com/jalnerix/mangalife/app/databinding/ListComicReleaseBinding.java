/*
 * Declares the views and the comic variable for the list_comic_release row, along with static
 * factories that produce a binding for it. Each factory ends in ViewDataBinding: inflate goes
 * through inflateInternal with R.layout.list_comic_release, and bind goes through the static bind
 * with an existing view. The overloads without a component pass DataBindingUtil's default one. A
 * subclass such as ListComicReleaseBindingImpl implements setComic and hands the located views to
 * the protected constructor, which only stores them.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListComicReleaseBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnReleaseHold;

  @NonNull
  public final MaterialButton btnReleasePurchased;

  @NonNull
  public final MaterialCheckBox cbSelectRelease;

  @NonNull
  public final TextView tvItemAuthor;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemPublisher;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final ConstraintLayout whole;

  /**
   * Holds the value last passed to setComic; getComic returns it, and the subclass's binding pass
   * reads it.
   */
  @Bindable
  protected Comic mComic;

  /**
   * The subclass must pass the views in exactly this order. Several share a type, so swapping two
   * TextViews would compile and then bind text to the wrong view.
   */
  protected ListComicReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton btnReleaseHold, MaterialButton btnReleasePurchased,
      MaterialCheckBox cbSelectRelease, TextView tvItemAuthor, TextView tvItemDate,
      TextView tvItemPublisher, TextView tvItemTitle, ConstraintLayout whole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnReleaseHold = btnReleaseHold;
    this.btnReleasePurchased = btnReleasePurchased;
    this.cbSelectRelease = cbSelectRelease;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemDate = tvItemDate;
    this.tvItemPublisher = tvItemPublisher;
    this.tvItemTitle = tvItemTitle;
    this.whole = whole;
  }

  /**
   * Implementations accept null, store the value, mark it dirty and request a rebind.
   */
  public abstract void setComic(@Nullable Comic comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListComicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row
    // itself, as list adapters do.
    return ViewDataBinding.<ListComicReleaseBinding>inflateInternal(inflater, R.layout.list_comic_release, root, attachToRoot, component);
  }

  @NonNull
  public static ListComicReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ListComicReleaseBinding>inflateInternal(inflater, R.layout.list_comic_release, null, false, component);
  }

  @NonNull
  public static ListComicReleaseBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated list_comic_release layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListComicReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a ListComicReleaseBinding subclass.
    return (ListComicReleaseBinding)bind(component, view, R.layout.list_comic_release);
  }
}
