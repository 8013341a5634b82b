/*
 * Concrete binding for main_activity that maps every view of the layout into a 23-slot array and
 * hands them to the parent's fields. The layout has no variables or expressions. invalidateAll
 * sets bit 0x1 and requests a rebind, hasPendingBindings reports that bit until the pass runs, and
 * executeBindings only clears it.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnerix.mangalife.app.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All 22 non-root views are found by id into slots 1 to 22; slot 0 is the root itself.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.et_search_keyword, 3);
        sViewsWithIds.put(R.id.fragment_nav_host, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.bottom_nav, 6);
        sViewsWithIds.put(R.id.bottom_sheet_favorite, 7);
        sViewsWithIds.put(R.id.ib_bs_cart, 8);
        sViewsWithIds.put(R.id.ib_bs_hold, 9);
        sViewsWithIds.put(R.id.ib_bs_purchase, 10);
        sViewsWithIds.put(R.id.ib_bs_remove, 11);
        sViewsWithIds.put(R.id.divider_bs_favorite, 12);
        sViewsWithIds.put(R.id.ib_bs_calendar_add, 13);
        sViewsWithIds.put(R.id.ib_bs_calendar_remove, 14);
        sViewsWithIds.put(R.id.ib_bs_close, 15);
        sViewsWithIds.put(R.id.bottom_sheet_purchased, 16);
        sViewsWithIds.put(R.id.ib_bs_undo_purchased, 17);
        sViewsWithIds.put(R.id.ib_bs_close_purchased, 18);
        sViewsWithIds.put(R.id.bottom_sheet_hold, 19);
        sViewsWithIds.put(R.id.ib_bs_undo_hold, 20);
        sViewsWithIds.put(R.id.ib_bs_remove_hold, 21);
        sViewsWithIds.put(R.id.ib_bs_close_hold, 22);
    }

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 plus the 22 id entries; any map index of 23 or more would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each cast picks its view by slot; for
        // example, bottomSheetHold comes from slot 19 while bottomSheetPurchased comes from slot
        // 16.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (BottomNavigationView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[16]
            , (View) bindings[12]
            , (EditText) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (FrameLayout) bindings[5]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[14]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[22]
            , (ImageButton) bindings[18]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[21]
            , (ImageButton) bindings[20]
            , (ImageButton) bindings[17]
            , (CoordinatorLayout) bindings[0]
            , (MaterialToolbar) bindings[2]
            );
        // Only the root's tag is cleared; the other views were located by id.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules one pass, so hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
