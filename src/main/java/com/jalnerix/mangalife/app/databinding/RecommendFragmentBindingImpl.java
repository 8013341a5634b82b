/*
 * Binds a RecommendViewModel to the recommend_fragment views, showing or hiding the error and
 * message texts from the Integer in the view model's status LiveData. setViewModel, invalidateAll
 * and the LiveData change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the observer on
 * the current status LiveData and writes both visibilities. The RecyclerView is only located; it
 * gets no bound value.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

public class RecommendFragmentBindingImpl extends RecommendFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is located by id, into slot 3. The root and the two TextViews are
    // found through their binding tags, in slots 0 to 2.
    sViewsWithIds.put(R.id.rv_recommend, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public RecommendFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots: 0 is the root, 1 the message text, 2 the error text and 3 the
    // recycler view, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecommendFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observer slot, which the status LiveData uses at local
    // field 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the binding markers once the views are resolved; setRootTag then
    // ties the root back to this binding.
    this.mboundView0.setTag(null);
    this.tvRecommendError.setTag(null);
    this.tvRecommendMessage.setTag(null);
    setRootTag(root);
    // Marking everything dirty makes the first executeBindings write both visibilities, even
    // before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 has no source of its own; any bit inside the 0x7 mask is enough for executeBindings
        // to recompute everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts as all ones, so a fresh binding reports pending work until its first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the same id this binding reports through notifyPropertyChanged in setViewModel. Any
    // other id leaves the binding unchanged and returns false.
    if (17 == variableId) {
      setViewModel((com.jalnerix.mangalife.app.ui.recommend.RecommendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jalnerix.mangalife.app.ui.recommend.RecommendViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    // This only requests a rebind; the views change when executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the status LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...).
        return onChangeViewModelStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
    // field id 0 means the whole value changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class the change matters, so a rebind follows.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set while the views are being updated are
      // kept for the next pass instead of lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalnerix.mangalife.app.ui.recommend.RecommendViewModel viewModel = mViewModel;
    java.lang.Integer viewModelStatusGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatus = null;
    boolean showError = false;
    boolean showMessage = false;
    int tvRecommendErrorVisibility = 0;
    int tvRecommendMessageVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.status
          viewModelStatus = viewModel.getStatus();
        }
        // Registering on every pass moves the observer to whichever LiveData the current view
        // model returns. With a null view model it passes null and drops any earlier observation.
        updateLiveDataRegistration(0, viewModelStatus);


        if (viewModelStatus != null) {
          // read viewModel.status.getValue()
          viewModelStatusGetValue = viewModelStatus.getValue();
        }


        // status -1 shows the error text, status 0 shows the message text
        showError = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGetValue)) == (-1);
        // safeUnbox turns a null Integer into 0, so a missing view model or an unset status shows
        // the message and hides the error. For example, status 1 hides both texts and status -1
        // shows only the error.
        showMessage = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGetValue)) == (0);
      if((dirtyFlags & 0x7L) != 0) {
        if(showError) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(showMessage) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
        // GONE rather than INVISIBLE, so a hidden text takes no layout space.
        tvRecommendErrorVisibility = ((showError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        tvRecommendMessageVisibility = ((showMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Both visibilities are written together on any dirty bit, because all three bits feed the
      // same single status read.
      this.tvRecommendError.setVisibility(tvRecommendErrorVisibility);
      this.tvRecommendMessage.setVisibility(tvRecommendMessageVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.status
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.status.getValue() == -1 is false
      flag 4 (0x10L): viewModel.status.getValue() == -1 is true
      flag 5 (0x20L): viewModel.status.getValue() == 0 is false
      flag 6 (0x40L): viewModel.status.getValue() == 0 is true
    flag mapping end*/
}
