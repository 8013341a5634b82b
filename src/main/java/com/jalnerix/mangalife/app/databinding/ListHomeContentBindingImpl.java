/*
 * Binds one HomeContent to a home-screen row layout and keeps its views in step with it.
 * setContent stores the object and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both then
 * ask for a rebind. When the rebind runs, executeBindings takes the flags and clears them under
 * the object's lock. It reads the title, the description, five boolean switches and the first
 * three comics of the list, then writes texts, visibilities, an expand icon and three image URLs
 * into the views. The constructor looks the views up once, and the superclass fields hold them.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class ListHomeContentBindingImpl extends ListHomeContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four layout ids to slots 16 to 19 of the 20-slot bindings array. The remaining
        // slots, 0 to 15, are located from the tags the views carry rather than from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView_home_row, 16);
        sViewsWithIds.put(R.id.cl_home_row, 17);
        sViewsWithIds.put(R.id.barrier_h, 18);
        sViewsWithIds.put(R.id.divider, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns the 20-entry array that the private
     * constructor unpacks.
     */
    public ListHomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order exactly: a wrong index gives a
     * ClassCastException or binds data to the wrong view. Slot 0 is the root ConstraintLayout,
     * which is kept here in mboundView0.
     */
    private ListHomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The tags were needed only so mapBindings could find these views. Clearing them leaves
        // each view's tag free for other code.
        this.btnHomeRow.setTag(null);
        this.groupHomePickup.setTag(null);
        this.ibHomeRow.setTag(null);
        this.ivHomeRowCenter.setTag(null);
        this.ivHomeRowLeft.setTag(null);
        this.ivHomeRowRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHomeRowList.setTag(null);
        this.tvHomeRowDescription.setTag(null);
        this.tvHomeRowTagCenter.setTag(null);
        this.tvHomeRowTagLeft.setTag(null);
        this.tvHomeRowTagRight.setTag(null);
        this.tvHomeRowTitle.setTag(null);
        this.tvHomeRowTitleCenter.setTag(null);
        this.tvHomeRowTitleLeft.setTag(null);
        this.tvHomeRowTitleRight.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Schedules the first pass. Without it the views keep their layout defaults until
        // setContent is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the generated id of the "content" variable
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
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of bindable property 3 that the content reference has changed.
        notifyPropertyChanged(3);
        // The pass runs later. Several setContent calls before it still produce a single
        // executeBindings with bit 0x1 set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setContent that arrives during
        // the pass sets its bit again for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentIsExtensionButtonVisibleViewVisibilityGone = 0;
        java.lang.String contentDescription = null;
        com.jalnerix.mangalife.app.Comic contentListGet2 = null;
        boolean contentIsClosable = false;
        com.jalnerix.mangalife.app.HomeContent content = mContent;
        java.util.List<com.jalnerix.mangalife.app.ComicSample> contentListGet0Sample = null;
        boolean contentIsExtended = false;
        java.lang.String contentListGet2ImageUrlMedium = null;
        int contentIsMainListVisibleViewVisibilityGone = 0;
        java.lang.String contentListGet2Title = null;
        boolean contentIsMainListVisible = false;
        java.lang.String contentListGet1ImageUrlMedium = null;
        boolean contentIsExtensionButtonVisible = false;
        java.lang.String contentListGet0Title = null;
        int contentIsClosableViewVisibilityGone = 0;
        java.lang.String contentTitle = null;
        int contentIsExtendedBtnHomeRowIconResId = 0;
        java.lang.String contentListGet1Title = null;
        boolean contentIsPickupVisible = false;
        java.util.List<com.jalnerix.mangalife.app.Comic> contentList = null;
        int contentListGet0SampleViewVisibilityGone = 0;
        int contentIsPickupVisibleViewVisibilityGone = 0;
        int contentListGet1SampleViewVisibilityGone = 0;
        int contentListGet2SampleViewVisibilityGone = 0;
        com.jalnerix.mangalife.app.Comic contentListGet1 = null;
        java.util.List<com.jalnerix.mangalife.app.ComicSample> contentListGet1Sample = null;
        java.util.List<com.jalnerix.mangalife.app.ComicSample> contentListGet2Sample = null;
        java.lang.String contentListGet0ImageUrlMedium = null;
        com.jalnerix.mangalife.app.Comic contentListGet0 = null;
        boolean contentDescriptionNotNull = false;
        int contentDescriptionViewVisibilityGone = 0;
        boolean contentListGet0SampleNotNull = false;
        boolean contentListGet1SampleNotNull = false;
        boolean contentListGet2SampleNotNull = false;

        // Bit 0x1 (new content) or bit 0x2 (full refresh) triggers the whole read-and-write
        // sequence.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null content every local keeps its default: booleans false, so all toggled
                // views become GONE, and strings and lists null.
                if (content != null) {
                    // read content.isExtensionButtonVisible
                    contentIsExtensionButtonVisible = content.isExtensionButtonVisible();
                    // read content.isClosable
                    contentIsClosable = content.isClosable();
                    // read content.description
                    contentDescription = content.getDescription();
                    // read content.list
                    contentList = content.getList();
                    // read content.isMainListVisible
                    contentIsMainListVisible = content.isMainListVisible();
                    // read content.isExtended
                    contentIsExtended = content.isExtended();
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.isPickupVisible
                    contentIsPickupVisible = content.isPickupVisible();
                }
            // Bits 0x4 to 0x80000 record which side of each condition was taken, in the local copy
            // only. mDirtyFlags is not touched, and the view updates below test just 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsExtensionButtonVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsClosable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsMainListVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsExtended) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsPickupVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read content.isExtensionButtonVisible ? View.VISIBLE : View.GONE
                contentIsExtensionButtonVisibleViewVisibilityGone = ((contentIsExtensionButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.isClosable ? View.VISIBLE : View.GONE
                contentIsClosableViewVisibilityGone = ((contentIsClosable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.description != null
                contentDescriptionNotNull = (contentDescription) != (null);
                // read content.isMainListVisible ? View.VISIBLE : View.GONE
                contentIsMainListVisibleViewVisibilityGone = ((contentIsMainListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.isExtended ? @drawable/ic_expand_less_accent_24dp : @drawable/ic_expand_more_accent_24dp
                contentIsExtendedBtnHomeRowIconResId = ((contentIsExtended) ? (R.drawable.ic_expand_less_accent_24dp) : (R.drawable.ic_expand_more_accent_24dp));
                // read content.isPickupVisible ? View.VISIBLE : View.GONE
                contentIsPickupVisibleViewVisibilityGone = ((contentIsPickupVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Only null hides the description. An empty string still counts as present, so the
            // view stays VISIBLE with no text.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentDescriptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read content.list
                if(contentList != null) {
                    // read content.list.get(2)
                    contentListGet2 = getFromList(contentList, 2);
                    // read content.list.get(0)
                    contentListGet0 = getFromList(contentList, 0);
                    // read content.list.get(1)
                    contentListGet1 = getFromList(contentList, 1);
                }

                // read content.description != null ? View.VISIBLE : View.GONE
                contentDescriptionViewVisibilityGone = ((contentDescriptionNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // getFromList yields null for an index past the list's end. With a two-comic list,
                // contentListGet2 stays null here, and the right slot gets a null title, a null
                // image URL and a GONE tag.
                if(contentListGet2 != null) {
                    // read content.list.get(2).imageUrlMedium
                    contentListGet2ImageUrlMedium = contentListGet2.getImageUrlMedium();
                    // read content.list.get(2).sample
                    contentListGet2Sample = contentListGet2.getSample();
                    // read content.list.get(2).title
                    contentListGet2Title = contentListGet2.getTitle();
                }
                // Index 0 feeds the left slot, index 1 the center and index 2 the right, as the
                // view writes below show.
                if(contentListGet0 != null) {
                    // read content.list.get(0).title
                    contentListGet0Title = contentListGet0.getTitle();
                    // read content.list.get(0).imageUrlMedium
                    contentListGet0ImageUrlMedium = contentListGet0.getImageUrlMedium();
                    // read content.list.get(0).sample
                    contentListGet0Sample = contentListGet0.getSample();
                }
                // A null entry inside the list is handled the same way as a missing index: that
                // slot's title, image URL and sample stay null.
                if(contentListGet1 != null) {
                    // read content.list.get(1).title
                    contentListGet1Title = contentListGet1.getTitle();
                    // read content.list.get(1).imageUrlMedium
                    contentListGet1ImageUrlMedium = contentListGet1.getImageUrlMedium();
                    // read content.list.get(1).sample
                    contentListGet1Sample = contentListGet1.getSample();
                }

                // read content.list.get(2).sample != null
                contentListGet2SampleNotNull = (contentListGet2Sample) != (null);
                // read content.list.get(0).sample != null
                contentListGet0SampleNotNull = (contentListGet0Sample) != (null);
                // read content.list.get(1).sample != null
                contentListGet1SampleNotNull = (contentListGet1Sample) != (null);
            // Only a null sample hides a tag. An empty but non-null sample list still makes the
            // tag VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentListGet2SampleNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentListGet0SampleNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentListGet1SampleNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read content.list.get(2).sample != null ? View.VISIBLE : View.GONE
                contentListGet2SampleViewVisibilityGone = ((contentListGet2SampleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.list.get(0).sample != null ? View.VISIBLE : View.GONE
                contentListGet0SampleViewVisibilityGone = ((contentListGet0SampleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read content.list.get(1).sample != null ? View.VISIBLE : View.GONE
                contentListGet1SampleViewVisibilityGone = ((contentListGet1SampleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The views are written only when the content changed or a full refresh was requested.
        // Otherwise they keep the values from the previous pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnHomeRow.setVisibility(contentIsExtensionButtonVisibleViewVisibilityGone);
            // isExtended true selects ic_expand_less_accent_24dp and false selects
            // ic_expand_more_accent_24dp. Null content therefore shows the expand-more icon.
            com.jalnerix.mangalife.app.CustomBinderKt.srcCompat(this.btnHomeRow, contentIsExtendedBtnHomeRowIconResId);
            this.groupHomePickup.setVisibility(contentIsPickupVisibleViewVisibilityGone);
            this.ibHomeRow.setVisibility(contentIsClosableViewVisibilityGone);
            // The center image takes comic 1, the left takes comic 0 and the right takes comic 2,
            // matching the title and tag writes below.
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeRowCenter, contentListGet1ImageUrlMedium);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeRowLeft, contentListGet0ImageUrlMedium);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivHomeRowRight, contentListGet2ImageUrlMedium);
            this.rvHomeRowList.setVisibility(contentIsMainListVisibleViewVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowDescription, contentDescription);
            this.tvHomeRowDescription.setVisibility(contentDescriptionViewVisibilityGone);
            // Each tag's visibility follows whether its comic's sample list is non-null, computed
            // earlier per index.
            this.tvHomeRowTagCenter.setVisibility(contentListGet1SampleViewVisibilityGone);
            this.tvHomeRowTagLeft.setVisibility(contentListGet0SampleViewVisibilityGone);
            this.tvHomeRowTagRight.setVisibility(contentListGet2SampleViewVisibilityGone);
            // The row title and description come straight from the content. The three slot titles
            // come from list entries 0 to 2 and may be null when the list is shorter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitle, contentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitleCenter, contentListGet1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitleLeft, contentListGet0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeRowTitleRight, contentListGet2Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
