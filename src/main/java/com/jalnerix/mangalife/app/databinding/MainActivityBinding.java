/*
 * Holds typed references to every view in the main_activity layout and offers the inflate and bind
 * entry points that create them. The inflate overloads without a component pass the library's
 * default component to the deprecated overloads, which call inflateInternal with the layout id.
 * bind casts the result of the library's bind for the same id. The layout declares no binding
 * variables, so the object only carries views: the app bar and toolbar with the search field, the
 * navigation host and bottom navigation, and three bottom sheets for favorite, purchased and hold
 * actions, each with its own image buttons.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnerix.mangalife.app.R;

/**
 * Abstract so a concrete subclass for this layout supplies the binding logic; every view field is
 * final and set once in the constructor.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ConstraintLayout bottomSheetFavorite;

  @NonNull
  public final ConstraintLayout bottomSheetHold;

  @NonNull
  public final ConstraintLayout bottomSheetPurchased;

  @NonNull
  public final View dividerBsFavorite;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final FragmentContainerView fragmentNavHost;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton ibBsCalendarAdd;

  @NonNull
  public final ImageButton ibBsCalendarRemove;

  @NonNull
  public final ImageButton ibBsCart;

  @NonNull
  public final ImageButton ibBsClose;

  @NonNull
  public final ImageButton ibBsCloseHold;

  @NonNull
  public final ImageButton ibBsClosePurchased;

  @NonNull
  public final ImageButton ibBsHold;

  @NonNull
  public final ImageButton ibBsPurchase;

  @NonNull
  public final ImageButton ibBsRemove;

  @NonNull
  public final ImageButton ibBsRemoveHold;

  @NonNull
  public final ImageButton ibBsUndoHold;

  @NonNull
  public final ImageButton ibBsUndoPurchased;

  /**
   * The concrete subclass fills this from binding slot 0, the inflated root view.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Views arrive positionally, so the parameter order must match the casts in the concrete
   * subclass's constructor; a mismatch would put the wrong view in a field or fail the cast.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomNavigationView bottomNav,
      ConstraintLayout bottomSheetFavorite, ConstraintLayout bottomSheetHold,
      ConstraintLayout bottomSheetPurchased, View dividerBsFavorite, EditText etSearchKeyword,
      FragmentContainerView fragmentNavHost, FrameLayout frameLayout,
      ImageButton ibBsCalendarAdd, ImageButton ibBsCalendarRemove, ImageButton ibBsCart,
      ImageButton ibBsClose, ImageButton ibBsCloseHold, ImageButton ibBsClosePurchased,
      ImageButton ibBsHold, ImageButton ibBsPurchase, ImageButton ibBsRemove,
      ImageButton ibBsRemoveHold, ImageButton ibBsUndoHold, ImageButton ibBsUndoPurchased,
      CoordinatorLayout root, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomNav = bottomNav;
    this.bottomSheetFavorite = bottomSheetFavorite;
    this.bottomSheetHold = bottomSheetHold;
    this.bottomSheetPurchased = bottomSheetPurchased;
    this.dividerBsFavorite = dividerBsFavorite;
    this.etSearchKeyword = etSearchKeyword;
    this.fragmentNavHost = fragmentNavHost;
    this.frameLayout = frameLayout;
    this.ibBsCalendarAdd = ibBsCalendarAdd;
    this.ibBsCalendarRemove = ibBsCalendarRemove;
    this.ibBsCart = ibBsCart;
    this.ibBsClose = ibBsClose;
    this.ibBsCloseHold = ibBsCloseHold;
    this.ibBsClosePurchased = ibBsClosePurchased;
    this.ibBsHold = ibBsHold;
    this.ibBsPurchase = ibBsPurchase;
    this.ibBsRemove = ibBsRemove;
    this.ibBsRemoveHold = ibBsRemoveHold;
    this.ibBsUndoHold = ibBsUndoHold;
    this.ibBsUndoPurchased = ibBsUndoPurchased;
    this.root = root;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; attachToRoot decides whether
    // the inflated tree is added to root or root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated main_activity layout; the library's result is then
   * cast to this type.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
