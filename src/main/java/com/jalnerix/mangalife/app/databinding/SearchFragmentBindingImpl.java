/*
 * Drives the search message from the view model's integer searchStatus LiveData. setViewModel and
 * LiveData changes set bits in mDirtyFlags, and executeBindings reads the status, moves the slot-0
 * observer and writes the message text and visibility. Example: status 0 shows the description
 * string, status 2 shows the no-item string, and status 1 hides the view. A missing LiveData or a
 * null value unboxes to 0 and behaves like 0.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnerix.mangalife.app.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 2 by ID alone; slot 0 is the root and slot 1 the message
        // view.
        sViewsWithIds.put(R.id.rv_search, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;


    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: root, message view and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, used only for the searchStatus LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearchMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of the 0x7 mask tested in
                // executeBindings.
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
            setViewModel((com.jalnerix.mangalife.app.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnerix.mangalife.app.ui.search.SearchViewModel ViewModel) {
        // No observable registration is made for the view model here. A rebind reads it again only
        // because bit 0x2 is set below.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSearchStatus, int fieldId) {
        // LiveData value changes come in with fieldId 0 and set bit 0x1.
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
            // The mask is copied and cleared under the lock so that a change during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnerix.mangalife.app.ui.search.SearchViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSearchStatusGetValue = 0;
        int viewModelSearchStatusNotEquals1ViewVISIBLEViewGONE = 0;
        java.lang.String searchMessageText = null;
        java.lang.Integer viewModelSearchStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSearchStatus = null;

        // Any of the three input bits (status, view model, full refresh) re-reads and rewrites
        // both the text and the visibility together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchStatus
                    viewModelSearchStatus = viewModel.getSearchStatus();
                }
                // Moves the slot-0 observer to the current searchStatus LiveData, or drops it when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelSearchStatus);


                if (viewModelSearchStatus != null) {
                    // read viewModel.searchStatus.getValue()
                    viewModelSearchStatusGetValue = viewModelSearchStatus.getValue();
                }
                // A null status becomes 0, which selects the description text and a visible
                // message.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSearchStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchStatusGetValue);
                // read searchStatus != 1
                boolean viewModelSearchStatusNotEquals1 = false;
                // read searchStatus == 0
                boolean viewModelSearchStatusEquals0 = false;
                viewModelSearchStatusNotEquals1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSearchStatusGetValue) != (1);
                viewModelSearchStatusEquals0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSearchStatusGetValue) == (0);
                // Bits 0x8 to 0x40 record the comparison branches in the local mask only.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSearchStatusNotEquals1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSearchStatusEquals0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read searchStatus != 1 ? View.VISIBLE : View.GONE
                    viewModelSearchStatusNotEquals1ViewVISIBLEViewGONE = ((viewModelSearchStatusNotEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read searchStatus == 0 ? @string/search_message_description : @string/search_message_no_item
                    searchMessageText = tvSearchMessage.getResources().getString((viewModelSearchStatusEquals0) ? (R.string.search_message_description) : (R.string.search_message_no_item));
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // Text and visibility are written together; at status 1 the text is still set, but
                // the view is GONE.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchMessage, searchMessageText);
                this.tvSearchMessage.setVisibility(viewModelSearchStatusNotEquals1ViewVISIBLEViewGONE);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): searchStatus == 0 false
        flag 4 (0x10L): searchStatus == 0 true
        flag 5 (0x20L): searchStatus != 1 false
        flag 6 (0x40L): searchStatus != 1 true
    flag mapping end*/
}
