/*
 * Binds a KeywordViewModel to the keyword screen, so that tvKeywordMessage is shown only while the
 * view model's hasNoItem LiveData holds true. setViewModel, invalidateAll and a LiveData change
 * each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the object lock, re-registers on hasNoItem and applies the visibility. The LiveData is
 * watched through local field slot 0. This matches the one observed field passed to the base
 * constructor and the single case in onFieldChange.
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
import com.jalnerix.mangalife.app.ui.keyword.KeywordViewModel;

public class KeywordFragmentBindingImpl extends KeywordFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_keyword_description and rv_keyword carry no binding expressions. They are found by id
        // into slots 2 and 3 rather than by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_keyword_description, 2);
        sViewsWithIds.put(R.id.rv_keyword, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a hasNoItem change, 0x2 a new view model and 0x4 a full invalidation. The
     * constructor's invalidateAll replaces the initial value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public KeywordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: slot 0 is the root ConstraintLayout, 1 the tagged
        // message TextView, 2 the description TextView and 3 the RecyclerView. The constructor
        // below reorders them into the base class's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KeywordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root and the message view were located by binding tags, so only their tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.tvKeywordMessage.setTag(null);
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
            // Any set bit counts as pending, so this stays true after a setter or LiveData change
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 17 is the only variable id handled here. Any other id returns false and leaves
        // mViewModel unchanged.
        boolean variableSet = true;
        // 17: viewModel variable id
        if (17 == variableId) {
            setViewModel((KeywordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeywordViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // There is no comparison with the old value, so even the same view model sets bit 0x2
            // and triggers a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hasNoItem LiveData registered in executeBindings; every other slot
                // reports no change.
                return onChangeViewModelHasNoItem((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNoItem(MutableLiveData<Boolean> ViewModelHasNoItem, int fieldId) {
        // Field id 0 means the LiveData's value changed. After bit 0x1 is set, returning true lets
        // the base class request a rebind.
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
            // Taking and zeroing the flags under the lock lets a change that arrives while views
            // are updated set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemGetValue = false;
        KeywordViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelHasNoItem = null;
        int viewModelHasNoItemTvKeywordMessageAndroidVisibilityViewGONEViewVISIBLE = 0;
        Boolean viewModelHasNoItemGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasNoItem
                    viewModelHasNoItem = viewModel.getHasNoItem();
                }
                // Re-registering on each pass follows a swapped view model to its LiveData. With a
                // null view model, the old observer is dropped.
                updateLiveDataRegistration(0, viewModelHasNoItem);


                if (viewModelHasNoItem != null) {
                    // read viewModel.hasNoItem.getValue()
                    viewModelHasNoItemGetValue = viewModelHasNoItem.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNoItem.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemGetValue = ViewDataBinding.safeUnbox(viewModelHasNoItemGetValue);
            // safeUnbox maps a null Boolean to false. With no view model or no value yet, the
            // message is View.GONE; a value of true gives View.VISIBLE, and false gives View.GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNoItem.getValue()) ? View.VISIBLE : View.GONE
                viewModelHasNoItemTvKeywordMessageAndroidVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasNoItemGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility is set on every pass where any bit was set, even if the value has not
            // changed.
            this.tvKeywordMessage.setVisibility(viewModelHasNoItemTvKeywordMessageAndroidVisibilityViewGONEViewVISIBLE);
        }
    }
}
