/*
 * Binds a HomeContent to a home-screen section that has a title, a description, two image buttons,
 * three row cards and four grid cards, each card showing a comic's cover and title. Setting the
 * content, or invalidating, sets a bit in mDirtyFlags under the object's lock and asks the library
 * to rebind. executeBindings then snapshots and clears those bits, reads the content once, and
 * writes visibility, image URLs and text to every bound view. Comics 0 to 2 of the content's list
 * fill the left, center and right row cards, and comics 3 to 6 fill grid cards 1 to 4. Each card's
 * visibility follows isVisibleAt for the same index.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class ListHomeContentStaticBindingImpl extends ListHomeContentStaticBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are found by id rather than
        // by tag; slots 26 to 28 hold a card, a constraint layout and a barrier that take no bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView_home_row, 26);
        sViewsWithIds.put(R.id.cl_home_row, 27);
        sViewsWithIds.put(R.id.barrier_h, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListHomeContentStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 29-slot array (indexes 0 to 28), one
        // slot per view this binding needs; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ListHomeContentStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the superclass constructor's parameter order, because a wrong
        // index would hand over the wrong view or fail the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Each view that was found by its tag has that tag cleared once mapBindings is done with
        // it; the three views found by id are left untouched.
        this.cvHomeGrid1.setTag(null);
        this.cvHomeGrid2.setTag(null);
        this.cvHomeGrid3.setTag(null);
        this.cvHomeGrid4.setTag(null);
        this.cvHomeRowCenter.setTag(null);
        this.cvHomeRowLeft.setTag(null);
        this.cvHomeRowRight.setTag(null);
        this.ibHomeRow.setTag(null);
        this.ibHomeRowExpand.setTag(null);
        this.ivHomeGrid1.setTag(null);
        this.ivHomeGrid2.setTag(null);
        this.ivHomeGrid3.setTag(null);
        this.ivHomeGrid4.setTag(null);
        this.ivHomeRowCenter.setTag(null);
        this.ivHomeRowLeft.setTag(null);
        this.ivHomeRowRight.setTag(null);
        // Slot 0 is the root ConstraintLayout; no value is bound to it beyond clearing its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeGridTitle1.setTag(null);
        this.tvHomeGridTitle2.setTag(null);
        this.tvHomeGridTitle3.setTag(null);
        this.tvHomeGridTitle4.setTag(null);
        this.tvHomeRowDescription.setTag(null);
        this.tvHomeRowTitle.setTag(null);
        this.tvHomeRowTitleCenter.setTag(null);
        this.tvHomeRowTitleLeft.setTag(null);
        this.tvHomeRowTitleRight.setTag(null);
        // setRootTag attaches this binding to the root view so the library can find it from the
        // view later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops any pending bits, which loses nothing
                // because 0x2 alone passes the 0x3 test in executeBindings and every view is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed; executeBindings zeroes the field when it
            // starts, not when it finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setContent; any other id returns false so
        // the caller can tell the variable does not belong to this layout.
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
        // The content is stored before the flag is raised so that the bind the flag triggers reads
        // the new value; null is accepted and binds as an empty section, with every card, both
        // buttons and the description hidden and all texts null.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 3 is reported to property listeners before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (its local field count is 0), so no field change
        // ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setContent that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnerix.mangalife.app.HomeContent content = mContent;
        boolean contentIsVisibleAt0 = false;
        boolean contentIsVisibleAt1 = false;
        boolean contentIsVisibleAt2 = false;
        boolean contentIsVisibleAt3 = false;
        boolean contentIsVisibleAt4 = false;
        boolean contentIsVisibleAt5 = false;
        boolean contentIsVisibleAt6 = false;
        boolean contentIsClosable = false;
        boolean contentIsPickupVisible = false;
        java.lang.String contentDescription = null;
        java.lang.String contentTitle = null;
        java.util.List<com.jalnerix.mangalife.app.Comic> contentList = null;
        com.jalnerix.mangalife.app.Comic contentComic0 = null;
        com.jalnerix.mangalife.app.Comic contentComic1 = null;
        com.jalnerix.mangalife.app.Comic contentComic2 = null;
        com.jalnerix.mangalife.app.Comic contentComic3 = null;
        com.jalnerix.mangalife.app.Comic contentComic4 = null;
        com.jalnerix.mangalife.app.Comic contentComic5 = null;
        com.jalnerix.mangalife.app.Comic contentComic6 = null;
        java.lang.String contentComic0Title = null;
        java.lang.String contentComic0ImageUrlMedium = null;
        java.lang.String contentComic0ImageUrlLarge = null;
        java.lang.String contentComic1Title = null;
        java.lang.String contentComic1ImageUrlMedium = null;
        java.lang.String contentComic1ImageUrlLarge = null;
        java.lang.String contentComic2Title = null;
        java.lang.String contentComic2ImageUrlMedium = null;
        java.lang.String contentComic2ImageUrlLarge = null;
        java.lang.String contentComic3Title = null;
        java.lang.String contentComic3ImageUrlMedium = null;
        java.lang.String contentComic3ImageUrlLarge = null;
        java.lang.String contentComic4Title = null;
        java.lang.String contentComic4ImageUrlMedium = null;
        java.lang.String contentComic4ImageUrlLarge = null;
        java.lang.String contentComic5Title = null;
        java.lang.String contentComic5ImageUrlMedium = null;
        java.lang.String contentComic5ImageUrlLarge = null;
        java.lang.String contentComic6Title = null;
        java.lang.String contentComic6ImageUrlMedium = null;
        java.lang.String contentComic6ImageUrlLarge = null;
        int contentIsClosableVisibility = 0;
        int contentIsPickupVisibleVisibility = 0;
        int contentIsVisibleAt0Visibility = 0;
        int contentIsVisibleAt3Visibility = 0;
        int contentDescriptionVisibility = 0;
        int hiddenRowVisibility = 0;
        int hiddenGridVisibility = 0;
        int cvHomeRowCenterVisibility = 0;
        int cvHomeRowRightVisibility = 0;
        int cvHomeGrid2Visibility = 0;
        int cvHomeGrid3Visibility = 0;
        int cvHomeGrid4Visibility = 0;

        // Bit 0x1 (content set) or 0x2 (invalidated) triggers a full recompute; there is no
        // narrower path, so every view is rewritten on each bind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null content, every boolean stays false and every string stays null.
                if (content != null) {
                    // read content
                    contentIsVisibleAt5 = content.isVisibleAt(5);
                    contentIsClosable = content.isClosable();
                    contentDescription = content.getDescription();
                    contentIsVisibleAt0 = content.isVisibleAt(0);
                    contentList = content.getList();
                    contentIsVisibleAt2 = content.isVisibleAt(2);
                    contentTitle = content.getTitle();
                    contentIsVisibleAt4 = content.isVisibleAt(4);
                    contentIsVisibleAt6 = content.isVisibleAt(6);
                    contentIsPickupVisible = content.isPickupVisible();
                    contentIsVisibleAt1 = content.isVisibleAt(1);
                    contentIsVisibleAt3 = content.isVisibleAt(3);
                }

                // Each boolean sets one of a pair of bits in the local copy of the flags, the
                // higher bit for true and the lower bit for false; of these, only the false bits
                // of isVisibleAt(1), (2), (4), (5) and (6) are read again, to decide whether the
                // shared hidden visibilities below must be computed.
                if (contentIsVisibleAt5) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if (contentIsClosable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if (contentIsVisibleAt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if ((dirtyFlags & 0x1040000L) != 0) {
                    if (contentIsVisibleAt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if (contentIsVisibleAt2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if (contentIsVisibleAt4) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if (contentIsVisibleAt6) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (contentIsPickupVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if (contentIsVisibleAt1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if (contentIsVisibleAt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // Mask 0x110040 combines the false bits of isVisibleAt(4), (5) and (6), so this
                // branch runs when at least one of grid cards 2 to 4 is hidden.
                if ((dirtyFlags & 0x110040L) != 0) {
                    if (contentIsVisibleAt3) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read content.isClosable() ? View.VISIBLE : View.GONE
                contentIsClosableVisibility = (contentIsClosable) ? View.VISIBLE : View.GONE;
                // read content.isVisibleAt(0) ? View.VISIBLE : View.GONE
                contentIsVisibleAt0Visibility = (contentIsVisibleAt0) ? View.VISIBLE : View.GONE;
                // read content.isPickupVisible() ? View.VISIBLE : View.GONE
                contentIsPickupVisibleVisibility = (contentIsPickupVisible) ? View.VISIBLE : View.GONE;
                // read content.isVisibleAt(3) ? View.VISIBLE : View.GONE
                contentIsVisibleAt3Visibility = (contentIsVisibleAt3) ? View.VISIBLE : View.GONE;

                if (contentDescription != null) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // getFromList returns null for an index past the list's end; a list of three
                // comics therefore fills only the row slots and leaves comics 3 to 6 null.
                if (contentList != null) {
                    // read content.list.get{index}
                    contentComic2 = getFromList(contentList, 2);
                    contentComic0 = getFromList(contentList, 0);
                    contentComic5 = getFromList(contentList, 5);
                    contentComic6 = getFromList(contentList, 6);
                    contentComic3 = getFromList(contentList, 3);
                    contentComic4 = getFromList(contentList, 4);
                    contentComic1 = getFromList(contentList, 1);
                }

                // read content.description != null ? View.VISIBLE : View.GONE
                contentDescriptionVisibility = (contentDescription != null) ? View.VISIBLE : View.GONE;

                // A null comic leaves its title and both image URLs null, and those nulls are
                // passed on to imageUrl and setText below.
                if (contentComic2 != null) {
                    contentComic2ImageUrlMedium = contentComic2.getImageUrlMedium();
                    contentComic2ImageUrlLarge = contentComic2.getImageUrlLarge();
                    contentComic2Title = contentComic2.getTitle();
                }
                if (contentComic0 != null) {
                    contentComic0Title = contentComic0.getTitle();
                    contentComic0ImageUrlMedium = contentComic0.getImageUrlMedium();
                    contentComic0ImageUrlLarge = contentComic0.getImageUrlLarge();
                }
                if (contentComic5 != null) {
                    contentComic5Title = contentComic5.getTitle();
                    contentComic5ImageUrlLarge = contentComic5.getImageUrlLarge();
                    contentComic5ImageUrlMedium = contentComic5.getImageUrlMedium();
                }
                if (contentComic6 != null) {
                    contentComic6Title = contentComic6.getTitle();
                    contentComic6ImageUrlLarge = contentComic6.getImageUrlLarge();
                    contentComic6ImageUrlMedium = contentComic6.getImageUrlMedium();
                }
                if (contentComic3 != null) {
                    contentComic3ImageUrlLarge = contentComic3.getImageUrlLarge();
                    contentComic3ImageUrlMedium = contentComic3.getImageUrlMedium();
                    contentComic3Title = contentComic3.getTitle();
                }
                if (contentComic4 != null) {
                    contentComic4ImageUrlMedium = contentComic4.getImageUrlMedium();
                    contentComic4Title = contentComic4.getTitle();
                    contentComic4ImageUrlLarge = contentComic4.getImageUrlLarge();
                }
                if (contentComic1 != null) {
                    contentComic1Title = contentComic1.getTitle();
                    contentComic1ImageUrlLarge = contentComic1.getImageUrlLarge();
                    contentComic1ImageUrlMedium = contentComic1.getImageUrlMedium();
                }
        }
        // hidden row cards are INVISIBLE while the left row card is shown, GONE otherwise
        if ((dirtyFlags & 0x1040000L) != 0) {
                // Example: isVisibleAt(0) true and isVisibleAt(1) false set bit 0x1000000, so the
                // center card becomes INVISIBLE and keeps its space; with isVisibleAt(0) false it
                // would be GONE. The default of 0 equals View.VISIBLE, but it is only used when
                // the center or right card is hidden, and that case always computes it here first.
                hiddenRowVisibility = (contentIsVisibleAt0) ? View.INVISIBLE : View.GONE;
        }
        // hidden grid cards are INVISIBLE while the first grid card is shown, GONE otherwise
        if ((dirtyFlags & 0x110040L) != 0) {
                // Example: isVisibleAt(3) and (4) true with (5) and (6) false set bits 0x10000 and
                // 0x40, so grid cards 3 and 4 become INVISIBLE and hold their positions; with
                // isVisibleAt(3) false they would collapse to GONE.
                hiddenGridVisibility = (contentIsVisibleAt3) ? View.INVISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Only the center and right row cards and grid cards 2 to 4 fall back to a hidden
                // visibility; the left row card and grid card 1 use plain VISIBLE or GONE, so the
                // first card of each group decides whether hidden siblings keep their space.
                cvHomeGrid3Visibility = (contentIsVisibleAt5) ? View.VISIBLE : hiddenGridVisibility;
                cvHomeRowRightVisibility = (contentIsVisibleAt2) ? View.VISIBLE : hiddenRowVisibility;
                cvHomeRowCenterVisibility = (contentIsVisibleAt1) ? View.VISIBLE : hiddenRowVisibility;
                cvHomeGrid4Visibility = (contentIsVisibleAt6) ? View.VISIBLE : hiddenGridVisibility;
                cvHomeGrid2Visibility = (contentIsVisibleAt4) ? View.VISIBLE : hiddenGridVisibility;
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.cvHomeGrid1.setVisibility(contentIsVisibleAt3Visibility);
            this.cvHomeGrid2.setVisibility(cvHomeGrid2Visibility);
            this.cvHomeGrid3.setVisibility(cvHomeGrid3Visibility);
            this.cvHomeGrid4.setVisibility(cvHomeGrid4Visibility);
            this.cvHomeRowCenter.setVisibility(cvHomeRowCenterVisibility);
            this.cvHomeRowLeft.setVisibility(contentIsVisibleAt0Visibility);
            this.cvHomeRowRight.setVisibility(cvHomeRowRightVisibility);
            this.ibHomeRow.setVisibility(contentIsClosableVisibility);
            this.ibHomeRowExpand.setVisibility(contentIsPickupVisibleVisibility);
            // Each card passes both its comic's medium and large URL to imageUrl: grid cards 1 to
            // 4 use comics 3 to 6, and the row cards use comics 0 to 2.
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeGrid1, contentComic3ImageUrlMedium, contentComic3ImageUrlLarge);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeGrid2, contentComic4ImageUrlMedium, contentComic4ImageUrlLarge);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeGrid3, contentComic5ImageUrlMedium, contentComic5ImageUrlLarge);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeGrid4, contentComic6ImageUrlMedium, contentComic6ImageUrlLarge);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeRowCenter, contentComic1ImageUrlMedium, contentComic1ImageUrlLarge);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeRowLeft, contentComic0ImageUrlMedium, contentComic0ImageUrlLarge);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeRowRight, contentComic2ImageUrlMedium, contentComic2ImageUrlLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeGridTitle1, contentComic3Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeGridTitle2, contentComic4Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeGridTitle3, contentComic5Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeGridTitle4, contentComic6Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowDescription, contentDescription);
            // When the description is null its view is set to GONE, and its text is set to that
            // null as well.
            this.tvHomeRowDescription.setVisibility(contentDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitle, contentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitleCenter, contentComic1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitleLeft, contentComic0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitleRight, contentComic2Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
