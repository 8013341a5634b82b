/*
 * Fills the list_comic row from a Comic. setComic or invalidateAll marks mDirtyFlags and asks for
 * a rebind, and executeBindings later copies the title, author, date text and publisher into the
 * text views. It also derives the checkbox state and the visibility of the done label from the
 * comic's action code. In mDirtyFlags, bit 0x1 means a new comic and 0x2 means a full refresh. The
 * setters and executeBindings share this field under synchronized(this).
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

public class ListComicBindingImpl extends ListComicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array: whole goes to slot 7 and barrier to slot 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whole, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array; slots 7 and 8 come from sViewsWithIds, and the rest
        // come from the views that carry bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout's numbering; for example, slot 1 is the date view and
        // slot 2 the title, so swapping casts would put text in the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags of the bound views once the views have been found, leaving their tags
        // free.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemAuthor.setTag(null);
        this.tvItemDate.setTag(null);
        this.tvItemDone.setTag(null);
        this.tvItemPublisher.setTag(null);
        this.tvItemTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces a first pass even if setComic is never called; with no comic, every text becomes
        // null, the action counts as 0, the checkbox shows unchecked, and the done label is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone is enough because every block in
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the "comic" variable
        if (2 == variableId) {
            // Id 2 is the comic id; any other id returns false, so the caller knows the variable
            // is not for this layout.
            setComic((com.jalnerix.mangalife.app.Comic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComic(@Nullable com.jalnerix.mangalife.app.Comic Comic) {
        // The field is assigned before bit 0x1 is raised, and executeBindings reads mComic only
        // after taking the flags.
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 2, the same id setVariable accepts for comic.
        notifyPropertyChanged(2);
        // Only schedules the update; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up was 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setComic call after this
            // point raises the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnerix.mangalife.app.Comic comic = mComic;
        java.lang.String comicTitle = null;
        java.lang.String comicAuthor = null;
        java.lang.String comicDate = null;
        java.lang.String comicPublisher = null;
        int comicAction = 0;
        boolean comicActionGetZero = false;
        boolean comicActionGetOne = false;
        boolean comicActionGetTwo = false;
        int tvItemDoneAndroidVisibility = 0;
        int cbSelectAndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null comic leaves every text null and the action 0.
                if (comic != null) {
                    // read comic.title
                    comicTitle = comic.getTitle();
                    // read comic.author
                    comicAuthor = comic.getAuthor();
                    // read comic.action
                    comicAction = comic.getAction();
                    // read comic.monthAndDay()
                    comicDate = comic.monthAndDay();
                    // read comic.publisher
                    comicPublisher = comic.getPublisher();
                }

                // Example: action 2 shows the done label and hides the checkbox; action 1 shows
                // the checkbox checked; action 3 hides both, because none of the three tests
                // match.
                comicActionGetZero = comicAction == 0;
                comicActionGetTwo = comicAction == 2;
                comicActionGetOne = comicAction == 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(comicActionGetZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(comicActionGetTwo) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read comic.action == 2 ? View.VISIBLE : View.GONE
                tvItemDoneAndroidVisibility = ((comicActionGetTwo) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the checkbox is shown for actions 0 and 1
                boolean cbSelectShown = comicActionGetZero || comicActionGetOne;
                if (cbSelectShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                cbSelectAndroidVisibility = ((cbSelectShown) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together, so a rebind caused by either bit refreshes the whole
            // row.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, comicActionGetOne);
            this.cbSelect.setVisibility(cbSelectAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAuthor, comicAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDate, comicDate);
            this.tvItemDone.setVisibility(tvItemDoneAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPublisher, comicPublisher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, comicTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
