/*
 * Binds one Comic to a search-result row. It fills the title, author, publisher and formatted-date
 * texts, an image URL taken from the comic's detail, and a transition name built from the item id,
 * and it sets two toggle-group buttons whose visibility and checked state follow the comic's
 * action value. setComic stores the comic, sets bit 0x1 and requests a rebind. executeBindings
 * later reads the comic once, derives every value and writes them all when bit 0x1 or 0x2 is set.
 * The constructor locates twelve slots with mapBindings and calls invalidateAll, so a first pass
 * runs even with no comic. mDirtyFlags is the shared state, and each method that touches it takes
 * the instance lock.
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

public class ListComicSearchBindingImpl extends ListComicSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three views are located by id, at slots 9–11. The label and the toggle group receive no
    // bound values, and the barrier only shapes the constraint layout.
    sViewsWithIds.put(R.id.tv_item_release_label, 9);
    sViewsWithIds.put(R.id.toggleButton_search, 10);
    sViewsWithIds.put(R.id.barrier, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListComicSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: slot 0 is the root layout, slots 1–8 come from the layout's tags, and slots 9–11
    // come from the ids registered above.
    this(bindingComponent, root, ListComicSearchBindingImpl.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ListComicSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor; for example, the image view comes from slot 2, the
    // toggle group from slot 10 and wholeSearch from slot 1.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Barrier) bindings[11]
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      );
    // Clears the tags on slots 0–8; the three views located by id keep theirs.
    this.buttonSearchPurchased.setTag(null);
    this.buttonSearchSelected.setTag(null);
    this.ivItem.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItemAuthor.setTag(null);
    this.tvItemPublisher.setTag(null);
    this.tvItemRelease.setTag(null);
    this.tvItemTitle.setTag(null);
    this.wholeSearch.setTag(null);
    setRootTag(root);
    // The first pass therefore runs with mComic still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough because executeBindings tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from a setComic or invalidateAll call until the pass zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only id 2, the id setComic passes to notifyPropertyChanged; other ids return false.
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
      // The OR keeps an earlier 0x2 pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were declared, so a change is never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a setComic during the pass triggers another
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int comicActionEqual1IntValue0 = 0;
    java.lang.String comicDetailImageUrl = null;
    boolean buttonSearchPurchasedCheckedComicActionEqual2 = false;
    int comicActionEqual0IntValue8 = 0;
    int comicAction = 0;
    com.jalnerix.mangalife.app.ComicDetail comicDetail = null;
    Comic comic = mComic;
    android.content.res.Resources wholeSearchResources = null;
    long comicItemId = 0;
    boolean comicActionEqual0 = false;
    boolean comicActionAtMost1 = false;
    java.lang.String comicTitle = null;
    java.lang.String comicPublisher = null;
    java.lang.String comicFormattedDate = null;
    java.lang.String comicAuthor = null;
    boolean comicActionEqual1 = false;
    java.lang.String wholeSearchTransitionName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null comic leaves action 0, item id 0 and no detail. The texts clear, the image gets a
        // null URL, the purchased button hides and the selected button shows unchecked.
        if (comic != null) {
          // read Comic.title
          comicTitle = comic.getTitle();
          // read Comic.author
          comicAuthor = comic.getAuthor();
          // read Comic.itemId
          comicItemId = comic.getItemId();
          // read Comic.action
          comicAction = comic.getAction();
          // read Comic.formattedDate()
          comicFormattedDate = comic.formattedDate();
          // read Comic.publisher
          comicPublisher = comic.getPublisher();
          // read Comic.detail
          comicDetail = comic.getDetail();
        }


        // read resources
        wholeSearchResources = wholeSearch.getResources();
        // read resources.getString(R.string.search_item_transition_name, Comic.itemId)
        wholeSearchTransitionName = wholeSearchResources.getString(R.string.search_item_transition_name, comicItemId);
        // read Comic.action == 0
        comicActionEqual0 = (comicAction) == (0);
        // read Comic.action == 2
        buttonSearchPurchasedCheckedComicActionEqual2 = (comicAction) == (2);
        // read Comic.action <= 1
        comicActionAtMost1 = (comicAction) <= (1);
        // read Comic.action == 1
        comicActionEqual1 = (comicAction) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comicActionAtMost1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


        // read Comic.detail != null ? Comic.detail.imageUrl : null
        comicDetailImageUrl = ((comicDetail) != (null)) ? (comicDetail.getImageUrl()) : (null);
        // read Comic.action == 0 ? View.GONE : View.VISIBLE
        comicActionEqual0IntValue8 = ((comicActionEqual0) ? (View.GONE) : (View.VISIBLE));
        // read Comic.action <= 1 ? View.VISIBLE : View.GONE
        comicActionEqual1IntValue0 = ((comicActionAtMost1) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Purchased is checked only at action 2, yet it is visible for every action except 0.
      this.buttonSearchPurchased.setChecked(buttonSearchPurchasedCheckedComicActionEqual2);
      this.buttonSearchPurchased.setVisibility(comicActionEqual0IntValue8);
      this.buttonSearchSelected.setChecked(comicActionEqual1);
      this.buttonSearchSelected.setVisibility(comicActionEqual1IntValue0);
      // CustomBinderKt.imageUrl receives the URL even when it is null.
      com.jalnerix.mangalife.app.CustomBinderKt.imageUrl(this.ivItem, comicDetailImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAuthor, comicAuthor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPublisher, comicPublisher);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRelease, comicFormattedDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, comicTitle);
      // setTransitionName exists only from API 21, so on older devices the row gets no transition
      // name.
      if(getBuildSdkInt() >= 21) {
        this.wholeSearch.setTransitionName(wholeSearchTransitionName);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
