/*
 * Binds one Comic to a trend list row: title, author, publisher, month-and-day date, rank text, a
 * trend-direction icon, a favorite check box, a done label, a tag label and a transition name.
 * setComic and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, derives every view value from the comic in one pass,
 * and writes to the views only when bit 0x1 or 0x2 was set. A null comic reads as action 0, no
 * trend and no sample, so the row still binds: check box shown unchecked, flat icon, no-rank text
 * and tag label gone.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class ListComicTrendBindingImpl extends ListComicTrendBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id and land in slots 11, 12 and 13 of the bindings array,
        // after slots 0 to 10 that the tagged views take.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v, 11);
        sViewsWithIds.put(R.id.tv_item_release_label, 12);
        sViewsWithIds.put(R.id.barrier, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListComicTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array; the size must cover the
        // highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListComicTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; the 0 means no observable local fields,
        // which is why onFieldChange never has work.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.cbSelectTrend.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemAuthor.setTag(null);
        this.tvItemDone.setTag(null);
        this.tvItemPublisher.setTag(null);
        this.tvItemTag.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvTrendDate.setTag(null);
        this.tvTrendRank.setTag(null);
        this.wholeTrend.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds the current comic, null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other bits with 0x2 alone; since executeBindings tests 0x3, this
                // forces a full rebind even when the comic did not change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it goes through setComic so dirty bits and listeners
        // update; any other id returns false to tell the caller this binding lacks that variable.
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
        this.mComic = Comic;
        synchronized(this) {
            // Bit 0x1 marks the comic as changed; requestRebind below schedules executeBindings
            // instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setComic during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int comicTrendChange = 0;
        java.lang.String comicTitle = null;
        boolean comicActionDone = false;
        boolean comicActionFavorite = false;
        boolean comicActionNone = false;
        boolean comicTrendNotNull = false;
        boolean comicTrendChangeFlat = false;
        boolean comicSampleNotNull = false;
        boolean showCheckBox = true;
        int comicAction = 0;
        int tvItemDoneVisibility = 0;
        int tvItemTagVisibility = 0;
        int cbSelectTrendVisibility = 0;
        int cbSelectTrendButton = 0;
        int trendChangeIcon = 0;
        int imageViewSrc = 0;
        java.lang.String comicTrendRankString = null;
        java.lang.String tvTrendRankText = null;
        com.jalnerix.mangalife.app.Comic comic = mComic;
        java.lang.String comicAuthor = null;
        com.jalnerix.mangalife.app.ComicTrend comicTrend = null;
        java.util.List<com.jalnerix.mangalife.app.ComicSample> comicSample = null;
        long comicItemId = 0;
        java.lang.String wholeTrendTransitionName = null;
        java.lang.String comicMonthAndDay = null;
        java.lang.String comicPublisher = null;

        // Every view value comes from the comic, so either bit 0x1 or bit 0x2 runs the whole
        // derivation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comic the defaults above stay: action 0, null trend and sample, item
                // id 0.
                if (comic != null) {
                    // read comic.title
                    comicTitle = comic.getTitle();
                    // read comic.author
                    comicAuthor = comic.getAuthor();
                    // read comic.itemId
                    comicItemId = comic.getItemId();
                    // read comic.trend
                    comicTrend = comic.getTrend();
                    // read comic.action
                    comicAction = comic.getAction();
                    // read comic.sample
                    comicSample = comic.getSample();
                    // read comic.monthAndDay()
                    comicMonthAndDay = comic.monthAndDay();
                    // read comic.publisher
                    comicPublisher = comic.getPublisher();
                }


                // read @string/trend_item_transition_name
                wholeTrendTransitionName = this.wholeTrend.getResources().getString(R.string.trend_item_transition_name, comicItemId);
                // read comic.trend != null
                comicTrendNotNull = (comicTrend) != (null);
                // read comic.action == 2
                comicActionDone = (comicAction) == (2);
                // read comic.action == 1
                comicActionFavorite = (comicAction) == (1);
                // read comic.action == 0
                comicActionNone = (comicAction) == (0);
                // read comic.sample != null
                comicSampleNotNull = (comicSample) != (null);
            // Each bit pair records which branch a condition took; in this method only 0x40 and
            // 0x8000 are read back later.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicTrendNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionDone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionFavorite) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionNone) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicSampleNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // A null trend leaves the change at 0, which selects the flat icon.
                if (comicTrend != null) {
                    // read comic.trend.change
                    comicTrendChange = comicTrend.getChange();
                }


            // The done label shows only for action 2.
            tvItemDoneVisibility = comicActionDone ? android.view.View.VISIBLE : android.view.View.GONE;
            // Action 1 gets the filled favorite icon; every other action gets the border icon.
            cbSelectTrendButton = comicActionFavorite ? R.drawable.ic_favorite_white_24dp : R.drawable.ic_gray_favorite_border_24;
            // Only a non-null sample list counts; an empty list still shows the tag label.
            tvItemTagVisibility = comicSampleNotNull ? android.view.View.VISIBLE : android.view.View.GONE;

                // read comic.trend.change == 0
                comicTrendChangeFlat = (comicTrendChange) == (0);
            // Change 0 sets 0x80 and keeps the flat icon; any other value sets 0x40 so the up or
            // down choice is computed next.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicTrendChangeFlat) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reached only for a nonzero change: 1 gives the up icon, while -1, 2 or any other value
        // gives the down icon.
        if ((dirtyFlags & 0x40L) != 0) {
                // read comic.trend.change == 1
                boolean comicTrendChangeUp = (comicTrendChange) == (1);
            if((dirtyFlags & 0x40L) != 0) {
                if(comicTrendChangeUp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                trendChangeIcon = comicTrendChangeUp ? R.mipmap.ic_trending_up_gray_18dp : R.mipmap.ic_trending_down_gray_18dp;
        }

        // Bit 0x8000 is set only when the trend is non-null, so the rank string is built only
        // then; rank 7 gives "7".
        if ((dirtyFlags & 0x8000L) != 0) {
                // read Integer.toString(comic.trend.rank)
                comicTrendRankString = java.lang.Integer.toString(comicTrend != null ? comicTrend.getRank() : 0);
        }

        // Trace: action 0 leaves showCheckBox true, action 1 sets it true, action 2 or any other
        // value such as 3 sets it false.
        if ((dirtyFlags & 0x3L) != 0) {
                // the check box shows for comics without an action or marked as favorite
                if (!comicActionNone) {
                    showCheckBox = comicActionFavorite;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showCheckBox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // A flat change overrides the up or down icon, and a missing trend shows the
                // no_rank string in place of the number.
                cbSelectTrendVisibility = showCheckBox ? android.view.View.VISIBLE : android.view.View.GONE;
                // read comic.trend.change == 0 ? @mipmap/ic_trending_flat_gray_18dp : comic.trend.change == 1 ? @mipmap/ic_trending_up_gray_18dp : @mipmap/ic_trending_down_gray_18dp
                imageViewSrc = comicTrendChangeFlat ? R.mipmap.ic_trending_flat_gray_18dp : trendChangeIcon;
                // read comic.trend != null ? Integer.toString(comic.trend.rank) : @string/no_rank
                tvTrendRankText = comicTrendNotNull ? comicTrendRankString : this.tvTrendRank.getResources().getString(R.string.no_rank);
        }

        // Views are written only when bit 0x1 or 0x2 was set, so a pass with neither leaves them
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable resource id chosen from the favorite state goes to the button binder;
            // the checked state follows the same favorite test.
            com.jalnerix.mangalife.app.CustomBinderKt.button(this.cbSelectTrend, cbSelectTrendButton);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectTrend, comicActionFavorite);
            this.cbSelectTrend.setVisibility(cbSelectTrendVisibility);
            com.jalnerix.mangalife.app.CustomBinderKt.srcCompat(this.imageView, imageViewSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAuthor, comicAuthor);
            this.tvItemDone.setVisibility(tvItemDoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPublisher, comicPublisher);
            this.tvItemTag.setVisibility(tvItemTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, comicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendDate, comicMonthAndDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendRank, tvTrendRankText);
            // setTransitionName exists only from API 21, so older builds skip it; the name is
            // formatted from the item id.
            if (getBuildSdkInt() >= 21) {
                this.wholeTrend.setTransitionName(wholeTrendTransitionName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): null
        flag 2 (0x4L): comic.action == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): comic.action == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): comic.trend.change == 1 ? @mipmap/ic_trending_up_gray_18dp : @mipmap/ic_trending_down_gray_18dp
        flag 5 (0x20L): comic.trend.change == 1 ? @mipmap/ic_trending_up_gray_18dp : @mipmap/ic_trending_down_gray_18dp
        flag 6 (0x40L): comic.trend.change == 0 ? @mipmap/ic_trending_flat_gray_18dp : comic.trend.change == 1 ? @mipmap/ic_trending_up_gray_18dp : @mipmap/ic_trending_down_gray_18dp
        flag 7 (0x80L): comic.trend.change == 0 ? @mipmap/ic_trending_flat_gray_18dp : comic.trend.change == 1 ? @mipmap/ic_trending_up_gray_18dp : @mipmap/ic_trending_down_gray_18dp
        flag 8 (0x100L): comic.action == 1 ? @drawable/ic_favorite_white_24dp : @drawable/ic_gray_favorite_border_24
        flag 9 (0x200L): comic.action == 1 ? @drawable/ic_favorite_white_24dp : @drawable/ic_gray_favorite_border_24
        flag 10 (0x400L): comic.sample != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): comic.sample != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): comic.action == 0 || comic.action == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): comic.action == 0 || comic.action == 1 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): comic.trend != null ? Integer.toString(comic.trend.rank) : @string/no_rank
        flag 15 (0x8000L): comic.trend != null ? Integer.toString(comic.trend.rank) : @string/no_rank
        flag 16 (0x10000L): comic.action == 0 ? true : comic.action == 1
        flag 17 (0x20000L): comic.action == 0 ? true : comic.action == 1
    flag mapping end*/
}
