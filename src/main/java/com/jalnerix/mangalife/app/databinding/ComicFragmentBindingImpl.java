/*
 * Binds a Comic onto a scrollable detail layout of text fields, shop buttons, a favorite checkbox,
 * a purchased label and up to three sample thumbnails. The constructor finds every view into a
 * 28-slot array with mapBindings, passes the views to the ComicFragmentBinding parent, then calls
 * invalidateAll so that the first pass paints everything. setComic or setVariable stores the
 * comic, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the instance lock, reads the comic, works out the visibilities and the price
 * text, and writes them to the views.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.CustomBinderKt;
import com.jalnerix.mangalife.app.R;

/**
 * The parent ComicFragmentBinding holds the view fields and mComic, and this class fills them in.
 * Only a new comic or a full invalidation triggers a rebind, because no observable fields are
 * watched.
 */
public class ComicFragmentBindingImpl extends ComicFragmentBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed slots 19 to 27 of the bindings array to the views that have ids but no bound
        // expression. Slot 0 is the root, and slots 1 to 18 are the views that receive bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comic_label_author, 19);
        sViewsWithIds.put(R.id.tv_comic_label_publisher, 20);
        sViewsWithIds.put(R.id.tv_comic_label_label, 21);
        sViewsWithIds.put(R.id.tv_comic_label_date, 22);
        sViewsWithIds.put(R.id.tv_comic_label_price, 23);
        sViewsWithIds.put(R.id.barrier_label, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.divider2, 26);
        sViewsWithIds.put(R.id.tv_label_sample, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ComicFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and fills a 28-element array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ComicFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so there is nothing for onFieldChange to
        // react to. The argument order must match the parent constructor exactly, because each
        // cast takes a fixed slot; for example, slot 10 becomes the favorite MaterialCheckBox.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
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
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            );
        // mapBindings has finished with these views by now, so each bound view's tag is reset to
        // null and is left free for other use.
        this.btnComicAmazon.setTag(null);
        this.btnComicRakuten.setTag(null);
        this.fabComicFavorite.setTag(null);
        this.groupSample.setTag(null);
        this.ivComicCenter.setTag(null);
        this.ivComicCover.setTag(null);
        this.ivComicLeft.setTag(null);
        this.ivComicRight.setTag(null);
        // Slot 0 holds the root NestedScrollView. It gets no bound values, but it is kept so that
        // its tag is cleared like the others.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComicAuthor.setTag(null);
        this.tvComicDate.setTag(null);
        this.tvComicLabel.setTag(null);
        this.tvComicPrice.setTag(null);
        this.tvComicPublisher.setTag(null);
        this.tvComicPurchased.setTag(null);
        this.tvComicTitle.setTag(null);
        this.tvComicTitleCenter.setTag(null);
        this.tvComicTitleLeft.setTag(null);
        this.tvComicTitleRight.setTag(null);
        // Links this binding to the root view, so that looking up the binding from that view later
        // finds this object.
        setRootTag(root);
        // Makes the first executeBindings pass run even before setComic is called. With mComic
        // still null, that pass shows the defaults, such as the no_price text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing them, which also replaces the all-ones starting
        // value of mDirtyFlags. Bit 0x2 alone is enough because every step in executeBindings
        // tests against 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The flag is set before the rebind is scheduled, so the pass that follows sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for comic, the same id that setComic reports through
        // notifyPropertyChanged. Any other id returns false and its value is ignored.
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
        // Null is accepted and binds the same result as an unset comic: empty texts, hidden shop
        // buttons and sample group, and the no_price text.
        this.mComic = Comic;
        synchronized(this) {
            // Bit 0x1 marks the comic as changed, and the OR keeps a pending full-refresh bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told about the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with a local field count of 0 no field is observed and no
        // field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setComic that arrives during this pass
        // then sets fresh bits for the next pass, and those bits are not wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnerix.mangalife.app.Comic comic = mComic;
        // Each value starts at a default, so a null comic or a short sample list ends up as empty
        // or hidden views.
        java.lang.String comicDate = null;
        java.lang.String comicTitle = null;
        java.lang.String comicAuthor = null;
        java.lang.String comicLabel = null;
        int comicAction = 0;
        boolean comicHasValidAmazonUrl = false;
        java.util.List<com.jalnerix.mangalife.app.ComicSample> comicSample = null;
        java.lang.String comicPrice = null;
        boolean comicHasValidRakutenUrl = false;
        java.lang.String comicImageUrlLarge = null;
        java.lang.String comicPublisher = null;
        boolean comicActionOne = false;
        boolean comicActionTwo = false;
        boolean comicSampleIsNotNull = false;
        boolean comicPriceIsNull = false;
        int comicSampleSize = 0;
        com.jalnerix.mangalife.app.ComicSample comicSample0 = null;
        com.jalnerix.mangalife.app.ComicSample comicSample1 = null;
        com.jalnerix.mangalife.app.ComicSample comicSample2 = null;
        java.lang.String comicSample0Title = null;
        java.lang.String comicSample0ImageUrl = null;
        java.lang.String comicSample1Title = null;
        java.lang.String comicSample1ImageUrl = null;
        java.lang.String comicSample2Title = null;
        java.lang.String comicSample2ImageUrl = null;
        // These hold View visibility constants: 0x0 is VISIBLE, 0x4 is INVISIBLE and 0x8 is GONE.
        int comicHasValidAmazonUrlViewVISIBLEViewINVISIBLE = 0;
        int comicHasValidRakutenUrlViewVISIBLEViewINVISIBLE = 0;
        int comicActionTwoViewVISIBLEViewGONE = 0;
        int comicActionTwoViewGONEViewVISIBLE = 0;
        int comicSampleIsNotNullViewVISIBLEViewGONE = 0;
        int comicSampleSizeGreaterThan0ViewVISIBLEViewINVISIBLE = 0;
        int comicSampleSizeGreaterThan1ViewVISIBLEViewINVISIBLE = 0;
        int comicSampleSizeGreaterThan2ViewVISIBLEViewINVISIBLE = 0;
        boolean comicPriceIsNullOrEmpty = false;
        java.lang.String comicPriceWithSuffix = null;
        java.lang.String tvComicPriceText = null;

        // All reads and derived values are computed only when the comic changed (0x1) or
        // everything was invalidated (0x2). Otherwise no view is touched in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null comic every value keeps its default: null strings, action 0, false
                // flags and a null sample list.
                if (comic != null) {
                    // read comic.formattedDate()
                    comicDate = comic.formattedDate();
                    // read comic.title
                    comicTitle = comic.getTitle();
                    // read comic.author
                    comicAuthor = comic.getAuthor();
                    // read comic.label
                    comicLabel = comic.getLabel();
                    // read comic.action
                    comicAction = comic.getAction();
                    // read comic.hasValidAmazonUrl()
                    comicHasValidAmazonUrl = comic.hasValidAmazonUrl();
                    // read comic.sample
                    comicSample = comic.getSample();
                    // read comic.price
                    comicPrice = comic.getPrice();
                    // read comic.hasValidRakutenUrl()
                    comicHasValidRakutenUrl = comic.hasValidRakutenUrl();
                    // read comic.imageUrlLarge
                    comicImageUrlLarge = comic.getImageUrlLarge();
                    // read comic.publisher
                    comicPublisher = comic.getPublisher();
                }
            // The bits above 0x3 record which branch each condition took. Later steps read only
            // 0x40 and 0x100, which gate the price handling.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicHasValidAmazonUrl) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicHasValidRakutenUrl) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read comic.action == 2
            comicActionTwo = (comicAction) == (2);
                // read comic.action == 1
            comicActionOne = (comicAction) == (1);
                // read comic.hasValidAmazonUrl() ? View.VISIBLE : View.INVISIBLE
            comicHasValidAmazonUrlViewVISIBLEViewINVISIBLE = ((comicHasValidAmazonUrl) ? (0x0) : (0x4));
                // read comic.sample != null
            comicSampleIsNotNull = (comicSample) != (null);
                // read comic.price == null
            comicPriceIsNull = (comicPrice) == (null);
                // read comic.hasValidRakutenUrl() ? View.VISIBLE : View.INVISIBLE
            comicHasValidRakutenUrlViewVISIBLEViewINVISIBLE = ((comicHasValidRakutenUrl) ? (0x0) : (0x4));
            // Action 2 hides the favorite checkbox (GONE) and shows the purchased label, and any
            // other action does the reverse. For example, action 0 gives a visible, unchecked
            // checkbox and no purchased label.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionTwo) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicSampleIsNotNull) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A non-null price sets 0x40, which later allows the empty-string test. A null
                // price skips that test because it already counts as missing.
                if(comicPriceIsNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

            // getFromList yields null for an index past the end of the list. For example, a
            // two-item list gives a null comicSample2, and the null checks below then leave its
            // title and URL null.
            if (comicSample != null) {
                // read comic.sample[2]
                comicSample2 = getFromList(comicSample, 2);
                // read comic.sample[1]
                comicSample1 = getFromList(comicSample, 1);
                // read comic.sample[0]
                comicSample0 = getFromList(comicSample, 0);
                // read comic.sample.size()
                comicSampleSize = comicSample.size();
            }
                // read comic.action == 2 ? View.VISIBLE : View.GONE
            comicActionTwoViewVISIBLEViewGONE = ((comicActionTwo) ? (0x0) : (0x8));
                // read comic.action == 2 ? View.GONE : View.VISIBLE
            comicActionTwoViewGONEViewVISIBLE = ((comicActionTwo) ? (0x8) : (0x0));
                // read comic.sample != null ? View.VISIBLE : View.GONE
            comicSampleIsNotNullViewVISIBLEViewGONE = ((comicSampleIsNotNull) ? (0x0) : (0x8));
            // Sizes above 0, 1 and 2 switch on the left, center and right thumbnails. For example,
            // size 2 gives left and center VISIBLE and right INVISIBLE, so the empty slot still
            // keeps its space in the layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicSampleSize > 1) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicSampleSize > 0) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicSampleSize > 2) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A slot's title and URL are read only when that element exists. A null element inside
            // the list is skipped the same way.
            if((comicSample2) != null) {
                // read comic.sample[2].title
                comicSample2Title = comicSample2.getTitle();
                // read comic.sample[2].imageUrl
                comicSample2ImageUrl = comicSample2.getImageUrl();
            }
            if((comicSample1) != null) {
                // read comic.sample[1].title
                comicSample1Title = comicSample1.getTitle();
                // read comic.sample[1].imageUrl
                comicSample1ImageUrl = comicSample1.getImageUrl();
            }
            if((comicSample0) != null) {
                // read comic.sample[0].imageUrl
                comicSample0ImageUrl = comicSample0.getImageUrl();
                // read comic.sample[0].title
                comicSample0Title = comicSample0.getTitle();
            }
                // read comic.sample.size() > 1 ? View.VISIBLE : View.INVISIBLE
            comicSampleSizeGreaterThan1ViewVISIBLEViewINVISIBLE = ((comicSampleSize > 1) ? (0x0) : (0x4));
                // read comic.sample.size() > 2 ? View.VISIBLE : View.INVISIBLE
            comicSampleSizeGreaterThan2ViewVISIBLEViewINVISIBLE = ((comicSampleSize > 2) ? (0x0) : (0x4));
                // read comic.sample.size() > 0 ? View.VISIBLE : View.INVISIBLE
            comicSampleSizeGreaterThan0ViewVISIBLEViewINVISIBLE = ((comicSampleSize > 0) ? (0x0) : (0x4));
        }
        // This runs only for a non-null price (bit 0x40), so it only has to test the empty case.
        if ((dirtyFlags & 0x40L) != 0) {
                // read comic.price == ""
            comicPriceIsNullOrEmpty = "".equals(comicPrice);
        }
        // Combines the two tests: a null price is missing outright, and otherwise the empty test
        // decides. The result sets bit 0x200 for missing or 0x100 for present.
        if ((dirtyFlags & 0x3L) != 0) {
                // read comic.price == null || comic.price == ""
            comicPriceIsNullOrEmpty = ((comicPriceIsNull) ? (true) : (comicPriceIsNullOrEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(comicPriceIsNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            // When neither 0x1 nor 0x2 is set, this value is never used, because the view updates
            // below are skipped as well.
            comicPriceIsNullOrEmpty = false;
        }
        // Builds the suffix text only for a present price. For example, "500" becomes "500", a
        // space, then the price_suffix resource text.
        if ((dirtyFlags & 0x100L) != 0) {
                // read (comic.price + " ") + tvComicPrice.getResources().getString(R.string.price_suffix)
            comicPriceWithSuffix = ((comicPrice) + (" ")) + (tvComicPrice.getResources().getString(R.string.price_suffix));
        }
        // Both strings are loaded through tvComicPrice's resources, so they follow that view's
        // context configuration, such as its locale.
        if ((dirtyFlags & 0x3L) != 0) {
                // a missing or empty price shows the no_price text
            tvComicPriceText = ((comicPriceIsNullOrEmpty) ? (tvComicPrice.getResources().getString(R.string.no_price)) : (comicPriceWithSuffix));
        }
        // Writes every derived value in one block. Each thumbnail and its title share one
        // visibility value, so they appear and vanish together. The image URLs, which may be null,
        // go to CustomBinderKt.imageUrl.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnComicAmazon.setVisibility(comicHasValidAmazonUrlViewVISIBLEViewINVISIBLE);
            this.btnComicRakuten.setVisibility(comicHasValidRakutenUrlViewVISIBLEViewINVISIBLE);
            // The box is checked only for action 1. Under action 2 the box is gone anyway.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fabComicFavorite, comicActionOne);
            this.fabComicFavorite.setVisibility(comicActionTwoViewGONEViewVISIBLE);
            this.groupSample.setVisibility(comicSampleIsNotNullViewVISIBLEViewGONE);
            this.ivComicCenter.setVisibility(comicSampleSizeGreaterThan1ViewVISIBLEViewINVISIBLE);
            CustomBinderKt.imageUrl(this.ivComicCenter, comicSample1ImageUrl);
            CustomBinderKt.imageUrl(this.ivComicCover, comicImageUrlLarge);
            this.ivComicLeft.setVisibility(comicSampleSizeGreaterThan0ViewVISIBLEViewINVISIBLE);
            CustomBinderKt.imageUrl(this.ivComicLeft, comicSample0ImageUrl);
            this.ivComicRight.setVisibility(comicSampleSizeGreaterThan2ViewVISIBLEViewINVISIBLE);
            CustomBinderKt.imageUrl(this.ivComicRight, comicSample2ImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicAuthor, comicAuthor);
            // read comic.formattedDate()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicDate, comicDate);
            // read comic.label
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicLabel, comicLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicPrice, tvComicPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicPublisher, comicPublisher);
            this.tvComicPurchased.setVisibility(comicActionTwoViewVISIBLEViewGONE);
            // read comic.title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitle, comicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitleCenter, comicSample1Title);
            this.tvComicTitleCenter.setVisibility(comicSampleSizeGreaterThan1ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitleLeft, comicSample0Title);
            this.tvComicTitleLeft.setVisibility(comicSampleSizeGreaterThan0ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitleRight, comicSample2Title);
            this.tvComicTitleRight.setVisibility(comicSampleSizeGreaterThan2ViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): null
    flag mapping end*/
}
