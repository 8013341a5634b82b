/*
 * Binds one Keyword to a list row: the keyword's text goes into the word TextView, and a label
 * string chosen by the keyword's auto flag goes into the label TextView. setKeyword and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings, run later by
 * the data binding framework, takes a snapshot of the flags, reads the keyword once and writes
 * both texts. Every read and write of mDirtyFlags is done while holding the lock on this instance.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class ListKeywordBindingImpl extends ListKeywordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The remove button has no binding expression, so it is found by its id and placed in slot
        // 3. The other slots are filled by mapBindings from tags in the layout.
        sViewsWithIds.put(R.id.ib_item_key_remove, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: 0 root, 1 word, 2 label, 3 remove button. Adding a view
        // to the layout changes this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving the views' tag free
        // for other code.
        this.mboundView0.setTag(null);
        this.tvItemKeyLabel.setTag(null);
        this.tvItemKeyWord.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no keyword is ever set. With mKeyword null, the word is
        // set to null and the label gets the user string, because keywordAuto stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 bit is dropped. That is
                // harmless because executeBindings tests both bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this binding uses for the keyword variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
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
        // Observers of the bindable keyword property are told about the change before the rebind
        // is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0. Changing a
        // Keyword's contents in place does not rebind; setKeyword must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setKeyword that arrives during
        // this pass sets fresh bits and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keywordLabelItemAutoTextViewAndroidStringKeywordLabelItemUserTvItemKeywordLabel0 = null;
        boolean keywordAuto = false;
        java.lang.String keywordText = null;
        com.jalnerix.mangalife.app.Keyword keyword = mKeyword;

        if ((dirtyFlags & 0x3L) != 0) {



                if (keyword != null) {
                    // read keyword.text
                    keywordText = keyword.getText();
                    // read keyword.auto
                    keywordAuto = keyword.isAuto();
                }
            // The 0x4 and 0x8 branch bits are set only in the local copy and are not read again in
            // this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(keywordAuto) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read keywordAuto ? @string/keyword_label_item_auto : @string/keyword_label_item_user
                keywordLabelItemAutoTextViewAndroidStringKeywordLabelItemUserTvItemKeywordLabel0 = ((keywordAuto) ? (tvItemKeyLabel.getResources().getString(R.string.keyword_label_item_auto)) : (tvItemKeyLabel.getResources().getString(R.string.keyword_label_item_user)));
        }
        // Both views are written whenever bit 0x1 or 0x2 is set. For example, setKeyword leaves
        // 0x1, and 0x1 & 0x3 is not 0, so both texts are rewritten even if the keyword is the same
        // object.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemKeyLabel, keywordLabelItemAutoTextViewAndroidStringKeywordLabelItemUserTvItemKeywordLabel0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemKeyWord, keywordText);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
        flag 2 (0x4L): keyword.auto ? @string/keyword_label_item_auto : @string/keyword_label_item_user (false)
        flag 3 (0x8L): keyword.auto ? @string/keyword_label_item_auto : @string/keyword_label_item_user (true)
    flag mapping end*/
}
