/*
 * Fills a purchased-comic row from one Comic. setComic stores the comic, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies the comic's title, author, publisher, date
 * strings and selection flag into six text views and a checkbox. The constructor locates the views
 * with mapBindings and then calls invalidateAll, so a first pass runs before any comic is set.
 * mDirtyFlags is the state shared between callers and the binding pass, and each method that
 * touches it after construction holds the instance lock.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class ListComicPurchasedBindingImpl extends ListComicPurchasedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Two views are located by id rather than by tag, at fixed slots 8 and 9 past the tagged
        // ones.
        sViewsWithIds.put(R.id.whole, 8);
        sViewsWithIds.put(R.id.tv_item_release_label, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListComicPurchasedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array: the tagged views go into slots 0–7 and
        // the two ids registered above go into slots 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListComicPurchasedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is ever registered, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tags on the bound views, the root included, once mapBindings has used them to
        // locate the views.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemAuthor.setTag(null);
        this.tvItemDate.setTag(null);
        this.tvItemPublisher.setTag(null);
        this.tvItemRelease.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvItemYear.setTag(null);
        // Attaches this binding to root so the library can look it up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, which runs
        // with mComic still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here: executeBindings tests the mask 0x3,
                // which covers both this bit and the setComic bit.
                mDirtyFlags = 0x2L;
        }
        // This only schedules the pass, so the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setComic or invalidateAll call until executeBindings copies
            // the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setComic passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched.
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
            // The OR keeps a 0x2 that invalidateAll may already have set, so both requests stay
            // pending until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a setComic that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean comicIsSelected = false;
        java.lang.String comicPublisher = null;
        java.lang.String comicFormattedDate = null;
        java.lang.String comicActionMonthAndDay = null;
        java.lang.String comicActionYear = null;
        // mComic is read once, so every getter below works on the same object even if setComic
        // replaces it during the pass.
        com.jalnerix.mangalife.app.Comic comic = mComic;
        java.lang.String comicAuthor = null;
        java.lang.String comicTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comic every local keeps its default, so the pass clears all six
                // texts and unchecks the box.
                if (comic != null) {
                    // read Comic.title
                    comicTitle = comic.getTitle();
                    // read Comic.author
                    comicAuthor = comic.getAuthor();
                    // read Comic.isSelected()
                    comicIsSelected = comic.isSelected();
                    // read Comic.publisher
                    comicPublisher = comic.getPublisher();
                    // read Comic.actionMonthAndDay()
                    comicActionMonthAndDay = comic.actionMonthAndDay();
                    // read Comic.formattedDate()
                    comicFormattedDate = comic.formattedDate();
                    // read Comic.actionYear()
                    comicActionYear = comic.actionYear();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters skip the view call when the value is unchanged, so rebinding the same
            // comic does little work.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, comicIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAuthor, comicAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDate, comicActionMonthAndDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPublisher, comicPublisher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRelease, comicFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, comicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemYear, comicActionYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
