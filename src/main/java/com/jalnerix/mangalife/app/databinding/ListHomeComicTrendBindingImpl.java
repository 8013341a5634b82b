/*
 * Binds a Comic to the list_home_comic_trend views by recording changes in a bit mask and later
 * copying derived values into the views. setComic stores the comic, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2 instead. When the base class runs executeBindings, the
 * mask is read and cleared under the object's lock, the comic's title, item id, trend, action,
 * sample and date are read, and visibilities, drawables and texts are derived and applied.
 * mDirtyFlags is shared by these methods and touched only inside synchronized(this).
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

public class ListHomeComicTrendBindingImpl extends ListHomeComicTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 12 of the bindings
        // array; mapBindings fills the remaining slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v, 10);
        sViewsWithIds.put(R.id.tv_item_release_label, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    /**
     * Root view from slot 0, kept here because the abstract class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListHomeComicTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 13 entries, one per slot 0 to 12,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListHomeComicTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 12 is barrier, 9 and 8 the hold
        // and purchased buttons, 1 the wholeTrend layout. The 0 means no observable fields,
        // matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.btnSelectHold.setTag(null);
        this.btnSelectPurchased.setTag(null);
        this.cbSelectTrend.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemTag.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvTrendDate.setTag(null);
        this.tvTrendRank.setTag(null);
        this.wholeTrend.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until
        // setComic is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x2 lies inside
                // the 0x3 mask tested in executeBindings, so every view is rewritten.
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
        // 2 is the same property id setComic passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setComic((com.jalnerix.mangalife.app.Comic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComic(@Nullable com.jalnerix.mangalife.app.Comic Comic) {
        this.mComic = Comic;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a queued full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside Comic is observed, so edits to the same Comic object show only after
        // setComic or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask together under the lock means a setComic arriving
            // while views are updated sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comicTitle = null;
        com.jalnerix.mangalife.app.ComicTrend comicTrend = null;
        java.lang.String textVal5 = null;
        int comicTrendChange = 0;
        com.jalnerix.mangalife.app.Comic comic = mComic;
        long comicItemId = 0;
        int comicActionInt = 0;
        boolean comicIsRanked = false;
        boolean comicActionIsPurchased = false;
        boolean comicActionIsFavorite = false;
        boolean comicActionIsOnHold = false;
        boolean comicActionIsNone = false;
        int purchasedVisibility = 0;
        int onHoldVisibility = 0;
        int sampleVisibility = 0;
        int favoriteDrawable = 0;
        boolean comicTrendIsNoChange = false;
        java.lang.String comicReleaseDate = null;
        java.util.List<com.jalnerix.mangalife.app.ComicSample> comicSample = null;
        boolean comicSampleIsNotNull = false;
        java.lang.String textVal2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null comic every value keeps its default: item id 0, action 0 so it counts as
            // none, no trend so it is unranked, no sample so the tag is hidden, and null title and
            // date texts.
            if (comic != null) {
                // read comic.title
                comicTitle = comic.getTitle();
                // read comic.itemId
                comicItemId = comic.getItemId();
                // read comic.trend
                comicTrend = comic.getTrend();
                // read comic.action
                comicActionInt = comic.getAction();
                // read comic.sample
                comicSample = comic.getSample();
                // read comic.monthAndDay()
                comicReleaseDate = comic.monthAndDay();
            }

            // The transition name is the trend_item_transition_name format string filled with the
            // item id, so a comic with item id 42 gets that string formatted with 42.
            textVal2 = wholeTrend.getResources().getString(R.string.trend_item_transition_name, comicItemId);

            // read comic.trend != null
            comicIsRanked = (comicTrend) != (null);
            // Actions 2, 1, 3 and 0 set the purchased, favorite, on-hold and none flags; any other
            // value leaves all four false, which hides the hold button, the purchased button and
            // the checkbox.
            comicActionIsPurchased = (comicActionInt) == (2);
            comicActionIsFavorite = (comicActionInt) == (1);
            comicActionIsOnHold = (comicActionInt) == (3);
            comicActionIsNone = (comicActionInt) == (0);
            // read comic.sample != null
            comicSampleIsNotNull = (comicSample) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits go into the local copy only; later blocks test 0x100 and 0x20000 to
                // decide whether the up/down drawable and the rank text are computed.
                if(comicIsRanked) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionIsPurchased) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionIsFavorite) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionIsOnHold) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionIsNone) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicSampleIsNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read comic.trend.change
            if (comicTrend != null) {
                // Without a trend the change stays 0, so the flat trend icon is shown.
                comicTrendChange = comicTrend.getChange();
            }
            purchasedVisibility = ((comicActionIsPurchased) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            favoriteDrawable = ((comicActionIsFavorite) ? (R.drawable.ic_favorite_white_24dp) : (R.drawable.ic_gray_favorite_border_24));
            onHoldVisibility = ((comicActionIsOnHold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            sampleVisibility = ((comicSampleIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A zero change sets 0x200; any other change sets 0x100, which enables the up/down
            // choice below.
            comicTrendIsNoChange = (comicTrendChange) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(comicTrendIsNoChange) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        boolean comicTrendIsUp = false;
        int comicTrendChangeDrawable = 0;
        if ((dirtyFlags & 0x100L) != 0) {
                // Only a change of exactly 1 counts as up; any other non-zero value, such as -1 or
                // 2, gets the down icon.
                comicTrendIsUp = (comicTrendChange) == (1);
            if((dirtyFlags & 0x100L) != 0) {
                if(comicTrendIsUp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                comicTrendChangeDrawable = ((comicTrendIsUp) ? (R.mipmap.ic_trending_up_gray_18dp) : (R.mipmap.ic_trending_down_gray_18dp));
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // read Integer.toString(comicTrend.rank)
                textVal5 = Integer.toString(comicTrend != null ? comicTrend.getRank() : 0);
        }

        int checkVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // the checkbox shows for comics with no action or marked as favorite
            boolean showCheck = comicActionIsNone || comicActionIsFavorite;
            if((dirtyFlags & 0x3L) != 0) {
                if(showCheck) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: action 2 makes showCheck false, so the checkbox is gone while the purchased
            // button is visible and checked.
            checkVisibility = ((showCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        int trendDrawable = 0;
        java.lang.String rankText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Change 0 picks the flat icon, 1 the up icon and -1 the down icon, because the
            // up/down drawable is computed only for non-zero changes.
            trendDrawable = ((comicTrendIsNoChange) ? (R.mipmap.ic_trending_flat_gray_18dp) : (comicTrendChangeDrawable));
            rankText = ((comicIsRanked) ? (textVal5) : (this.tvTrendRank.getResources().getString(R.string.no_rank)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSelectHold.setChecked(comicActionIsOnHold);
            this.btnSelectHold.setVisibility(onHoldVisibility);
            this.btnSelectPurchased.setChecked(comicActionIsPurchased);
            this.btnSelectPurchased.setVisibility(purchasedVisibility);
            // The favorite flag picks the drawable passed to CustomBinderKt.button and also sets
            // the checked state, so both follow the same value.
            com.jalnerix.mangalife.app.CustomBinderKt.button(this.cbSelectTrend, favoriteDrawable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectTrend, comicActionIsFavorite);
            this.cbSelectTrend.setVisibility(checkVisibility);
            com.jalnerix.mangalife.app.CustomBinderKt.srcCompat(this.imageView, trendDrawable);
            this.tvItemTag.setVisibility(sampleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, comicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendDate, comicReleaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendRank, rankText);
            // View.setTransitionName exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.wholeTrend.setTransitionName(textVal2);
            }
        }
    }
    // bit 0x1: comic changed, bit 0x2: full rebind; higher bits record which branch of each expression applies
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
