/*
 * Shows a FavoriteListAdapter.ListHeader in the header row. setHeader or invalidateAll set a bit
 * in mDirtyFlags and request a rebind; executeBindings then snapshots the flags, reads the
 * header's visible and title values, and applies them to the sort button's visibility and the
 * title text. The constructor maps the three-view hierarchy, resets tags and schedules the first
 * bind. The setters and the bind pass both access mDirtyFlags under synchronized(this).
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnerix.mangalife.app.adapter.FavoriteListAdapter;

public class ListComicSelectedHeaderBindingImpl extends ListComicSelectedHeaderBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings gets no extra tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListComicSelectedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the LinearLayout root, the title and the sort button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListComicSelectedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the sort button and slot 1 the title; swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.ibHeaderSort.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // Leaves the new binding with pending work, so the first bind runs even if setHeader is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 remains; with the 0x3 test in executeBindings, that still rebinds
                // both views.
                mDirtyFlags = 0x2L;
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
        // 6 is the generated id of the "header" variable
        if (6 == variableId) {
            // Anything other than a ListHeader fails here with ClassCastException.
            setHeader((FavoriteListAdapter.ListHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable FavoriteListAdapter.ListHeader Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0 records that the header changed, so the next executeBindings reads it again.
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 matches the id checked in setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the ListHeader object are not observed here; calling setHeader again is
        // what refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a setHeader during this pass leaves a bit
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean headerVisible = false;
        String headerTitle = null;
        FavoriteListAdapter.ListHeader header = mHeader;
        int headerVisibleViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves visible false and title null.
                if (header != null) {
                    // read header.visible
                    headerVisible = header.getVisible();
                    // read header.title
                    headerTitle = header.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(headerVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read header.visible ? View.VISIBLE : View.INVISIBLE
                headerVisibleViewVISIBLEViewINVISIBLE = ((headerVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Example: visible true gives View.VISIBLE, while false or a null header gives
        // View.INVISIBLE, which hides the button but keeps its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ibHeaderSort.setVisibility(headerVisibleViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvHeaderTitle, headerTitle);
        }
    }
    /**
     * Starts as all ones until invalidateAll sets 0x2; bits 0 and 1 drive rebinding, and
     * executeBindings adds bits 2 and 3 only to its local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag 2 (0x4L): header.visible ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): header.visible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
