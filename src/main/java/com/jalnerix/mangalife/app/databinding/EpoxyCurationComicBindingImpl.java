/*
 * Concrete binding for the comic layout. It maps the root ConstraintLayout and the ImageView from
 * the inflated tree, then keeps a bit set of dirty inputs. Each setter records its value, sets
 * that variable's bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and only touches the views whose inputs changed. Bit 0x1 is item, 0x2 is listener and
 * 0x4 is the full-refresh bit that invalidateAll sets.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class EpoxyCurationComicBindingImpl extends EpoxyCurationComicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public EpoxyCurationComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views to collect: index 0 is the root ConstraintLayout and index
        // 1 the ImageView, which the private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyCurationComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Once the views are found their tags are set to null, so the tag values used for the
        // lookup do not stay on them.
        this.ivCurationComic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass writes the image and the listener even if
        // neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone matches both the 0x5 and 0x6 masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 7: item
        if (7 == variableId) {
            setItem((com.jalnerix.mangalife.app.Comic) variable);
        }
        // 11: listener
        else if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalnerix.mangalife.app.Comic Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a pass running at the same time cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear. A setter called during the pass sets fresh bits and triggers
            // another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnerix.mangalife.app.Comic item = mItem;
        android.view.View.OnClickListener listener = mListener;
        com.jalnerix.mangalife.app.ComicDetail itemDetail = null;
        java.lang.String itemDetailImageUrl = null;

        // Mask 0x5 means the item bit or the full-refresh bit. A null item or a null detail leaves
        // the URL null, and that null is still passed to CustomBinderKt.imageUrl.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.detail
                    itemDetail = item.getDetail();
                }


                if (itemDetail != null) {
                    // read item.detail.imageUrl
                    itemDetailImageUrl = itemDetail.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivCurationComic, itemDetailImageUrl);
        }
        // Mask 0x6 means the listener bit or the full-refresh bit. The listener goes on the root
        // layout, and a null value removes any previous one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(listener);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
