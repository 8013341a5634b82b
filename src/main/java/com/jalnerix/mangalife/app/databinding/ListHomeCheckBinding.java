/*
 * Declares the binding for a home check list item: a barrier, a button, a check box, a done label
 * and the bindable Comic, plus static factories that inflate layout list_home_check or bind an
 * existing view. The factories without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, which call into ViewDataBinding to build the concrete binding. The
 * subclass supplies the views and decides how the comic fills them.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ListHomeCheckBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnHomeCheck;

  @NonNull
  public final CheckBox cbHomeCheck;

  @NonNull
  public final TextView tvHomeDone;

  /**
   * Set by the subclass's setComic; getComic returns the last value set, null before any.
   */
  @Bindable
  protected Comic mComic;

  /**
   * The subclass finds the four views in the inflated layout and passes them in; the fields are
   * final.
   */
  protected ListHomeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnHomeCheck, CheckBox cbHomeCheck, TextView tvHomeDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnHomeCheck = btnHomeCheck;
    this.cbHomeCheck = cbHomeCheck;
    this.tvHomeDone = tvHomeDone;
  }

  /**
   * Implementations store the comic, mark it dirty and schedule a rebind.
   */
  public abstract void setComic(@Nullable Comic comic);

  @Nullable
  public Comic getComic() {
    return mComic;
  }

  @NonNull
  public static ListHomeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates.
    return ViewDataBinding.<ListHomeCheckBinding>inflateInternal(inflater, R.layout.list_home_check, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to add the root view.
    return ViewDataBinding.<ListHomeCheckBinding>inflateInternal(inflater, R.layout.list_home_check, null, false, component);
  }

  @NonNull
  public static ListHomeCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a list_home_check layout.
    return (ListHomeCheckBinding)bind(component, view, R.layout.list_home_check);
  }
}
