/*
 * Binds a Comic to a home check row: the title becomes the button text, the check box is checked
 * for favorites and shown for action 0 or 1, and the done label shows for action 2. setComic and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings copies and clears
 * the bits under the lock, derives all values, and writes the views only when bit 0x1 or 0x2 was
 * set. A null comic reads as action 0, so the box shows unchecked, the done label is gone and the
 * title is null.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class ListHomeCheckBindingImpl extends ListHomeCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier is found by id into slot 4, after the root at 0 and the tagged views at 1 to
        // 3.
        sViewsWithIds.put(R.id.barrier, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListHomeCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListHomeCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the bound views carried so mapBindings could find them.
        this.btnHomeCheck.setTag(null);
        this.cbHomeCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeDone.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds the current comic, null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other bits with 0x2, which still forces a full rebind through the
                // 0x3 test.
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
        // Only variable id 2 is accepted and it goes through setComic; any other id returns false.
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
        this.mComic = Comic;
        synchronized(this) {
            // Bit 0x1 marks the comic as changed; requestRebind schedules the pass instead of
            // running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setComic during binding queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comicTitle = null;
        int tvHomeDoneVisibility = 0;
        com.jalnerix.mangalife.app.Comic comic = mComic;
        int comicAction = 0;
        boolean comicActionFavorite = false;
        boolean comicActionNone = false;
        boolean comicActionDone = false;
        boolean showCheckBox = true;
        int cbHomeCheckVisibility = 0;

        // Every value depends on the comic, so bit 0x1 or 0x2 runs the derivation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null comic keeps action 0 and a null title.
                if (comic != null) {
                    // read comic.title
                    comicTitle = comic.getTitle();
                    // read comic.action
                    comicAction = comic.getAction();
                }


                // read comic.action == 1
                comicActionFavorite = (comicAction) == (1);
                // read comic.action == 0
                comicActionNone = (comicAction) == (0);
                // read comic.action == 2
                comicActionDone = (comicAction) == (2);
            // These bit pairs record the branch taken; this method does not read them back.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionNone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionDone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read comic.action == 2 ? View.VISIBLE : View.GONE
                tvHomeDoneVisibility = comicActionDone ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Trace: action 0 keeps showCheckBox true, action 1 sets it true, action 2 or any other
        // value sets it false.
        if ((dirtyFlags & 0x3L) != 0) {
                // the check box shows for comics without an action or marked as favorite
                if (!comicActionNone) {
                    showCheckBox = comicActionFavorite;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showCheckBox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A hidden box uses GONE, so it takes no space in the layout.
                cbHomeCheckVisibility = showCheckBox ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is shown as the button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHomeCheck, comicTitle);
            // The box is checked only for action 1, so at action 0 it shows unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeCheck, comicActionFavorite);
            this.cbHomeCheck.setVisibility(cbHomeCheckVisibility);
            // The done label shows only for action 2, when the check box is hidden.
            this.tvHomeDone.setVisibility(tvHomeDoneVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): null
        flag 2 (0x4L): comic.action == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): comic.action == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): comic.action == 0 || comic.action == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): comic.action == 0 || comic.action == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): comic.action == 0 ? true : comic.action == 1
        flag 7 (0x80L): comic.action == 0 ? true : comic.action == 1
    flag mapping end*/
}
