/*
 * Shows tvRelatedNoItems only when the view model's numberOfRelatedItems LiveData holds 0, and
 * hides it with GONE otherwise. Changes arrive as bits in mDirtyFlags, each followed by a rebind
 * request: 0x2 from setViewModel, 0x1 from the LiveData observer and 0x4 from invalidateAll.
 * executeBindings snapshots and clears the bits, re-observes the current LiveData, reads its value
 * and sets that one visibility. The card and the RecyclerView are looked up by id but get no bound
 * values.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

public class RelatedItemsFragmentBindingImpl extends RelatedItemsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview_relate_item, 2);
    // The card goes to slot 2 and the RecyclerView to slot 3 by id. Slot 0 is the NestedScrollView
    // root and slot 1 the tagged TextView.
    sViewsWithIds.put(R.id.rv_related_items, 3);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public RelatedItemsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, one for each view cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RelatedItemsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the numberOfRelatedItems LiveData, observed at index 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tag-resolved views are cleared here; the card and the RecyclerView, found by id,
    // have no binding tag to clear.
    this.tvRelatedNoItems.setTag(null);
    setRootTag(root);
    // Forces one full binding pass, so the text's visibility reflects the view model, or the lack
    // of one, from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than OR-ing into them; 0x4 alone lies inside the 0x7 mask
        // and triggers a full recompute.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction, since mDirtyFlags begins as all ones, until
      // executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 17, the id announced by setViewModel, is accepted. The cast throws
    // ClassCastException for an object of another type.
    if (17 == variableId) {
      setViewModel((com.jalnerix.mangalife.app.ui.relateditems.RelatedItemsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jalnerix.mangalife.app.ui.relateditems.RelatedItemsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is the view-model bit; notifyPropertyChanged(17) then tells this binding's listeners
      // that the property changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 matches the updateLiveDataRegistration(0, ...) call in executeBindings, so only
        // that LiveData arrives here.
        return onChangeViewModelNumberOfRelatedItems((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNumberOfRelatedItems(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumberOfRelatedItems, int fieldId) {
    // field id 0 means the whole value changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Any nonzero fieldId returns false, so no rebind follows from it.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock keeps bits that are set during the view update for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalnerix.mangalife.app.ui.relateditems.RelatedItemsViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumberOfRelatedItems = null;
    java.lang.Integer viewModelNumberOfRelatedItemsGetValue = null;
    int tvRelatedNoItemsAndroidViewViewVISIBLETvRelatedNoItemsAndroidViewViewGONE1 = 0;
    boolean viewModelNumberOfRelatedItemsIsZero = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.numberOfRelatedItems
          viewModelNumberOfRelatedItems = viewModel.getNumberOfRelatedItems();
        }
        // With a null view model this passes null and drops the earlier observation, so the old
        // model's LiveData no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModelNumberOfRelatedItems);


        if (viewModelNumberOfRelatedItems != null) {
          // read viewModel.numberOfRelatedItems.getValue()
          viewModelNumberOfRelatedItemsGetValue = viewModelNumberOfRelatedItems.getValue();
        }


        // read safeUnbox(viewModel.numberOfRelatedItems.getValue()) == 0
        viewModelNumberOfRelatedItemsIsZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfRelatedItemsGetValue)) == (0);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelNumberOfRelatedItemsIsZero) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // read safeUnbox(viewModel.numberOfRelatedItems.getValue()) == 0 ? View.VISIBLE : View.GONE
        tvRelatedNoItemsAndroidViewViewVISIBLETvRelatedNoItemsAndroidViewViewGONE1 = ((viewModelNumberOfRelatedItemsIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // All three bits lead to the same single read, so any one of them rewrites the visibility.
    if ((dirtyFlags & 0x7L) != 0) {

      // For example, 3 items hides the text with GONE. A value of 0, a null value or a null view
      // model all unbox to 0 and show it.
      this.tvRelatedNoItems.setVisibility(tvRelatedNoItemsAndroidViewViewVISIBLETvRelatedNoItemsAndroidViewViewGONE1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.numberOfRelatedItems
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): safeUnbox(viewModel.numberOfRelatedItems.getValue()) == 0 is false
      flag 4 (0x10L): safeUnbox(viewModel.numberOfRelatedItems.getValue()) == 0 is true
    flag mapping end*/
}
