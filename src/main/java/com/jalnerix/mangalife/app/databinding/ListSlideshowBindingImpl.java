/*
 * Binds one Comic to a slideshow list item: a large image, a rank label, a selection checkbox and
 * purchased or not-purchased labels. setComic and invalidateAll only raise a dirty bit and request
 * a rebind. executeBindings later reads and clears the bits under the object's lock, derives every
 * view value from the comic's action and trend, and pushes those values to the views. Bit 0x1
 * marks a new comic and 0x2 a full invalidation; the other bits only record which branch each
 * condition took. The comic is read directly, and no observable fields are watched.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.ComicTrend;
import com.jalnerix.mangalife.app.CustomBinderKt;
import com.jalnerix.mangalife.app.R;

public class ListSlideshowBindingImpl extends ListSlideshowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only tv_ss_message is looked up by id, into slot 6; slots 1 to 5 hold the views with
        // binding expressions, which mapBindings finds from their layout tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_ss_message, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListSlideshowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the largest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListSlideshowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.cbSsSelect.setTag(null);
        this.ivSs.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSsNotPurchased.setTag(null);
        this.tvSsPurchased.setTag(null);
        this.tvSsRank.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the views get values before any comic is set; with no
        // comic, action reads as 0 and trend as null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the all-ones starting value and any pending 0x1 are replaced by
     * the single full-rebind bit 0x2, which the 0x3 mask in executeBindings still catches.
     */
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

    /**
     * Only variable id 2 is recognised and routed to setComic; any other id returns false and
     * leaves this binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setComic((Comic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the comic before raising bit 0x1 so the pending pass reads the new value;
     * notifyPropertyChanged informs listeners on id 2, and requestRebind schedules executeBindings
     * instead of binding at once.
     */
    @Override
    public void setComic(@Nullable Comic Comic) {
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setComic arriving mid-pass sets a
        // fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComicTrend comicTrend = null;
        int comicAction = 0;
        String comicImageUrlLarge = null;
        boolean comicTrendNotNull = false;
        boolean comicActionZero = false;
        boolean comicActionOne = false;
        boolean comicActionTwo = false;
        boolean comicActionZeroOrOne = false;
        int comicActionZeroOrOneViewVISIBLEViewINVISIBLE = 0;
        int comicActionTwoViewGONEViewVISIBLE = 0;
        int comicActionTwoViewVISIBLEViewGONE = 0;
        String comicTrendRank = null;
        String comicTrendNotNullComicTrendRankTrendSummaryMessageOutOfRank = null;

        Comic comic = mComic;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null comic leaves action at 0, trend null and the image URL null, so it
                // renders as an unpurchased, unselected item shown as out of rank.
                if (comic != null) {
                    // read comic.trend
                    comicTrend = comic.getTrend();
                    // read comic.action
                    comicAction = comic.getAction();
                    // read comic.imageUrlLarge
                    comicImageUrlLarge = comic.getImageUrlLarge();
                }

                // read comic.trend != null
                comicTrendNotNull = (comicTrend) != (null);
                // read comic.action == 0
                comicActionZero = (comicAction) == (0);
                // read comic.action == 2
                comicActionTwo = (comicAction) == (2);
                // read comic.action == 1
                comicActionOne = (comicAction) == (1);
            // These branch bits are recorded, but 0x80 (trend present) is the only one read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicTrendNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionTwo) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read (comic.action == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                comicActionTwoViewVISIBLEViewGONE = ((comicActionTwo) ? (View.VISIBLE) : (View.GONE));
                // read (comic.action == 2) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                comicActionTwoViewGONEViewVISIBLE = ((comicActionTwo) ? (View.GONE) : (View.VISIBLE));
        }
        // Bit 0x80 is set only when the trend is non-null, so the rank string is built only when
        // it will be shown; rank 3 becomes "3".
        if ((dirtyFlags & 0x80L) != 0) {

                // read comic.trend.rank
                comicTrendRank = Integer.toString(comicTrend != null ? comicTrend.getRank() : 0);
        }
        // Action 0 or 1 shows the checkbox, checked only for 1; any other value hides it but keeps
        // its space, so action 2 gives INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (comic.action == 0) ? (true) : (comic.action == 1)
                comicActionZeroOrOne = ((comicActionZero) ? (true) : (comicActionOne));
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionZeroOrOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (comic.action == 0 || comic.action == 1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)
                comicActionZeroOrOneViewVISIBLEViewINVISIBLE = ((comicActionZeroOrOne) ? (View.VISIBLE) : (View.INVISIBLE));

            // Without a trend, the rank label falls back to the out-of-rank string resource
            // instead of a number.
            if (comicTrendNotNull) {
                comicTrendNotNullComicTrendRankTrendSummaryMessageOutOfRank = comicTrendRank;
            }
            else {
                comicTrendNotNullComicTrendRankTrendSummaryMessageOutOfRank = tvSsRank.getResources().getString(R.string.trend_summary_message_out_of_rank);
            }
        }

        // Views are written only when 0x1 or 0x2 was dirty. With action 2, the checkbox is hidden,
        // the purchased label is shown and the not-purchased label is removed; with action 3, the
        // checkbox is hidden, not-purchased is shown and purchased is gone.
        if((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSsSelect, comicActionOne);
            this.cbSsSelect.setVisibility(comicActionZeroOrOneViewVISIBLEViewINVISIBLE);
            CustomBinderKt.imageUrl(this.ivSs, comicImageUrlLarge);
            this.tvSsNotPurchased.setVisibility(comicActionTwoViewGONEViewVISIBLE);
            this.tvSsPurchased.setVisibility(comicActionTwoViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSsRank, comicTrendNotNullComicTrendRankTrendSummaryMessageOutOfRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
