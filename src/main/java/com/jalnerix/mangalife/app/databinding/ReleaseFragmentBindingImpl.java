/*
 * Writes the view model's formattedDay string into tvReleaseToday. No LiveData is involved, so the
 * only dirty bits are 0x1 from setViewModel and 0x2 from invalidateAll. executeBindings takes and
 * clears them under the lock, reads getFormattedDay once and sets the text. A later change to that
 * string appears only after setViewModel or invalidateAll runs again.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

public class ReleaseFragmentBindingImpl extends ReleaseFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
    // The divider goes to slot 2 and the RecyclerView to slot 3 by id; slot 1 holds the tagged day
    // text.
    sViewsWithIds.put(R.id.rv_release, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ReleaseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReleaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvReleaseToday.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies within the 0x3 mask, so it forces the text to be rewritten on the next pass.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((com.jalnerix.mangalife.app.ui.release.ReleaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jalnerix.mangalife.app.ui.release.ReleaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Here the view-model bit is 0x1, unlike the 0x2 used by the bindings that also observe a
      // LiveData.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This stays null when no view model is set, and that null is what gets passed to setText.
    java.lang.String viewModelFormattedDay = null;
    com.jalnerix.mangalife.app.ui.release.ReleaseViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.formattedDay
          viewModelFormattedDay = viewModel.getFormattedDay();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Either bit leads to the same write, using the one read taken above.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseToday, viewModelFormattedDay);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
