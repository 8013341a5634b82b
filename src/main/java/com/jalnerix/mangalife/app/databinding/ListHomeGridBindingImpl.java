/*
 * Binds one Comic to a grid card: the cover from the medium image URL, the title, a transition
 * name built from the item id, and a tag shown only when the comic has a sample. setComic stores
 * the comic, sets bit 0x1 under the lock and requests a rebind. executeBindings then snapshots and
 * clears the flags, reads the comic once and writes all four views.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class ListHomeGridBindingImpl extends ListHomeGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found through its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListHomeGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array holds the root in slot 0 and the card, image, title and tag views in
        // slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListHomeGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must follow the superclass constructor's order of card, image, title and tag.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cvHomeGridItem.setTag(null);
        this.ivHomeGrid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeGrid.setTag(null);
        this.tvHomeGridTagLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any pending bits; it alone passes the 0x3 test, so
                // everything is rebound.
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
        // Only variable id 2 is routed to setComic; any other id returns false.
        if (2 == variableId) {
            setComic((com.jalnerix.mangalife.app.Comic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComic(@Nullable com.jalnerix.mangalife.app.Comic Comic) {
        // The comic is stored before the flag is raised so that the triggered bind reads it; null
        // is accepted.
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setComic made during the bind trigger a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comicTitle = null;
        java.lang.String cvHomeGridItemTransitionName = null;
        java.lang.String comicImageUrlMedium = null;
        int tvHomeGridTagLeftVisibility = 0;
        java.lang.Object comicSample = null;
        boolean comicSampleJavaLangObjectNull = false;
        com.jalnerix.mangalife.app.Comic comic = mComic;

        if ((dirtyFlags & 0x3L) != 0) {

                if (comic != null) {
                    // read comic.sample
                    comicSample = comic.getSample();
                    // read comic.imageUrlMedium
                    comicImageUrlMedium = comic.getImageUrlMedium();
                    // read comic.title
                    comicTitle = comic.getTitle();
                }


                // read resources.getString(R.string.comic_grid_item_transition_name, comic.itemId)
                cvHomeGridItemTransitionName = cvHomeGridItem.getResources().getString(R.string.comic_grid_item_transition_name, comic!=null?comic.getItemId():0);
                // read comicSample != null
                comicSampleJavaLangObjectNull = (comicSample) != (null);
            // Bits 0x8 and 0x4 only record which branch was taken and are not read again.
            if (comicSampleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
            }
            else {
                        dirtyFlags |= 0x4L;
            }
                // read comicSample != null ? View.VISIBLE : View.GONE
                tvHomeGridTagLeftVisibility = (comicSampleJavaLangObjectNull) ? View.VISIBLE : View.GONE;


	}

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setTransitionName exists from API 21 on, so older devices skip it and the computed
            // name goes unused.
            if(getBuildSdkInt() >= 21) {
                this.cvHomeGridItem.setTransitionName(cvHomeGridItemTransitionName);
            }
            // Only the medium URL is passed here, unlike the home content cards, which also pass a
            // large one.
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeGrid, comicImageUrlMedium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeGrid, comicTitle);
            this.tvHomeGridTagLeft.setVisibility(tvHomeGridTagLeftVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
