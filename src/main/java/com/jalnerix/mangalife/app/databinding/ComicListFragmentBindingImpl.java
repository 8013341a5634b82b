/*
 * Keeps a row of three comic cards, a list and a description in step with a HomeContent object.
 * The constructor fills a 15-slot array from the inflated layout, passes the named views to the
 * base class and schedules a first bind. setContent, or setVariable with id 3, stores the content,
 * ORs bit 0x1 into mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits, reads visibility flags, the comic list and
 * the description from the content, and writes titles, image URLs, texts and visibility to the
 * views. The methods touch mDirtyFlags only inside synchronized(this), so a bit set during a
 * binding pass is not lost.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

/**
 * Only one variable is bound and no observable fields are tracked, so a change made inside the
 * same HomeContent object reaches the views only after setContent or invalidateAll is called
 * again.
 */
public class ComicListFragmentBindingImpl extends ComicListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views with ids that executeBindings never touches get fixed slots 12 to 14 in the
        // array mapBindings fills, so the base class can still receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView_comic_list_row, 12);
        sViewsWithIds.put(R.id.cl_comic_list_row, 13);
        sViewsWithIds.put(R.id.barrier_h, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ComicListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 15 slots, enough for
        // indexes 0 to 14 read below; a smaller count would make those reads fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComicListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the base constructor's parameters; the 0 is the
        // number of observed local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings located these views through their layout tags; clearing the tags afterwards
        // leaves them free for other uses.
        this.cvComicListRowCenter.setTag(null);
        this.cvComicListRowLeft.setTag(null);
        this.cvComicListRowRight.setTag(null);
        this.ivComicListRowCenter.setTag(null);
        this.ivComicListRowLeft.setTag(null);
        this.ivHomeRowRight.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvComicListRowList.setTag(null);
        this.tvComicListRowDescription.setTag(null);
        this.tvComicListRowTitleCenter.setTag(null);
        this.tvComicListRowTitleLeft.setTag(null);
        this.tvHomeRowTitleRight.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if setContent is never
        // called; with a null content every card, the list and the description end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2 alone is enough
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setContent or invalidateAll has happened since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the content variable, the same id passed to notifyPropertyChanged; any other id
        // returns false, and a non-HomeContent object for id 3 throws ClassCastException from the
        // cast.
        if (3 == variableId) {
            setContent((com.jalnerix.mangalife.app.HomeContent) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable com.jalnerix.mangalife.app.HomeContent Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules a binding pass rather than binding now, so the views change in
        // executeBindings, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock: a setContent arriving during this pass sets a fresh bit
        // and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mContent once gives the whole pass one consistent object even if setContent runs
        // meanwhile.
        com.jalnerix.mangalife.app.HomeContent content2 = mContent;
        java.util.List<com.jalnerix.mangalife.app.Comic> content2List = null;
        java.lang.String content2Description = null;
        boolean content2Visible3 = false;
        boolean content2Visible4 = false;
        boolean content2Visible5 = false;
        boolean content2Main2Visible = false;
        boolean content2DescriptionNotNull = false;
        com.jalnerix.mangalife.app.Comic listGetChangeItemIndexComicNumberNull2Null00 = null;
        com.jalnerix.mangalife.app.Comic listGetChangeItemIndexComicNumberNull2Null02 = null;
        com.jalnerix.mangalife.app.Comic listGetChangeItemIndexComicNumberNull2Null03 = null;
        java.lang.String listGetChangeItemIndexComicNumberNull2Null00Title = null;
        java.lang.String listGetChangeItemIndexComicNumberNull2Null02Title = null;
        java.lang.String listGetChangeItemIndexComicNumberNull2Null03Title = null;
        java.lang.String listGetChangeItemIndexComicNumberNull2Null00ImageUrlMedium = null;
        java.lang.String listGetChangeItemIndexComicNumberNull2Null02ImageUrlMedium = null;
        java.lang.String listGetChangeItemIndexComicNumberNull2Null03ImageUrlMedium = null;
        // 0 equals View.VISIBLE, but each of these is assigned before use whenever the 0x3 mask is
        // set, the only case in which the views are written.
        int leftCardVisibility = 0;
        int listVisibility = 0;
        int descriptionVisibility = 0;
        int hiddenCardVisibility = 0;
        int rightCardVisibility = 0;
        int centerCardVisibility = 0;

        // Bit 0x1 (new content) or 0x2 (full invalidation) triggers a full recompute; both paths
        // compute the same values.
        if (((dirtyFlags & 0x3L) != 0)) {

                // With a null content all flags stay false and the description null, so the left
                // card, list and description are GONE and, since visible[0] is false, the right
                // and center cards too.
                if (content2 != null) {
                    // read content.visible[0]
                    content2Visible3 = content2.isVisibleAt(0);
                    // read content.list
                    content2List = content2.getList();
                    // read content.visible[2]
                    content2Visible4 = content2.isVisibleAt(2);
                    // read content.visible[1]
                    content2Visible5 = content2.isVisibleAt(1);
                    // read content.mainListVisible
                    content2Main2Visible = content2.isMainListVisible();
                    // read content.description
                    content2Description = content2.getDescription();

                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (content2Visible3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x410L) != 0) {
                if (content2Visible3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Sets 0x10 when visible[2] is false; together with 0x400 from visible[1] being false,
            // this is what the hidden-card check further down tests.
            if ((dirtyFlags & 0x3L) != 0) {
                if (content2Visible4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (content2Visible5) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (content2Main2Visible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read content.visible[0] ? View.VISIBLE : View.GONE
                leftCardVisibility = ((content2Visible3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.mainListVisible ? View.VISIBLE : View.GONE
                listVisibility = ((content2Main2Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.description != null
                content2DescriptionNotNull = content2Description != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (content2DescriptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // getFromList returns null for an index past the end, so with a two-comic list
                // index 2 yields null and the right card gets a null title and URL; indexes 0, 1
                // and 2 feed the left, center and right cards.
                if (content2List != null) {
                    // read ListGetChangeItemIndex(0)
                    listGetChangeItemIndexComicNumberNull2Null00 = getFromList(content2List, 0);
                    // read ListGetChangeItemIndex(2)
                    listGetChangeItemIndexComicNumberNull2Null02 = getFromList(content2List, 2);
                    // read ListGetChangeItemIndex(1)
                    listGetChangeItemIndexComicNumberNull2Null03 = getFromList(content2List, 1);
                }
                // read content.description != null ? View.VISIBLE : View.GONE
                descriptionVisibility = ((content2DescriptionNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null item leaves its title and image URL null, which are then written to the
                // views as null.
                if (listGetChangeItemIndexComicNumberNull2Null00 != null) {
                    // read ListGetChangeItemIndex(0).title
                    listGetChangeItemIndexComicNumberNull2Null00Title = listGetChangeItemIndexComicNumberNull2Null00.getTitle();
                    // read ListGetChangeItemIndex(0).imageUrlMedium
                    listGetChangeItemIndexComicNumberNull2Null00ImageUrlMedium = listGetChangeItemIndexComicNumberNull2Null00.getImageUrlMedium();
                }
                if (listGetChangeItemIndexComicNumberNull2Null02 != null) {
                    // read ListGetChangeItemIndex(2).imageUrlMedium
                    listGetChangeItemIndexComicNumberNull2Null02ImageUrlMedium = listGetChangeItemIndexComicNumberNull2Null02.getImageUrlMedium();
                    // read ListGetChangeItemIndex(2).title
                    listGetChangeItemIndexComicNumberNull2Null02Title = listGetChangeItemIndexComicNumberNull2Null02.getTitle();
                }
                if (listGetChangeItemIndexComicNumberNull2Null03 != null) {
                    // read ListGetChangeItemIndex(1).title
                    listGetChangeItemIndexComicNumberNull2Null03Title = listGetChangeItemIndexComicNumberNull2Null03.getTitle();
                    // read ListGetChangeItemIndex(1).imageUrlMedium
                    listGetChangeItemIndexComicNumberNull2Null03ImageUrlMedium = listGetChangeItemIndexComicNumberNull2Null03.getImageUrlMedium();
                }
        }
        // Computed only when the right card (0x10) or center card (0x400) will be hidden;
        // otherwise both take VISIBLE and this value is unused. Example: visible [true, true,
        // false] sets 0x10, giving INVISIBLE, so the right card keeps its space; with visible
        // [false, true, false] it is GONE.
        if ((dirtyFlags & 0x410L) != 0) {
                // read content.visible[0] ? View.INVISIBLE : View.GONE
                hiddenCardVisibility = ((content2Visible3) ? (android.view.View.INVISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read content.visible[2] ? View.VISIBLE : (content.visible[0] ? View.INVISIBLE : View.GONE)
                rightCardVisibility = ((content2Visible4) ? (android.view.View.VISIBLE) : (hiddenCardVisibility));
                // read content.visible[1] ? View.VISIBLE : (content.visible[0] ? View.INVISIBLE : View.GONE)
                centerCardVisibility = ((content2Visible5) ? (android.view.View.VISIBLE) : (hiddenCardVisibility));
        }
        // All views are written together and only under the 0x3 mask, so a pass with no dirty bits
        // leaves them untouched.
        if (((dirtyFlags & 0x3L) != 0)) {
            this.cvComicListRowCenter.setVisibility(centerCardVisibility);
            this.cvComicListRowLeft.setVisibility(leftCardVisibility);
            this.cvComicListRowRight.setVisibility(rightCardVisibility);
            // The possibly null medium image URL of item 1 goes to the center image, item 0 to the
            // left and item 2 to the right.
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivComicListRowCenter, listGetChangeItemIndexComicNumberNull2Null03ImageUrlMedium);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivComicListRowLeft, listGetChangeItemIndexComicNumberNull2Null00ImageUrlMedium);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeRowRight, listGetChangeItemIndexComicNumberNull2Null02ImageUrlMedium);
            this.rvComicListRowList.setVisibility(listVisibility);
            // The description text is set even when null; its visibility is then GONE, so nothing
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicListRowDescription, content2Description);
            this.tvComicListRowDescription.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicListRowTitleCenter, listGetChangeItemIndexComicNumberNull2Null03Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicListRowTitleLeft, listGetChangeItemIndexComicNumberNull2Null00Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitleRight, listGetChangeItemIndexComicNumberNull2Null02Title);
        }
    }
    // dirty flag: 0x1L content changed, 0x2L invalidate all; higher bits record the branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
