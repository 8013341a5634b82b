/*
 * Concrete binding for the curation item row. It collects seven views from the inflated tree and
 * keeps a dirty bit set, so each pass only touches views whose inputs changed. Setting the item,
 * the link listener or the like listener sets bit 0x1, 0x2 or 0x4 and requests a rebind;
 * invalidateAll sets 0x8. executeBindings reads the item's fields once, turns the booleans into
 * visibilities and a drawable id, and writes them together, while each listener goes to its own
 * button.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

public class EpoxyCurationItemBindingImpl extends EpoxyCurationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers rv_curation_item so mapBindings stores it at index 6 by its id. It is the one
        // view whose tag the constructor does not clear, and executeBindings never touches it.
        sViewsWithIds.put(R.id.rv_curation_item, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EpoxyCurationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the view array, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpoxyCurationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes fix which view is which: 5 is the link button, 4 the like button, 6 the item
        // list, 2 the tag list, 1 the title and 3 the like count.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[4]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.btnCurationItemLink.setTag(null);
        this.ibCurationItemLiked.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCurationTag.setTag(null);
        this.tvCurationItemTitle.setTag(null);
        this.tvLiked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches all three masks (0x9, 0xa and 0xc), so the next pass refreshes every
                // view and both listeners.
                mDirtyFlags = 0x8L;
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
        // 7: item
        if (7 == variableId) {
            setItem((com.jalnerix.mangalife.app.CurationContent) variable);
        }
        // 10: linkListener
        else if (10 == variableId) {
            setLinkListener((android.view.View.OnClickListener) variable);
        }
        // 9: likeListener
        else if (9 == variableId) {
            setLikeListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalnerix.mangalife.app.CurationContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLinkListener(@Nullable android.view.View.OnClickListener LinkListener) {
        this.mLinkListener = LinkListener;
        // Bit 0x2 is read only by mask 0xa, so a new link listener rebinds just the link button's
        // click handler.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setLikeListener(@Nullable android.view.View.OnClickListener LikeListener) {
        this.mLikeListener = LikeListener;
        // Bit 0x4 is read only by mask 0xc, so a new like listener leaves the item-driven views
        // alone.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs during this pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemHasTagVisibility = 0;
        android.view.View.OnClickListener linkListener = mLinkListener;
        int itemNumberOfLiked = 0;
        android.view.View.OnClickListener likeListener = mLikeListener;
        java.lang.String itemTitle = null;
        com.jalnerix.mangalife.app.CurationContent item = mItem;
        java.lang.String integerToStringItemNumberOfLiked = null;
        boolean itemIsLiked = false;
        boolean itemHasLink = false;
        boolean itemHasTag = false;
        int itemIsLikedDrawable = 0;
        int itemHasLinkVisibility = 0;

        // Mask 0x9 means the item changed or a full refresh. With a null item the title is null,
        // the count is 0 and all three booleans are false, so the link button and tag list become
        // GONE, the count reads "0" and the empty-heart drawable is chosen.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.hasTag()
                    itemHasTag = item.hasTag();
                    // read item.numberOfLiked
                    itemNumberOfLiked = item.getNumberOfLiked();
                    // read item.isLiked()
                    itemIsLiked = item.isLiked();
                    // read item.hasLink()
                    itemHasLink = item.hasLink();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemHasTag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsLiked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemHasLink) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.hasTag() ? View.VISIBLE : View.GONE
                itemHasTagVisibility = itemHasTag ? android.view.View.VISIBLE : android.view.View.GONE;
                // read Integer.toString(item.numberOfLiked)
                integerToStringItemNumberOfLiked = java.lang.Integer.toString(itemNumberOfLiked);
                // read item.isLiked() ? R.drawable.ic_favorite_accent_24dp : R.drawable.ic_gray_favorite_border_24
                itemIsLikedDrawable = itemIsLiked ? R.drawable.ic_favorite_accent_24dp : R.drawable.ic_gray_favorite_border_24;
                // read item.hasLink() ? View.VISIBLE : View.GONE
                itemHasLinkVisibility = itemHasLink ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All five item-driven writes share one mask, so a change to any item field rewrites every
        // one of them.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnCurationItemLink.setVisibility(itemHasLinkVisibility);
            com.jalnerix.mangalife.app.CustomBinderKt.srcCompat(this.ibCurationItemLiked, itemIsLikedDrawable);
            this.rvCurationTag.setVisibility(itemHasTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurationItemTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiked, integerToStringItemNumberOfLiked);
        }
        // Mask 0xa means the link listener changed (0x2) or a full refresh (0x8); a null value
        // removes the button's listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnCurationItemLink.setOnClickListener(linkListener);
        }
        // Mask 0xc means the like listener changed (0x4) or a full refresh (0x8); changing only
        // the item does not reattach either listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ibCurationItemLiked.setOnClickListener(likeListener);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): linkListener
        flag 2 (0x4L): likeListener
        flag 3 (0x8L): null
        flag 4 (0x10L): item.hasLink() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.hasLink() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.isLiked() ? R.drawable.ic_favorite_accent_24dp : R.drawable.ic_gray_favorite_border_24
        flag 7 (0x80L): item.isLiked() ? R.drawable.ic_favorite_accent_24dp : R.drawable.ic_gray_favorite_border_24
        flag 8 (0x100L): item.hasTag() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.hasTag() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
