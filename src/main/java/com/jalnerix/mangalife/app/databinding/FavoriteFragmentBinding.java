/*
 * Holds typed references to the views of R.layout.favorite_fragment: three MaterialButtons in
 * FrameLayouts, a divider, a RecyclerView and a message TextView. It also holds the bindable view
 * model. The static inflate and bind entry points all go through ViewDataBinding, which creates
 * the concrete binding for that layout. The view model setter is abstract, so the concrete
 * subclass can mark its bindings dirty and schedule a rebind when the model changes.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.ui.favorite.FavoriteViewModel;

public abstract class FavoriteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFavoriteHold;

  @NonNull
  public final MaterialButton btnFavoriteKeyword;

  @NonNull
  public final MaterialButton btnFavoritePurchased;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayoutHold;

  @NonNull
  public final FrameLayout frameLayoutKeyword;

  @NonNull
  public final FrameLayout frameLayoutPurchased;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final TextView tvFavoriteMessage;

  /**
   * Set through setViewModel and returned as is by getViewModel, so it stays null until a model is
   * set.
   */
  @Bindable
  protected FavoriteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * are the views found by the layout mapping and are stored unchanged.
   */
  protected FavoriteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFavoriteHold, MaterialButton btnFavoriteKeyword,
      MaterialButton btnFavoritePurchased, View divider, FrameLayout frameLayoutHold,
      FrameLayout frameLayoutKeyword, FrameLayout frameLayoutPurchased, RecyclerView rvFavorite,
      TextView tvFavoriteMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavoriteHold = btnFavoriteHold;
    this.btnFavoriteKeyword = btnFavoriteKeyword;
    this.btnFavoritePurchased = btnFavoritePurchased;
    this.divider = divider;
    this.frameLayoutHold = frameLayoutHold;
    this.frameLayoutKeyword = frameLayoutKeyword;
    this.frameLayoutPurchased = frameLayoutPurchased;
    this.rvFavorite = rvFavorite;
    this.tvFavoriteMessage = tvFavoriteMessage;
  }

  /**
   * The implementation in FavoriteFragmentBindingImpl stores the model, marks it dirty, notifies
   * listeners and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

  @Nullable
  public FavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.favorite_fragment into root, attaching it only when attachToRoot is true.
    // Returns the binding ViewDataBinding creates for that layout.
    return ViewDataBinding.<FavoriteFragmentBinding>inflateInternal(inflater, R.layout.favorite_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return ViewDataBinding.<FavoriteFragmentBinding>inflateInternal(inflater, R.layout.favorite_fragment, null, false, component);
  }

  public static FavoriteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from R.layout.favorite_fragment rather than
    // inflating a new one.
    return (FavoriteFragmentBinding)bind(component, view, R.layout.favorite_fragment);
  }
}
