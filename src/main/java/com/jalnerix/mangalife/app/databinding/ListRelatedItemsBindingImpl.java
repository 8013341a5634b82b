/*
 * Binds a Comic into a row that shows one of two sections. View 1 is visible when itemId is not
 * -200, and view 6 is visible when it is -200. The select button shows only when action is 0 or 1.
 * The title is written to both title TextViews, monthAndDay goes to the date view and the author
 * to the reason view. setComic and invalidateAll set bits in mDirtyFlags under the instance lock,
 * and executeBindings computes and applies everything in one pass.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class ListRelatedItemsBindingImpl extends ListRelatedItemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expressions, so they are found by their ids and go into
        // slots 8 and 9. Slots 1 to 7 are filled by mapBindings from tags in the layout.
        sViewsWithIds.put(R.id.cl_ri_whole, 8);
        sViewsWithIds.put(R.id.tv_home_ri_status, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public ListRelatedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, numbered 0 to 9; the highest slot used, 9, sets the minimum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListRelatedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
        );
        // The select button's tag is cleared because its visibility is bound; slots 8 and 9 keep
        // theirs.
        this.btnRiSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHeaderTitle.setTag(null);
        this.tvHomeRiItemDate.setTag(null);
        this.tvHomeRiItemReason.setTag(null);
        this.tvHomeRiItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which falls under the same 0x3 test as 0x1 in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for the comic variable, the same id passed to notifyPropertyChanged. Other
        // ids return false.
        if (2 == variableId) {
            setComic((com.jalnerix.mangalife.app.Comic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComic(@Nullable com.jalnerix.mangalife.app.Comic Comic) {
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the same Comic need another
        // setComic to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits atomically lets a setComic that arrives mid-pass
            // schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean comicItemIdCompareNE200 = false;
        int comicAction = 0;
        java.lang.String comicMonthAndDay = null;
        com.jalnerix.mangalife.app.Comic comic = mComic;
        java.lang.String comicTitle = null;
        boolean comicActionInt0 = false;
        boolean comicItemIdCompareEQ200 = false;
        java.lang.String comicAuthor = null;
        long comicItemId = 0L;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comic, every text stays null, itemId stays 0 and action stays 0. So
                // view 1 is visible, view 6 is gone and the select button is visible.
                if (comic != null) {
                    // read comic.title
                    comicTitle = comic.getTitle();
                    // read comic.author
                    comicAuthor = comic.getAuthor();
                    // read comic.itemId
                    comicItemId = comic.getItemId();
                    // read comic.action
                    comicAction = comic.getAction();
                    // read comic.monthAndDay()
                    comicMonthAndDay = comic.monthAndDay();
                }


                // read comic.itemId != -200
                comicItemIdCompareNE200 = (comicItemId) != (-200L);
                // read comic.itemId == -200
                comicItemIdCompareEQ200 = (comicItemId) == (-200L);
                // read comic.action == 0
                comicActionInt0 = (comicAction) == (0);
            // The branch bits 0x10 to 0x200 are set only in this local copy. Of these, only 0x100
            // is read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicItemIdCompareNE200) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicItemIdCompareEQ200) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        // Bit 0x100 means action is not 0. It limits the action == 1 check below
                        // to this case.
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // comic.action == 1 is only read when comic.action != 0
        boolean comicActionInt1 = (dirtyFlags & 0x100L) != 0 && comicAction == 1;
        // Combines action == 0 with action == 1. For example, action 1 sets 0x100, so
        // comicActionInt1 is true and the button is VISIBLE. Action 2 gives false on both tests,
        // so it is GONE.
        boolean comicActionInt0ComicActionInt1 = false;
        int mboundView1AndroidVisibility = 0;
        int btnRiSelectAndroidVisibility = 0;
        int mboundView6AndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read comic.action == 0 ? true : comic.action == 1
                    comicActionInt0ComicActionInt1 = ((comicActionInt0) ? (true) : (comicActionInt1));
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionInt0ComicActionInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read comic.itemId != -200 ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibility = ((comicItemIdCompareNE200) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (comic.action == 0 || comic.action == 1) ? View.VISIBLE : View.GONE
                btnRiSelectAndroidVisibility = ((comicActionInt0ComicActionInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comic.itemId == -200 ? View.VISIBLE : View.GONE
                mboundView6AndroidVisibility = ((comicItemIdCompareEQ200) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All bound views are rewritten whenever bit 0x1 or 0x2 is set, whether or not their
        // values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnRiSelect.setVisibility(btnRiSelectAndroidVisibility);
            this.mboundView1.setVisibility(mboundView1AndroidVisibility);
            this.mboundView6.setVisibility(mboundView6AndroidVisibility);
            // The same title is written to both the header title and the item title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, comicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRiItemDate, comicMonthAndDay);
            // The author string is what fills the reason view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRiItemReason, comicAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRiItemTitle, comicTitle);
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings is true until the constructor's invalidateAll
     * sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): null
        flag 2 (0x4L): (comic.action == 0 || comic.action == 1) ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): (comic.action == 0 || comic.action == 1) ? View.VISIBLE : View.GONE (true)
        flag 4 (0x10L): comic.itemId == -200 ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): comic.itemId == -200 ? View.VISIBLE : View.GONE (true)
        flag 6 (0x40L): comic.itemId != -200 ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): comic.itemId != -200 ? View.VISIBLE : View.GONE (true)
        flag 8 (0x100L): comic.action == 0 (false)
        flag 9 (0x200L): comic.action == 0 (true)
    flag mapping end*/
}
