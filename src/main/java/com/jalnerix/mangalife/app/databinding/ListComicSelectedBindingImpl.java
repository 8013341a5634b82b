/*
 * Fills the list_comic_selected views from a Comic. setComic or invalidateAll set a dirty bit in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits, reads
 * the comic's fields and pushes them into the checkbox, the five text views and the outer row's
 * transition name. The constructor maps the inflated hierarchy into an eight-slot array, resets
 * the views' tags and schedules the first bind. Setters and executeBindings share mDirtyFlags,
 * reading and writing it under synchronized(this).
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public class ListComicSelectedBindingImpl extends ListComicSelectedBinding  {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings gets no extra lookup tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be reset.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListComicSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListComicSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: 1 outer row, 2 date, 3 year, 4 title, 5 author, 6
        // publisher, 7 checkbox. A wrong index would either show a field in the wrong view or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        this.cbSelect.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemAuthor.setTag(null);
        this.tvItemDate.setTag(null);
        this.tvItemPublisher.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvItemYear.setTag(null);
        this.wholeSelected.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Ends construction with every view pending a bind, so one pass runs even if setComic is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only flag 1 remains; that is enough because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setComic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the "comic" variable
        if (2 == variableId) {
            // A value that is not a Comic throws ClassCastException here instead of returning
            // false.
            setComic((Comic) variable);
        }
        else {
            // Unknown ids report false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComic(@Nullable Comic Comic) {
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, the comic variable, before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setComic that arrives
            // during this pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringResourcesGetStringSelectedItemTransitionNameItemId = null;
        Comic comic = mComic;
        String comicTitle = null;
        String comicAuthor = null;
        boolean comicIsSelected = false;
        String comicYear = null;
        long comicItemId = 0;
        String comicMonthAndDay = null;
        String comicPublisher = null;

        // 0x3 covers both the comic bit and the invalidate bit, so either cause rebinds every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comic the defaults stay: texts null, checkbox unchecked, item id 0.
                if (comic != null) {
                    // read comic.title
                    comicTitle = comic.getTitle();
                    // read comic.author
                    comicAuthor = comic.getAuthor();
                    // read comic.year()
                    comicYear = comic.year();
                    // read comic.itemId
                    comicItemId = comic.getItemId();
                    // read comic.monthAndDay()
                    comicMonthAndDay = comic.monthAndDay();
                    // read comic.selected
                    comicIsSelected = comic.isSelected();
                    // read comic.publisher
                    comicPublisher = comic.getPublisher();
                }


                // read @string/selected_item_transition_name + comic.itemId
                javaLangStringResourcesGetStringSelectedItemTransitionNameItemId = wholeSelected.getResources().getString(R.string.selected_item_transition_name, comicItemId);
        }
        // Same mask as above. For example, a comic with itemId 42 gets the
        // selected_item_transition_name string formatted with 42, while a null comic gets it
        // formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbSelect, comicIsSelected);
            TextViewBindingAdapter.setText(this.tvItemAuthor, comicAuthor);
            TextViewBindingAdapter.setText(this.tvItemDate, comicMonthAndDay);
            TextViewBindingAdapter.setText(this.tvItemPublisher, comicPublisher);
            TextViewBindingAdapter.setText(this.tvItemTitle, comicTitle);
            TextViewBindingAdapter.setText(this.tvItemYear, comicYear);
            // setTransitionName exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.wholeSelected.setTransitionName(javaLangStringResourcesGetStringSelectedItemTransitionNameItemId);
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2; bits 0 and 1
     * are the only ones in use, per the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): null
    flag mapping end*/
}
