/*
 * Binds a Keyword to the keyword list header: only the keyword's text is written into the title
 * TextView. setKeyword and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes the bits, reads the text once and writes it. The
 * add button is only looked up by id and gets no bound value.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class ListKeywordHeaderBindingImpl extends ListKeywordHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The add button has no binding expression, so it is found by its id and goes into slot 2.
        sViewsWithIds.put(R.id.ib_header_key_add, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListKeywordHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: 0 is the root, 1 is the title and 2 is the add button. Adding a view to
        // the layout changes this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListKeywordHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderKeyTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the title to null if no keyword has been set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. executeBindings tests 0x1 and 0x2 together,
                // so both lead to the same rebind.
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
        // 8 is the id for the keyword variable, matching notifyPropertyChanged(8). Other ids
        // return false.
        if (8 == variableId) {
            setKeyword((com.jalnerix.mangalife.app.Keyword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyword(@Nullable com.jalnerix.mangalife.app.Keyword Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, a text change inside the same Keyword does not rebind
        // until setKeyword is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear is atomic, so a setKeyword that arrives during the pass schedules
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keywordText = null;
        com.jalnerix.mangalife.app.Keyword keyword = mKeyword;

        if ((dirtyFlags & 0x3L) != 0) {



                if (keyword != null) {
                    // read keyword.text
                    keywordText = keyword.getText();
                }
        }
        // Writes the title whenever either bit is set, including null when there is no keyword.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderKeyTitle, keywordText);
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings is true before the constructor narrows the
     * value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
    flag mapping end*/
}
