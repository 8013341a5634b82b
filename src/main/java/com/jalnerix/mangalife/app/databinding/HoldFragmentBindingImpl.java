/*
 * Binds a HoldViewModel to the hold screen layout, where the view model's hasNoItem LiveData
 * decides whether tvHoldMessage is shown. Setting the view model, calling invalidateAll, or a
 * change in hasNoItem each sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads the LiveData and applies the
 * visibility. The LiveData is watched through local field slot 0. That is why the base constructor
 * is told there is one observed field, and why onFieldChange answers only slot 0.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.ui.hold.HoldViewModel;

public class HoldFragmentBindingImpl extends HoldFragmentBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps only rv_hold to slot 2, because that view
     * is found by its id rather than by a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_hold, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a hasNoItem change, 0x2 a new view model and 0x4 a full invalidation. The
     * constructor's invalidateAll replaces the initial value with 0x4, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;
    public HoldFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, slot 1 the
        // tagged message TextView and slot 2 the RecyclerView listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HoldFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Once the views are held, the tags used to locate them are cleared, and invalidateAll
        // schedules the first full bind.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHoldMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from invalidateAll or a LiveData change
            // that has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 17 is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller learns the variable does not belong to this layout.
        boolean variableSet = true;
        // 17: viewModel variable id
        if (17 == variableId) {
            setViewModel((HoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HoldViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // The setter does not compare with the old value, so passing the same view model again
            // still sets bit 0x2. The rebind then re-reads hasNoItem from whatever object is now
            // held.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hasNoItem LiveData registered in executeBindings. No other slot is
                // used, so any other slot reports no change.
                return onChangeViewModelHasNoItem((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNoItem(MutableLiveData<Boolean> ViewModelHasNoItem, int fieldId) {
        // Field id 0 means the LiveData's value changed. After bit 0x1 is set, returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemGetValue = false;
        HoldViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelHasNoItem = null;
        int viewModelHasNoItemTvHoldMessageAndroidVisibilityViewGONEViewVISIBLE = 0;
        Boolean viewModelHasNoItemGetValue = null;

        // All three bits lead to the same work, because the one visibility value depends on both
        // the view model and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasNoItem
                    viewModelHasNoItem = viewModel.getHasNoItem();
                }
                // Registering on every pass moves the observer to the current LiveData. With a
                // null view model, null is passed and the previous registration is dropped.
                updateLiveDataRegistration(0, viewModelHasNoItem);


                if (viewModelHasNoItem != null) {
                    // read viewModel.hasNoItem.getValue()
                    viewModelHasNoItemGetValue = viewModelHasNoItem.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNoItem.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemGetValue = ViewDataBinding.safeUnbox(viewModelHasNoItemGetValue);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // hides the message. For example, null gives View.GONE, false gives View.GONE and true
            // gives View.VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNoItem.getValue()) ? View.VISIBLE : View.GONE
                viewModelHasNoItemTvHoldMessageAndroidVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility is written whenever any bit was set, even if the value has not
            // changed.
            this.tvHoldMessage.setVisibility(viewModelHasNoItemTvHoldMessageAndroidVisibilityViewGONEViewVISIBLE);
        }
    }
}
