/*
 * Binds a summary screen's text views to six string LiveData values of an
 * ActivitySummaryViewModel, redrawing only what changed by tracking a bit mask of dirty flags.
 * Setting the view model or a LiveData change sets a bit and asks for a rebind. executeBindings
 * then takes and clears the mask under the object lock, re-reads and re-registers each affected
 * LiveData, and copies its current value into the matching TextView. Every read and write of the
 * mask is synchronized because it is shared between the setters and the binding pass. The
 * constructor ends with invalidateAll, which forces a full first pass.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

@SuppressWarnings("unchecked")
public class ActivitySummaryFragmentBindingImpl extends ActivitySummaryFragmentBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression, mapped to their slot in the bindings
        // array: slots 7 to 10 are the four label views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_as_label_count_released, 7);
        sViewsWithIds.put(R.id.tv_as_label_count, 8);
        sViewsWithIds.put(R.id.tv_as_label_price, 9);
        sViewsWithIds.put(R.id.tv_as_label_ratio, 10);
    }

    public ActivitySummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array, slots 0 to 10,
        // that the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, one per observed LiveData, matching ids 0 to 5 in
        // onFieldChange. Each array slot must line up with the superclass parameter order; slot 0
        // is the root ScrollView.
        super(bindingComponent, root, 6
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the seven bound views that mapBindings used to find them, so no stale
        // tag stays on these views.
        this.svAs.setTag(null);
        this.tvAsCount.setTag(null);
        this.tvAsCountReleased.setTag(null);
        this.tvAsMessage.setTag(null);
        this.tvAsPrice.setTag(null);
        this.tvAsRatio.setTag(null);
        this.tvAsTop.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // Schedules the first pass so every text is filled even before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and it is part of every group mask in executeBindings. For
                // example, 0x80 & 0xc1 = 0x80, which is not 0, so all six groups refresh.
                mDirtyFlags = 0x80L;
        }
        // This only schedules executeBindings; it does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable, the same id sent by notifyPropertyChanged in
        // setViewModel. Any other id returns false to report that this layout has no such
        // variable.
        if (17 == variableId) {
            setViewModel((com.jalnerix.mangalife.app.ui.activitysummary.ActivitySummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnerix.mangalife.app.ui.activitysummary.ActivitySummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every group mask, so a new view model re-registers all six
            // LiveData and rewrites all six texts.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that the viewModel variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
        // cases 0 to 5 must keep the same order as those calls. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSizeOfPurchased((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalReleasedNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRateOfBeingInRank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks message dirty. Returning
        // true reports a change that needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeOfPurchased(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSizeOfPurchased, int fieldId) {
        // Same pattern for sizeOfPurchased, using flag 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPrice, int fieldId) {
        // Same pattern for totalPrice, using flag 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Same pattern for title, using flag 3 (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalReleasedNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalReleasedNumber, int fieldId) {
        // Same pattern for totalReleasedNumber, using flag 4 (0x10).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateOfBeingInRank(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRateOfBeingInRank, int fieldId) {
        // Same pattern for rateOfBeingInRank, using flag 5 (0x20).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it in one locked step. A change that arrives
        // during the pass then sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSizeOfPurchasedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalReleasedNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSizeOfPurchased = null;
        java.lang.String viewModelRateOfBeingInRankGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRateOfBeingInRank = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTotalPriceGetValue = null;
        java.lang.String viewModelTotalReleasedNumberGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        // Read once so that every group in this pass uses the same view model.
        com.jalnerix.mangalife.app.ui.activitysummary.ActivitySummaryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPrice = null;

        // 0xff covers all eight flags, so nothing at all is read when the snapshot is empty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the message bit 0x1 plus the view model bit 0x40 and the full-refresh bit
            // 0x80. A title-only change (0x8) gives 0x8 & 0xc1 = 0 and skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registration runs even when viewModelMessage is null. This replaces whatever
                    // LiveData slot 0 observed before, so a removed view model stops feeding this
                    // view.
                    updateLiveDataRegistration(0, viewModelMessage);


                // With a null view model or LiveData, the value stays null and the text view is
                // set to null below.
                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            // 0xc2 is the sizeOfPurchased bit 0x2 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sizeOfPurchased
                        viewModelSizeOfPurchased = viewModel.getSizeOfPurchased();
                    }
                    updateLiveDataRegistration(1, viewModelSizeOfPurchased);


                if (viewModelSizeOfPurchased != null) {
                    // read viewModel.sizeOfPurchased.getValue()
                    viewModelSizeOfPurchasedGetValue = viewModelSizeOfPurchased.getValue();
                }
            }
            // 0xc4 is the totalPrice bit 0x4 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateLiveDataRegistration(2, viewModelTotalPrice);


                if (viewModelTotalPrice != null) {
                    // read viewModel.totalPrice.getValue()
                    viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                }
            }
            // 0xc8 is the title bit 0x8 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // 0xd0 is the totalReleasedNumber bit 0x10 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalReleasedNumber
                        viewModelTotalReleasedNumber = viewModel.getTotalReleasedNumber();
                    }
                    updateLiveDataRegistration(4, viewModelTotalReleasedNumber);


                if (viewModelTotalReleasedNumber != null) {
                    // read viewModel.totalReleasedNumber.getValue()
                    viewModelTotalReleasedNumberGetValue = viewModelTotalReleasedNumber.getValue();
                }
            }
            // 0xe0 is the rateOfBeingInRank bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateOfBeingInRank
                        viewModelRateOfBeingInRank = viewModel.getRateOfBeingInRank();
                    }
                    updateLiveDataRegistration(5, viewModelRateOfBeingInRank);


                if (viewModelRateOfBeingInRank != null) {
                    // read viewModel.rateOfBeingInRank.getValue()
                    viewModelRateOfBeingInRankGetValue = viewModelRateOfBeingInRank.getValue();
                }
            }
        }
        // The write stage reuses the read masks, so a text view is set only when its value was
        // read in this same pass. tvAsCount shows sizeOfPurchased.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsCount, viewModelSizeOfPurchasedGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvAsCountReleased shows totalReleasedNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsCountReleased, viewModelTotalReleasedNumberGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvAsMessage shows message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsMessage, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // tvAsPrice shows totalPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsPrice, viewModelTotalPriceGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // tvAsRatio shows rateOfBeingInRank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsRatio, viewModelRateOfBeingInRankGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tvAsTop shows title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsTop, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.sizeOfPurchased
        flag 2 (0x4L): viewModel.totalPrice
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.totalReleasedNumber
        flag 5 (0x20L): viewModel.rateOfBeingInRank
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
