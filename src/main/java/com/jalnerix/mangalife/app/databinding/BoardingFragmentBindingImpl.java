/*
 * Builds the binding for the boarding screen. The public constructor has mapBindings fill a view
 * array by index, and the private one hands slots 1 to 5 to the superclass and keeps slot 0 as the
 * root. mDirtyFlags is the state the methods share: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalnerix.mangalife.app.R;

/**
 * Maps the boarding_fragment views only. No variables exist, so binding never writes to any view.
 */
public class BoardingFragmentBindingImpl extends BoardingFragmentBinding {

    /**
     * With no included layouts, mapBindings fills no slots for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All five views are found by id; index 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.cardView_boarding, 1);
        sViewsWithIds.put(R.id.tv_boarding_title, 2);
        sViewsWithIds.put(R.id.content_boarding, 3);
        sViewsWithIds.put(R.id.rv_boarding, 4);
        sViewsWithIds.put(R.id.btn_boarding_next, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public BoardingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BoardingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The views follow the superclass's parameter
        // order, not index order, so each slot must meet the cast for its own view.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (MaterialCardView) bindings[1]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared first, so setRootTag can record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A binding starts dirty, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // No fields are observed, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false. There is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
