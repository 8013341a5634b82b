/*
 * Drives the visibility of the favorites empty-state message from the view model. setViewModel
 * stores the model and sets bit 0x2. The model's hasNoItem LiveData is observed as local field 0
 * and sets bit 0x1 when it changes. executeBindings turns that Boolean into VISIBLE or GONE on the
 * message TextView. The other views are only mapped and passed to the base class. mDirtyFlags,
 * guarded by synchronized(this), is the shared state: setters and the observer OR bits into it,
 * and each binding pass takes and clears the whole word before reading the model.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

public class FavoriteFragmentBindingImpl extends FavoriteFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 2 to 9 of the bindings
        // array. Slots 0 and 1 (the root layout and the message text) are found by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_keyword, 2);
        sViewsWithIds.put(R.id.btn_favorite_keyword, 3);
        sViewsWithIds.put(R.id.frame_layout_purchased, 4);
        sViewsWithIds.put(R.id.btn_favorite_purchased, 5);
        sViewsWithIds.put(R.id.frame_layout_hold, 6);
        sViewsWithIds.put(R.id.btn_favorite_hold, 7);
        sViewsWithIds.put(R.id.rv_favorite, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FavoriteFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size: slot 0 plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FavoriteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the hasNoItem LiveData registration. Each
        // cast must match its slot in sViewsWithIds; for example, btn_favorite_hold is slot 7,
        // which is why bindings[7] comes first.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFavoriteMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. It alone passes the 0x7 test in executeBindings, so
                // everything is redrawn.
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
        // Only variable id 17 is accepted. Any other id returns false.
        if (17 == variableId) {
            setViewModel((com.jalnerix.mangalife.app.ui.favorite.FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnerix.mangalife.app.ui.favorite.FavoriteViewModel ViewModel) {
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
                // Local field 0 is the hasNoItem LiveData registered in executeBindings, so its
                // change events arrive here.
                return onChangeViewModelHasNoItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNoItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasNoItem, int fieldId) {
        // fieldId 0 reports a whole-value change, which is how a LiveData update arrives.
        // Returning true makes the base class request a rebind.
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasNoItem = null;
        boolean viewModelHasNoItemGetValue = false;
        com.jalnerix.mangalife.app.ui.favorite.FavoriteViewModel viewModel = mViewModel;
        int viewModelHasNoItemViewVISIBLEViewGONE = 0;

        // Any of the three bits causes the whole chain to be reread. A new view model can bring a
        // different LiveData, and an invalidate must draw from scratch.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasNoItem
                    viewModelHasNoItem = viewModel.getHasNoItem();
                }
                // Registration also runs when the LiveData is null, which drops the observer of
                // any previously bound LiveData. As a result, only the current model's hasNoItem
                // is observed.
                updateLiveDataRegistration(0, viewModelHasNoItem);


                // safeUnbox turns a null value into false. A missing model, a missing LiveData or
                // an unset value therefore all hide the message; for example, a null viewModel
                // gives GONE.
                if (viewModelHasNoItem != null) {
                    // read viewModel.hasNoItem.getValue()
                    viewModelHasNoItemGetValue = ViewDataBinding.safeUnbox(viewModelHasNoItem.getValue());
                }


                // read viewModel.hasNoItem.getValue() ? View.VISIBLE : View.GONE
                viewModelHasNoItemViewVISIBLEViewGONE = ((viewModelHasNoItemGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the read above, so the visibility computed in this pass is always
        // applied.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvFavoriteMessage.setVisibility(viewModelHasNoItemViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasNoItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
