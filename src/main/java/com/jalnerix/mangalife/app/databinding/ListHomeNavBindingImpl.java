/*
 * Fills the list_home_nav views from a HomeContent. setContent and invalidateAll set bits in
 * mDirtyFlags and request a rebind. The later executeBindings pass takes and clears those bits
 * under the object lock, reads title, description, styleId and isClosable once, and then pushes
 * text, visibility and a background color to the views. Bit 0x1 means the content object changed
 * and 0x2 means a full refresh, so a pass with either bit set rewrites every bound view.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.HomeContent;
import com.jalnerix.mangalife.app.R;

@SuppressWarnings("unused")
public class ListHomeNavBindingImpl extends ListHomeNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card carries no binding tag, so mapBindings finds it by id and puts it in slot 5.
        // The root and the four tagged views fill slots 0 to 4.
        sViewsWithIds.put(R.id.cardView_home_row, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListHomeNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root, four tagged views and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListHomeNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag markers that mapBindings used to locate each view. The card was found by
        // id and has no such marker.
        this.clHomeRow.setTag(null);
        this.ibHomeRow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeRowDescription.setTag(null);
        this.tvHomeRowTitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills every view even if setContent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, because 0x2 alone already makes the
                // pass rewrite everything.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to a single pass.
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
        // 3 is the variable id this layout uses for content. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (3 == variableId) {
            setContent((HomeContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable HomeContent Content) {
        this.mContent = Content;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a change made while a
            // pass is running is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed; mContent has already been
        // updated at this point.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under one lock means any bit set after this point starts a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentTitle = null;
        int contentStyleId = 0;
        boolean contentIsClosable = false;
        java.lang.String contentDescription = null;
        boolean contentDescriptionNotNull = false;
        boolean contentStyleIdEquals0 = false;
        int isClosableViewVISIBLEViewGONE = 0;
        int contentDescriptionNotNullViewVISIBLEViewGONE = 0;
        int contentStyleIdEquals0ClContentDrawableBackgroundLightContentColorAccent100 = 0;
        android.graphics.drawable.Drawable contentStyleIdEquals0ClContentDrawableBackgroundLightContentColorAccent100Android = null;
        com.jalnerix.mangalife.app.HomeContent content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {



                // When content is null, the defaults stay in place: null title and description,
                // styleId 0 and not closable.
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.isClosable
                    contentIsClosable = content.isClosable();
                    // read content.description
                    contentDescription = content.getDescription();
                    // read content.styleId
                    contentStyleId = content.getStyleId();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsClosable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read content.isClosable ? View.VISIBLE : View.GONE
                isClosableViewVISIBLEViewGONE = ((contentIsClosable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read content.description != null
            contentDescriptionNotNull = (contentDescription) != (null);
            // read content.styleId == 0
            contentStyleIdEquals0 = (contentStyleId) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(contentDescriptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentStyleIdEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read content.description != null ? View.VISIBLE : View.GONE
                contentDescriptionNotNullViewVISIBLEViewGONE = ((contentDescriptionNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.styleId == 0 ? @android:color/background_light : @color/colorAccent100
                contentStyleIdEquals0ClContentDrawableBackgroundLightContentColorAccent100 = getColorFromResource(this.clHomeRow, ((contentStyleIdEquals0) ? (android.R.color.background_light) : (R.color.colorAccent100)));

            // Example: styleId 0 selects android background_light and styleId 2 selects
            // colorAccent100. The color int is wrapped in a ColorDrawable because setBackground
            // takes a Drawable.
            contentStyleIdEquals0ClContentDrawableBackgroundLightContentColorAccent100Android = androidx.databinding.adapters.Converters.convertColorToDrawable(contentStyleIdEquals0ClContentDrawableBackgroundLightContentColorAccent100);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view is written on every pass that has bit 0x1 or 0x2 set, even when its value
            // has not changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clHomeRow, contentStyleIdEquals0ClContentDrawableBackgroundLightContentColorAccent100Android);
            this.ibHomeRow.setVisibility(isClosableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowDescription, contentDescription);
            // A null description both clears the text and makes the view GONE, so it takes no
            // space in the row.
            this.tvHomeRowDescription.setVisibility(contentDescriptionNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
