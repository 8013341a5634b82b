/*
 * Binds a Comic to a grid item. Its title goes into tvBoardingGrid, and its detail's image URL
 * goes into ivBoardingGrid through CustomBinderKt.imageUrl. Its action value picks the item
 * background and whether the check mark shows. Only setComic and invalidateAll mark the binding
 * dirty, because fields inside Comic are not observed. So a change to a Comic that is already
 * bound appears only after setComic or invalidateAll is called again.
 */
package com.jalnerix.mangalife.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.ComicDetail;
import com.jalnerix.mangalife.app.CustomBinderKt;
import com.jalnerix.mangalife.app.R;

public class ListBoardingGridBindingImpl extends ListBoardingGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both arrays are null because all four views are found by binding tags and none is found
        // by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new Comic and 0x2 a full invalidation. The constructor sets 0x2, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    public ListBoardingGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, which also becomes clBoarding. Slots 1 to 3 hold
        // the grid image, the title and the check mark, and are passed on in the base class's
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListBoardingGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing in Comic is registered for change callbacks.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The binding tags used to find the views are cleared once the views are held.
        this.clBoarding.setTag(null);
        this.ivBoardingChecked.setTag(null);
        this.ivBoardingGrid.setTag(null);
        this.tvBoardingGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the only variable id handled here. Any other id returns false and leaves mComic
        // unchanged.
        boolean variableSet = true;
        // 2: comic variable id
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
        mComic = Comic;
        synchronized(this) {
            // The setter does not compare against the old Comic, so binding the same object again
            // still sets bit 0x1 and refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setComic call made during binding is not lost; it
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        String viewModelDetailImageUrl = null;
        int viewIvBoardingCheckedAndroidVisibilityComicActionEq0VISIBLEINVISIBLE = 0;
        Drawable clBoardingBackground = null;
        Comic viewModel = mComic;
        boolean viewModelActionEq0 = false;
        String viewModelTitle = null;
        ComicDetail viewModelDetail = null;
        int viewModelAction = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Comic, the title and detail stay null and action stays 0. The item
                // therefore falls into the action == 0 case.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.action
                    viewModelAction = viewModel.getAction();
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }


                // read viewModel.action == 0
                viewModelActionEq0 = (viewModelAction) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Action 0 gives an INVISIBLE check mark, which still takes up its space, and the
                // round_bg_gray background. Any other value, for example 1 or -1, gives a VISIBLE
                // check mark and round_bg_primary.
                if(viewModelActionEq0) {
                        dirtyFlags |= 0x8L | 0x20L;
                } else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }


            // A Comic without a detail passes a null URL to CustomBinderKt.imageUrl.
            if (viewModelDetail != null) {
                // read viewModel.detail.imageUrl
                viewModelDetailImageUrl = viewModelDetail.getImageUrl();
            }
            // read viewModel.action == 0 ? View.INVISIBLE : View.VISIBLE
            viewIvBoardingCheckedAndroidVisibilityComicActionEq0VISIBLEINVISIBLE = ((viewModelActionEq0) ? (View.INVISIBLE) : (View.VISIBLE));
            // read viewModel.action == 0 ? round_bg_gray : round_bg_primary
            clBoardingBackground = AppCompatResources.getDrawable(this.clBoarding.getContext(), viewModelActionEq0 ? R.drawable.round_bg_gray : R.drawable.round_bg_primary);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written whenever either bit was set, even when their values have
            // not changed. The drawable is fetched again on each pass from clBoarding's context.
            ViewBindingAdapter.setBackground(this.clBoarding, clBoardingBackground);
            this.ivBoardingChecked.setVisibility(viewIvBoardingCheckedAndroidVisibilityComicActionEq0VISIBLEINVISIBLE);
            CustomBinderKt.imageUrl(this.ivBoardingGrid, viewModelDetailImageUrl);
            TextViewBindingAdapter.setText(this.tvBoardingGrid, viewModelTitle);
        }
    }
}
