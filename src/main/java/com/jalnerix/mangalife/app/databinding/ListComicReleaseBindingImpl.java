/*
 * Binds one Comic to a release row: the title, author, publisher and month-and-day texts, a
 * transition name built from the item id, and three controls whose visibility and checked state
 * follow the comic's action value. setComic stores the comic, sets bit 0x1 and requests a rebind.
 * executeBindings later reads the comic once, derives every view value and writes all of them
 * whenever bit 0x1 or 0x2 is set. The constructor locates the views with mapBindings and calls
 * invalidateAll, so a first pass runs before a comic arrives. mDirtyFlags is shared with callers
 * and is only touched under the instance lock after construction.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public class ListComicReleaseBindingImpl extends ListComicReleaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the barrier is located by id, at slot 9; the other nine slots come from the layout's
    // tags.
    sViewsWithIds.put(R.id.barrier, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListComicReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 is the slot count. Slot 0 is the row's root ConstraintLayout, and slot 1 is the inner
    // layout passed on as whole.
    this(bindingComponent, root, ListComicReleaseBindingImpl.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ListComicReleaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order: the barrier comes from slot 9, the hold and
    // purchased buttons from 8 and 7, the checkbox from 6, and whole from 1.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Barrier) bindings[9]
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      );
    // Clears the tags on slots 0–8 once they have been located; the barrier, found by id, is left
    // alone.
    this.btnReleaseHold.setTag(null);
    this.btnReleasePurchased.setTag(null);
    this.cbSelectRelease.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItemAuthor.setTag(null);
    this.tvItemDate.setTag(null);
    this.tvItemPublisher.setTag(null);
    this.tvItemTitle.setTag(null);
    this.whole.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field value with 0x2 and schedules a first pass, which binds a null
    // comic.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings treats this bit the same as 0x1 because it tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true between a setComic or invalidateAll call and the pass that zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This layout takes only variable id 2, the id setComic sends through notifyPropertyChanged.
    // Any other id returns false.
    if (2 == variableId) {
      setComic((Comic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComic(@Nullable Comic Comic) {
    this.mComic = Comic;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll, so neither request is lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // The views change only when the scheduled executeBindings runs, not inside this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were declared, so there is nothing to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setComic that lands during the pass sets 0x1
    // again and earns another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int comicAction = 0;
    // Read once, so all getters below see the same Comic even if setComic swaps it in the
    // meantime.
    Comic comic = mComic;
    java.lang.String comicMonthAndDay = null;
    boolean comicActionEqual1 = false;
    long comicItemId = 0L;
    boolean comicActionEqual0 = false;
    java.lang.String comicPublisher = null;
    int cbSelectReleaseVisibilityComicActionEqual1IntValue0 = 0;
    boolean comicActionEqual2 = false;
    java.lang.String comicTitle = null;
    java.lang.String comicAuthor = null;
    boolean comicActionEqual3 = false;
    int btnReleaseHoldVisibility = 0;
    int btnReleasePurchasedVisibility = 0;
    int cbSelectReleaseButton = 0;
    boolean comicActionEqual0ComicActionEqual1 = false;
    java.lang.String wholeTransitionName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null comic leaves action 0 and item id 0. The row then shows empty texts, hides the
        // hold and purchased buttons, and shows the checkbox unchecked with the gray border icon.
        if (comic != null) {
          // read Comic.title
          comicTitle = comic.getTitle();
          // read Comic.author
          comicAuthor = comic.getAuthor();
          // read Comic.itemId
          comicItemId = comic.getItemId();
          // read Comic.action
          comicAction = comic.getAction();
          // read Comic.monthAndDay()
          comicMonthAndDay = comic.monthAndDay();
          // read Comic.publisher
          comicPublisher = comic.getPublisher();
        }


        // read resources.getString(R.string.release_item_transition_name, Comic.itemId)
        wholeTransitionName = whole.getResources().getString(R.string.release_item_transition_name, comicItemId);
        // read Comic.action == 3
        comicActionEqual3 = (comicAction) == (3);
        // read Comic.action == 0
        comicActionEqual0 = (comicAction) == (0);
        // read Comic.action == 2
        comicActionEqual2 = (comicAction) == (2);
        // read Comic.action == 1
        comicActionEqual1 = (comicAction) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionEqual3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionEqual0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionEqual2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


        // read Comic.action == 3 ? View.VISIBLE : View.GONE
        btnReleaseHoldVisibility = ((comicActionEqual3) ? (View.VISIBLE) : (View.GONE));
        // read Comic.action == 1 ? filled favorite icon : gray favorite border icon
        cbSelectReleaseButton = ((comicActionEqual1) ? (R.drawable.ic_favorite_white_24dp) : (R.drawable.ic_gray_favorite_border_24));
        // read Comic.action == 2 ? View.VISIBLE : View.GONE
        btnReleasePurchasedVisibility = ((comicActionEqual2) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // read Comic.action == 0 ? true : Comic.action == 1
        comicActionEqual0ComicActionEqual1 = ((comicActionEqual0) ? (true) : (comicActionEqual1));
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionEqual0ComicActionEqual1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


        // read (Comic.action == 0 ? true : Comic.action == 1) ? View.VISIBLE : View.GONE
        cbSelectReleaseVisibilityComicActionEqual1IntValue0 = ((comicActionEqual0ComicActionEqual1) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The buttons are set directly rather than through an adapter, so setChecked and
      // setVisibility run on every pass.
      this.btnReleaseHold.setChecked(comicActionEqual3);
      this.btnReleaseHold.setVisibility(btnReleaseHoldVisibility);
      this.btnReleasePurchased.setChecked(comicActionEqual2);
      this.btnReleasePurchased.setVisibility(btnReleasePurchasedVisibility);
      // CustomBinderKt.button receives the drawable id chosen above. The checked state that
      // follows comes from the same action == 1 test, so the icon and the check always agree.
      com.jalnerix.mangalife.app.CustomBinderKt.button(this.cbSelectRelease, cbSelectReleaseButton);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectRelease, comicActionEqual1);
      this.cbSelectRelease.setVisibility(cbSelectReleaseVisibilityComicActionEqual1IntValue0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAuthor, comicAuthor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDate, comicMonthAndDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPublisher, comicPublisher);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, comicTitle);
      // setTransitionName exists only from API 21, so on older devices the row gets no transition
      // name.
      if(getBuildSdkInt() >= 21) {
        this.whole.setTransitionName(wholeTransitionName);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
