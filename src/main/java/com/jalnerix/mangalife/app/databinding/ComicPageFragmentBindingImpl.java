/*
 * Binds one comic's details to the comic page layout. The view model's comic LiveData supplies the
 * title, author, publisher, label, date, price, cover image, store buttons, select and purchase
 * buttons, and up to three sample images with titles. All changes pass through one shared bit
 * mask, mDirtyFlags: invalidateAll, setViewmodel and a LiveData change each set a bit and request
 * a rebind. executeBindings later takes and clears that mask under the object lock, reads the
 * comic once and pushes the values to the views. A null view model or a null comic is allowed and
 * leaves every local at its empty value.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

public class ComicPageFragmentBindingImpl extends ComicPageFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has an id but no bound expression to its slot, 19 to 28, in the 29-entry
     * array that mapBindings fills. Slots 0 to 18 hold the views that carry binding tags; the
     * constructor uses those views and then clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_comic_label_author, 19);
        sViewsWithIds.put(R.id.tv_comic_label_publisher, 20);
        sViewsWithIds.put(R.id.tv_comic_label_label, 21);
        sViewsWithIds.put(R.id.tv_comic_label_date, 22);
        sViewsWithIds.put(R.id.tv_comic_label_price, 23);
        sViewsWithIds.put(R.id.barrier_label, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.toggleButton_page, 26);
        sViewsWithIds.put(R.id.divider2, 27);
        sViewsWithIds.put(R.id.tv_label_sample, 28);
    }
    /**
     * Root scroll view from slot 0; it is kept only so its binding tag can be cleared.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ComicPageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 29 views in one pass over the inflated tree and hands the array to the
        // private constructor. That constructor's casts depend on each view sitting at the slot
        // index the layout gave it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ComicPageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; this binding watches one, the comic
        // LiveData at local slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the binding tags the layout placed on the bound views; they served only to locate
        // the views during mapBindings.
        this.btnComicAmazon.setTag(null);
        this.btnComicRakuten.setTag(null);
        this.buttonPagePurchased.setTag(null);
        this.buttonPageSelected.setTag(null);
        this.groupSample.setTag(null);
        this.ivComicCenter.setTag(null);
        this.ivComicCover.setTag(null);
        this.ivComicLeft.setTag(null);
        this.ivComicRight.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComicAuthor.setTag(null);
        this.tvComicDate.setTag(null);
        this.tvComicLabel.setTag(null);
        this.tvComicPrice.setTag(null);
        this.tvComicPublisher.setTag(null);
        this.tvComicTitle.setTag(null);
        this.tvComicTitleCenter.setTag(null);
        this.tvComicTitleLeft.setTag(null);
        this.tvComicTitleRight.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view find it, and
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 0x4 instead of ORing it in, because any of the three low bits makes
        // executeBindings recompute and push every value, so other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any change bit is still waiting for executeBindings to
        // consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the view model's, telling the caller that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 18: id of the "viewmodel" variable
        if (18 == variableId) {
            setViewmodel((com.jalnerix.mangalife.app.ui.comicpage.ComicPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.jalnerix.mangalife.app.ui.comicpage.ComicPageViewModel Viewmodel) {
        // The field is written outside the lock, and executeBindings reads it once per pass. Bit
        // 0x2 marks the change, notifyPropertyChanged informs listeners of the viewmodel property,
        // and requestRebind schedules the pass that re-registers the comic LiveData.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the comic LiveData registered in executeBindings; any other id is
        // ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelComic((androidx.lifecycle.LiveData<com.jalnerix.mangalife.app.Comic>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelComic(androidx.lifecycle.LiveData<com.jalnerix.mangalife.app.Comic> ViewmodelComic, int fieldId) {
        // 0: the whole LiveData value changed
        if (fieldId == 0) {
            // Bit 0x1 marks a new comic value, and returning true asks the base binding to rebind;
            // other field ids are not tracked.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and zeroes them in one locked step. A change that arrives while
        // the views are being updated then sets a fresh bit and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works from one instance even
        // if setViewmodel runs meanwhile.
        com.jalnerix.mangalife.app.ui.comicpage.ComicPageViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<com.jalnerix.mangalife.app.Comic> viewmodelComic = null;
        com.jalnerix.mangalife.app.Comic viewmodelComicGetValue = null;
        boolean viewmodelComicHasValidRakutenUrl = false;
        boolean viewmodelComicHasValidAmazonUrl = false;
        java.lang.String viewmodelComicPublisher = null;
        java.util.List<com.jalnerix.mangalife.app.ComicSample> viewmodelComicSample = null;
        java.lang.String viewmodelComicFormattedDate = null;
        int viewmodelComicAction = 0;
        java.lang.String viewmodelComicTitle = null;
        java.lang.String viewmodelComicLabel = null;
        java.lang.String viewmodelComicImageUrlLarge = null;
        java.lang.String viewmodelComicAuthor = null;
        java.lang.String viewmodelComicPrice = null;
        boolean viewmodelComicSampleNotNull = false;
        boolean viewmodelComicActionIsNone = false;
        boolean viewmodelComicIsSelected = false;
        boolean viewmodelComicIsPurchased = false;
        boolean viewmodelComicActionAtMostSelected = false;
        boolean viewmodelComicPriceIsNull = false;
        int viewmodelComicSampleSize = 0;
        com.jalnerix.mangalife.app.ComicSample viewmodelComicSample0 = null;
        com.jalnerix.mangalife.app.ComicSample viewmodelComicSample1 = null;
        com.jalnerix.mangalife.app.ComicSample viewmodelComicSample2 = null;
        boolean viewmodelComicSampleSizeAbove0 = false;
        boolean viewmodelComicSampleSizeAbove1 = false;
        boolean viewmodelComicSampleSizeAbove2 = false;
        int rakutenVisibility = 0;
        int amazonVisibility = 0;
        int groupSampleVisibility = 0;
        int purchasedVisibility = 0;
        int selectedVisibility = 0;
        int leftVisibility = 0;
        int centerVisibility = 0;
        int rightVisibility = 0;
        java.lang.String viewmodelComicSample0Title = null;
        java.lang.String viewmodelComicSample0ImageUrl = null;
        java.lang.String viewmodelComicSample1Title = null;
        java.lang.String viewmodelComicSample1ImageUrl = null;
        java.lang.String viewmodelComicSample2Title = null;
        java.lang.String viewmodelComicSample2ImageUrl = null;

        // Any of 0x1, 0x2 or 0x4 triggers a full recompute; no field is updated on its own. With a
        // null view model or comic, every read below is skipped and the locals keep their
        // defaults: action 0, no sample list, null price and both store checks false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.comic
                    viewmodelComic = viewmodel.getComic();
                }
                // Points observation slot 0 at the current view model's LiveData, or at null when
                // there is none, so a replaced view model stops driving this binding.
                updateLiveDataRegistration(0, viewmodelComic);

                if (viewmodelComic != null) {
                    // read viewmodel.comic.getValue()
                    viewmodelComicGetValue = viewmodelComic.getValue();
                }

                // Every comic field is read once here, from the value held when this pass runs; a
                // later emission sets bit 0x1 and triggers a fresh pass.
                if (viewmodelComicGetValue != null) {
                    viewmodelComicHasValidRakutenUrl = viewmodelComicGetValue.hasValidRakutenUrl();
                    viewmodelComicHasValidAmazonUrl = viewmodelComicGetValue.hasValidAmazonUrl();
                    viewmodelComicPublisher = viewmodelComicGetValue.getPublisher();
                    viewmodelComicSample = viewmodelComicGetValue.getSample();
                    viewmodelComicFormattedDate = viewmodelComicGetValue.formattedDate();
                    viewmodelComicAction = viewmodelComicGetValue.getAction();
                    viewmodelComicTitle = viewmodelComicGetValue.getTitle();
                    viewmodelComicLabel = viewmodelComicGetValue.getLabel();
                    viewmodelComicImageUrlLarge = viewmodelComicGetValue.getImageUrlLarge();
                    viewmodelComicAuthor = viewmodelComicGetValue.getAuthor();
                    viewmodelComicPrice = viewmodelComicGetValue.getPrice();
                }
            // The bits above 0x7 are set only in the local copy, to record which side of each
            // condition was taken; of them, the code below reads only 0x8000 and 0x80, both for
            // the price text.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelComicHasValidRakutenUrl) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelComicHasValidAmazonUrl) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewmodel.comic.getValue().hasValidRakutenUrl() ? View.VISIBLE : View.INVISIBLE
                rakutenVisibility = ((viewmodelComicHasValidRakutenUrl) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewmodel.comic.getValue().hasValidAmazonUrl() ? View.VISIBLE : View.INVISIBLE
                amazonVisibility = ((viewmodelComicHasValidAmazonUrl) ? (View.VISIBLE) : (View.INVISIBLE));
                viewmodelComicSampleNotNull = ((viewmodelComicSample) != (null));
                // Trace for action 2: isPurchased is true and 1 >= 2 is false, so the purchased
                // button shows checked and the selected button is GONE. For action 1 both buttons
                // are visible and only selected is checked. For action 0 purchased is GONE and
                // selected shows unchecked.
                viewmodelComicActionIsNone = ((viewmodelComicAction) == (0));
                viewmodelComicIsSelected = ((viewmodelComicAction) == (1));
                viewmodelComicIsPurchased = ((viewmodelComicAction) == (2));
                viewmodelComicActionAtMostSelected = ((1) >= (viewmodelComicAction));
                // A null price is caught here; the empty-string case is added after this block.
                viewmodelComicPriceIsNull = ((viewmodelComicPrice) == (null));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelComicSampleNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelComicActionIsNone) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelComicActionAtMostSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelComicPriceIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // getFromList yields null for an index past the end of the list, so a short list
                // leaves the later sample slots null and their titles and URLs unset.
                if (viewmodelComicSample != null) {
                    viewmodelComicSampleSize = viewmodelComicSample.size();
                    viewmodelComicSample2 = getFromList(viewmodelComicSample, 2);
                    viewmodelComicSample0 = getFromList(viewmodelComicSample, 0);
                    viewmodelComicSample1 = getFromList(viewmodelComicSample, 1);
                }
                // Store buttons use INVISIBLE and keep their layout space, while a null sample
                // list collapses the whole sample group with GONE. An empty but present list keeps
                // the group shown, with its three slots INVISIBLE.
                groupSampleVisibility = ((viewmodelComicSampleNotNull) ? (View.VISIBLE) : (View.GONE));
                purchasedVisibility = ((viewmodelComicActionIsNone) ? (View.GONE) : (View.VISIBLE));
                selectedVisibility = ((viewmodelComicActionAtMostSelected) ? (View.VISIBLE) : (View.GONE));
                // Slot visibility follows the list size. With two samples, left (size > 0) and
                // center (size > 1) are VISIBLE and right (size > 2) is INVISIBLE, so the row
                // keeps its width.
                viewmodelComicSampleSizeAbove1 = (viewmodelComicSampleSize > 1);
                viewmodelComicSampleSizeAbove0 = (viewmodelComicSampleSize > 0);
                viewmodelComicSampleSizeAbove2 = (viewmodelComicSampleSize > 2);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelComicSampleSizeAbove1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelComicSampleSizeAbove0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelComicSampleSizeAbove2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // Sample 0 feeds the left views, sample 1 the center and sample 2 the right, as
                // the setters at the end show.
                if (viewmodelComicSample2 != null) {
                    viewmodelComicSample2Title = viewmodelComicSample2.getTitle();
                    viewmodelComicSample2ImageUrl = viewmodelComicSample2.getImageUrl();
                }
                if (viewmodelComicSample0 != null) {
                    viewmodelComicSample0ImageUrl = viewmodelComicSample0.getImageUrl();
                    viewmodelComicSample0Title = viewmodelComicSample0.getTitle();
                }
                if (viewmodelComicSample1 != null) {
                    viewmodelComicSample1Title = viewmodelComicSample1.getTitle();
                    viewmodelComicSample1ImageUrl = viewmodelComicSample1.getImageUrl();
                }
                centerVisibility = ((viewmodelComicSampleSizeAbove1) ? (View.VISIBLE) : (View.INVISIBLE));
                leftVisibility = ((viewmodelComicSampleSizeAbove0) ? (View.VISIBLE) : (View.INVISIBLE));
                rightVisibility = ((viewmodelComicSampleSizeAbove2) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // price is treated as missing when it is null or empty
        boolean viewmodelComicPriceIsEmpty = ((dirtyFlags & 0x8000L) != 0) && "".equals(viewmodelComicPrice);
        // The empty-string test above runs only when bit 0x8000 says the price is non-null. A null
        // price is folded in here, so both cases get the no_price text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodelComicPriceIsNull) {
                viewmodelComicPriceIsEmpty = true;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelComicPriceIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            // Without any change bit no view is updated below, so these fallback values are never
            // applied.
            viewmodelComicPriceIsEmpty = false;
        }
        java.lang.String viewmodelComicPriceText = null;
        // Bit 0x80 means a non-empty price; for a price of "500" the text becomes "500 " followed
        // by the price_suffix string.
        if ((dirtyFlags & 0x80L) != 0) {
            viewmodelComicPriceText = viewmodelComicPrice + " " + tvComicPrice.getResources().getString(R.string.price_suffix);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodelComicPriceIsEmpty) {
                viewmodelComicPriceText = tvComicPrice.getResources().getString(R.string.no_price);
            }
        }
        else {
            viewmodelComicPriceText = null;
        }
         // All views are written together on any change. The cover gets the large image URL and
         // each sample image view gets its sample's URL, which may be null, through the app's
         // imageUrl adapter.
         if ((dirtyFlags & 0x7L) != 0) {

            this.btnComicAmazon.setVisibility(amazonVisibility);
            this.btnComicRakuten.setVisibility(rakutenVisibility);
            this.buttonPagePurchased.setVisibility(purchasedVisibility);
            // Checked state comes straight from the action value, independent of the visibility
            // chosen above, so with action 1 the purchased button is visible but unchecked.
            this.buttonPagePurchased.setChecked(viewmodelComicIsPurchased);
            this.buttonPageSelected.setChecked(viewmodelComicIsSelected);
            this.buttonPageSelected.setVisibility(selectedVisibility);
            this.groupSample.setVisibility(groupSampleVisibility);
            this.ivComicCenter.setVisibility(centerVisibility);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivComicCenter, viewmodelComicSample1ImageUrl);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivComicCover, viewmodelComicImageUrlLarge);
            this.ivComicLeft.setVisibility(leftVisibility);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivComicLeft, viewmodelComicSample0ImageUrl);
            this.ivComicRight.setVisibility(rightVisibility);
            com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivComicRight, viewmodelComicSample2ImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicAuthor, viewmodelComicAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicDate, viewmodelComicFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicLabel, viewmodelComicLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicPrice, viewmodelComicPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicPublisher, viewmodelComicPublisher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitle, viewmodelComicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitleCenter, viewmodelComicSample1Title);
            // Each sample title shares its image's visibility, so a missing sample hides both
            // together.
            this.tvComicTitleCenter.setVisibility(centerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitleLeft, viewmodelComicSample0Title);
            this.tvComicTitleLeft.setVisibility(leftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitleRight, viewmodelComicSample2Title);
            this.tvComicTitleRight.setVisibility(rightVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
