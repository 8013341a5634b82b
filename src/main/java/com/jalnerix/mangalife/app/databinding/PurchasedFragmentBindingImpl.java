/*
 * Shows or hides the purchased screen's empty message from the view model's hasNoItem LiveData.
 * Setting the view model marks bit 0x2 and requests a rebind. executeBindings then reads
 * hasNoItem, registers it in observer slot 0 and sets the message's visibility. Later changes to
 * that LiveData come back through onFieldChange, which marks bit 0x1 and causes another pass, so
 * the visibility follows the data.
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
import com.jalnerix.mangalife.app.ui.purchased.PurchasedViewModel;

public class PurchasedFragmentBindingImpl extends PurchasedFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at slot 2. The message view at slot 1 is found through its
        // binding tag because an expression sets its visibility.
        sViewsWithIds.put(R.id.rv_purchased, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PurchasedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PurchasedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the hasNoItem LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPurchasedMessage.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((PurchasedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PurchasedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set under the lock before notifying id 17, the same id setVariable
            // accepts. A rebind is then scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, so it is the only one forwarded. Any
                // other slot returns false and causes no rebind.
                return onChangeViewModelHasNoItem((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNoItem(MutableLiveData<Boolean> ViewModelHasNoItem, int fieldId) {
        // A LiveData value change reports field id 0. Returning true tells the base class to
        // schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasNoItemGetValue = false;
        Boolean viewModelHasNoItem = null;
        int tvPurchasedMessageAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemInt0VISIBLEInt8GONE = 0;
        PurchasedViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelHasNoItem1 = null;

        // Mask 0x7 covers the LiveData, view-model and full-rebind bits, so any of them re-reads
        // hasNoItem.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasNoItem
                    viewModelHasNoItem1 = viewModel.getHasNoItem();
                }
                // Registering even a null LiveData drops any observer left on a previous view
                // model's LiveData, so a replaced view model stops driving the view. Updates
                // arrive only once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelHasNoItem1);


                if (viewModelHasNoItem1 != null) {
                    // read viewModel.hasNoItem.getValue()
                    viewModelHasNoItem = viewModelHasNoItem1.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.hasNoItem.getValue())
                viewModelHasNoItemGetValue = ViewDataBinding.safeUnbox(viewModelHasNoItem);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasNoItemGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // message is shown only when there are no items
                tvPurchasedMessageAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemInt0VISIBLEInt8GONE = ((viewModelHasNoItemGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE rather than INVISIBLE, so the hidden message takes up no layout space.
            this.tvPurchasedMessage.setVisibility(tvPurchasedMessageAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemInt0VISIBLEInt8GONE);
        }
    }
    // dirty flags: 0x1 viewModel.hasNoItem, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
