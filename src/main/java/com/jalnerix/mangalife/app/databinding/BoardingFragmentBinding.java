/*
 * Abstract data binding holder for the boarding_fragment layout that exposes its button, card,
 * frame, list and title views as final fields. Every static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.boarding_fragment, which produces the concrete binding for
 * that layout. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalnerix.mangalife.app.R;

public abstract class BoardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBoardingNext;

  @NonNull
  public final MaterialCardView cardViewBoarding;

  @NonNull
  public final FrameLayout contentBoarding;

  @NonNull
  public final RecyclerView rvBoarding;

  @NonNull
  public final TextView tvBoardingTitle;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass supplies it along
   * with the already-located views.
   */
  protected BoardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBoardingNext, MaterialCardView cardViewBoarding, FrameLayout contentBoarding,
      RecyclerView rvBoarding, TextView tvBoardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoardingNext = btnBoardingNext;
    this.cardViewBoarding = cardViewBoarding;
    this.contentBoarding = contentBoarding;
    this.rvBoarding = rvBoarding;
    this.tvBoardingTitle = tvBoardingTitle;
  }

  @NonNull
  public static BoardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; the layout id selects which concrete
    // binding is created.
    return ViewDataBinding.<BoardingFragmentBinding>inflateInternal(inflater, R.layout.boarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form neither takes a parent nor attaches to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached view tree.
    return ViewDataBinding.<BoardingFragmentBinding>inflateInternal(inflater, R.layout.boarding_fragment, null, false, component);
  }

  public static BoardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from boarding_fragment, because the layout id decides
    // which binding class comes back.
    return (BoardingFragmentBinding)bind(component, view, R.layout.boarding_fragment);
  }
}
