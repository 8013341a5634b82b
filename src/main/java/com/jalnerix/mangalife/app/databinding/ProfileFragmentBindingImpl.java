/*
 * Binds a UserProfile onto a scrolling profile screen. The constructor collects the views. Each
 * new profile sets a dirty bit and requests a rebind, and executeBindings then copies the
 * profile's counts and first-purchase day into five TextViews. The setters and executeBindings
 * share state only through mDirtyFlags, which is read and written under the binding's own lock.
 * The install-date value is stored by its setter, but no view reads it here.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.RadarChart;
import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.UserProfile;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 6 to 11 are found by id,
        // while slot 0 and slots 1 to 5 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radar_chart, 6);
        sViewsWithIds.put(R.id.tv_profile_label_items, 7);
        sViewsWithIds.put(R.id.tv_profile_label_title, 8);
        sViewsWithIds.put(R.id.tv_profile_label_author, 9);
        sViewsWithIds.put(R.id.tv_profile_label_label, 10);
        sViewsWithIds.put(R.id.tv_profile_label_start, 11);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the highest slot 11, so every slot from 0 to 11
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadarChart) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the tags that located these views during mapping leaves each view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.tvProfileAuthor.setTag(null);
        this.tvProfileItems.setTag(null);
        this.tvProfileLabel.setTag(null);
        this.tvProfileStart.setTag(null);
        this.tvProfileTitle.setTag(null);
        setRootTag(root);
        // Starting from the full-rebind bit makes the first pass fill every view even if no
        // profile is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since the full-rebind bit alone already satisfies
                // every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to the install date and id 14 to the profile. Any other id changes nothing
        // and returns false.
        if (5 == variableId) {
            setFirstInstallDate((String) variable);
        }
        else if (14 == variableId) {
            setProfile((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstInstallDate(@Nullable String FirstInstallDate) {
        this.mFirstInstallDate = FirstInstallDate;
    }

    @Override
    public void setProfile(@Nullable UserProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Sets the profile bit under the lock, notifies listeners with the same id 14 that
            // setVariable accepts, and schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving while
            // views are written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profileAuthorsValue = null;
        String profileLabelsValue = null;
        String profileFirstPurchaseDayValue = null;
        UserProfile profile = mProfile;
        String profileNumberOfItemsValue = null;
        String profileTitlesValue = null;
        int profileNumberOfAuthorsValue = 0;
        int profileNumberOfLabelsValue = 0;
        int profileNumberOfItemsValue1 = 0;
        int profileNumberOfTitlesValue = 0;

        // Mask 0x6 joins the profile bit and the full-rebind bit, so either one recomputes the
        // text. With a null profile the counts stay 0 and show as "0", and the date stays null.
        // For example, a profile with 3 authors puts "3" in the author view.
        if ((dirtyFlags & 0x6L) != 0) {



                if (profile != null) {
                    // read profile.numberOfAuthors
                    profileNumberOfAuthorsValue = profile.getNumberOfAuthors();
                    // read profile.numberOfLabels
                    profileNumberOfLabelsValue = profile.getNumberOfLabels();
                    // read profile.firstPurchaseDay
                    profileFirstPurchaseDayValue = profile.getFirstPurchaseDay();
                    // read profile.numberOfItems
                    profileNumberOfItemsValue1 = profile.getNumberOfItems();
                    // read profile.numberOfTitles
                    profileNumberOfTitlesValue = profile.getNumberOfTitles();
                }


                // read String.valueOf(profile.numberOfAuthors)
                profileAuthorsValue = String.valueOf(profileNumberOfAuthorsValue);
                // read String.valueOf(profile.numberOfLabels)
                profileLabelsValue = String.valueOf(profileNumberOfLabelsValue);
                // read String.valueOf(profile.numberOfItems)
                profileNumberOfItemsValue = String.valueOf(profileNumberOfItemsValue1);
                // read String.valueOf(profile.numberOfTitles)
                profileTitlesValue = String.valueOf(profileNumberOfTitlesValue);
        }
        // Uses the same mask as the block above, so views are written only in a pass where their
        // values were computed.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvProfileAuthor, profileAuthorsValue);
            TextViewBindingAdapter.setText(this.tvProfileItems, profileNumberOfItemsValue);
            TextViewBindingAdapter.setText(this.tvProfileLabel, profileLabelsValue);
            TextViewBindingAdapter.setText(this.tvProfileStart, profileFirstPurchaseDayValue);
            TextViewBindingAdapter.setText(this.tvProfileTitle, profileTitlesValue);
        }
    }
    // dirty flags: 0x2 profile changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
