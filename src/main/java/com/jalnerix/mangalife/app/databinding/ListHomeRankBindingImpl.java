/*
 * Fills the list_home_rank views from a HomeContent using the same dirty-bit cycle as the nav row.
 * setContent sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the bits. The
 * pass then rewrites the title, the description and its visibility, and the visibility of both
 * image buttons. No background is set here; instead, isPickupVisible controls ibHomeRowExpand.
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
public class ListHomeRankBindingImpl extends ListHomeRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views carry no binding tag and are found by id: the card goes to slot 5, the row
        // container to slot 6 and the list to slot 7.
        sViewsWithIds.put(R.id.cardView_home_row, 5);
        sViewsWithIds.put(R.id.cl_home_row, 6);
        sViewsWithIds.put(R.id.rv_home_rank, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListHomeRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four tagged views and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListHomeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots map as 1 title, 2 description, 3 ibHomeRow and 4 ibHomeRowExpand. A wrong
        // index here fails the cast at construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // clHomeRow is not cleared because it was found by id and has no binding tag to remove.
        this.ibHomeRow.setTag(null);
        this.ibHomeRowExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeRowDescription.setTag(null);
        this.tvHomeRowTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes every view even before setContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because any pass with 0x2 set rewrites every bound
                // view.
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
        // Variable id 3 is content, the same id the nav row uses. Other ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        // mContent is assigned before the notification and the rebind request, so both see the new
        // value.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with a local field count of 0 no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any bit set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentIsPickupVisible = false;
        java.lang.String contentTitle = null;
        boolean contentIsClosable = false;
        java.lang.String contentDescription = null;
        int isPickupVisibleViewVISIBLEViewGONE = 0;
        int isClosableViewVISIBLEViewGONE = 0;
        boolean contentDescriptionNotNull = false;
        int contentDescriptionNotNullViewVISIBLEViewGONE = 0;
        com.jalnerix.mangalife.app.HomeContent content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null content keeps the defaults: no title or description, and the description
                // and both buttons GONE.
                if (content != null) {
                    // read content.isPickupVisible
                    contentIsPickupVisible = content.isPickupVisible();
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.isClosable
                    contentIsClosable = content.isClosable();
                    // read content.description
                    contentDescription = content.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsPickupVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsClosable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read content.isPickupVisible ? View.VISIBLE : View.GONE
                isPickupVisibleViewVISIBLEViewGONE = ((contentIsPickupVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.isClosable ? View.VISIBLE : View.GONE
                isClosableViewVISIBLEViewGONE = ((contentIsClosable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read content.description != null
            contentDescriptionNotNull = (contentDescription) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(contentDescriptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read content.description != null ? View.VISIBLE : View.GONE
                contentDescriptionNotNullViewVISIBLEViewGONE = ((contentDescriptionNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isClosable false and isPickupVisible true make ibHomeRow GONE and
            // ibHomeRowExpand VISIBLE.
            this.ibHomeRow.setVisibility(isClosableViewVISIBLEViewGONE);
            this.ibHomeRowExpand.setVisibility(isPickupVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowDescription, contentDescription);
            // A null description is hidden with GONE rather than left as an empty line.
            this.tvHomeRowDescription.setVisibility(contentDescriptionNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
