/*
 * Binds the item flow of a ComicSeriesViewModel to the series screen: the cover image, the title,
 * author, publisher and label texts, and whether the label views and the divider are shown. The
 * constructor maps the inflated views into a 14-slot array, passes them to the superclass and
 * marks everything dirty, so the first pass fills every view. setViewModel and each emission of
 * the observed StateFlow set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits under the lock, reads the current Comic and pushes its values onto the views. Bit 0x1
 * means the flow emitted, 0x2 that the view model was replaced, and 0x4 a full invalidation.
 */
package com.jalnerix.mangalife.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.CustomBinderKt;
import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.ui.comicseries.ComicSeriesViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Data binding implementation of {@link ComicSeriesFragmentBinding}.
 *
 * @see ComicSeriesFragmentBinding
 */
@SuppressWarnings("javadoc")
public class ComicSeriesFragmentBindingImpl extends ComicSeriesFragmentBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have an id but no binding expression to their slot in the
        // bindings array (slots 8 to 13). Slots 0 to 7 are the root and the views with
        // expressions, which mapBindings finds through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_series_label_author, 8);
        sViewsWithIds.put(R.id.tv_series_label_publisher, 9);
        sViewsWithIds.put(R.id.barrier_label, 10);
        sViewsWithIds.put(R.id.btn_gp_series_follow, 11);
        sViewsWithIds.put(R.id.btn_series_follow, 12);
        sViewsWithIds.put(R.id.btn_series_amazon, 13);
    }

    /**
     * Root of the hierarchy, slot 0. It is held here only so that its tag can be cleared.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    // holds variable dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the whole hierarchy once and returns an array of 14 entries, indexed 0 to
     * 13, which the private constructor unpacks.
     */
    public ComicSeriesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        14,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ComicSeriesFragmentBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @Nullable Object[] bindings
    ) {
        // The 1 is the number of observable local fields; the only one is the item StateFlow,
        // registered at local id 0 in executeBindings. Each cast index must match the slot given
        // to that view, for example 10 for the barrier, as set in sViewsWithIds.
        super(
                bindingComponent,
                root,
                1,
                (Barrier) bindings[10],
                (MaterialButtonToggleGroup) bindings[11],
                (MaterialButton) bindings[13],
                (MaterialButton) bindings[12],
                (View) bindings[7],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );

        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        divider2.setTag(null);
        ivSeriesCover.setTag(null);
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        tvSeriesAuthor.setTag(null);
        tvSeriesLabel.setTag(null);
        tvSeriesLabelLabel.setTag(null);
        tvSeriesPublisher.setTag(null);
        tvSeriesTitle.setTag(null);

        // Ties this binding to the root view, so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Runs last because it requests a rebind, and that rebind reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask that executeBindings tests, so this alone makes it
            // recompute and rewrite every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work to do. The layout has no child bindings
            // that would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the variable id this layout accepts for the view model, the same id announced in
        // setViewModel. Any other id returns false, which tells the caller that the variable does
        // not belong to this layout.
        if (17 == variableId) {
            setViewModel((ComicSeriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComicSeriesViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind reads the new model;
        // the next pass then registers on that model's item flow instead of the old one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        // Only local field 0 exists, the item flow, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((StateFlow<Comic>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItem(StateFlow<Comic> viewModelItem, int fieldId) {
        // Field id 0 signals that the flow's value changed. Setting 0x1 and returning true makes
        // the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults stand when the view model or its Comic is null: texts become null and the
        // label and divider visibilities become GONE.
        int viewModelItemGetValueViewModelHasLabelTvSeriesLabelAndroidVisibility = 0;
        String viewModelItemGetPublisher = null;
        StateFlow<Comic> viewModelItem = null;
        Comic comic = null;
        String viewModelItemGetLabel = null;
        String viewModelItemGetTitle = null;
        int viewModelItemGetValueViewModelHasSampleDividerAndroidVisibility = 0;
        ComicSeriesViewModel viewModel = mViewModel;
        String viewModelItemGetImageUrlLarge = null;
        boolean viewModelItemGetValueViewModelHasLabel = false;
        boolean viewModelItemGetValueViewModelHasSample = false;
        String viewModelItemGetAuthor = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.getItem();
            }
            // Registers observation of the flow at local id 0, so its emissions reach
            // onFieldChange. Passing null, when there is no view model, removes any earlier
            // registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItem);


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    comic = viewModelItem.getValue();
                }


                // Every value is read in one place, and only when a Comic is present. Otherwise
                // the defaults above remain.
                if (comic != null) {
                    // read viewModel.item.getValue().getPublisher()
                    viewModelItemGetPublisher = comic.getPublisher();
                    // read viewModel.item.getValue().getLabel()
                    viewModelItemGetLabel = comic.getLabel();
                    // read viewModel.item.getValue().hasLabel()
                    viewModelItemGetValueViewModelHasLabel = comic.hasLabel();
                    // read viewModel.item.getValue().getTitle()
                    viewModelItemGetTitle = comic.getTitle();
                    // read viewModel.item.getValue().getImageUrlLarge()
                    viewModelItemGetImageUrlLarge = comic.getImageUrlLarge();
                    // read viewModel.item.getValue().hasSample()
                    viewModelItemGetValueViewModelHasSample = comic.hasSample();
                    // read viewModel.item.getValue().getAuthor()
                    viewModelItemGetAuthor = comic.getAuthor();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelItemGetValueViewModelHasLabel) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelItemGetValueViewModelHasSample) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.item.getValue().hasLabel() ? View.VISIBLE : View.GONE
                viewModelItemGetValueViewModelHasLabelTvSeriesLabelAndroidVisibility = ((viewModelItemGetValueViewModelHasLabel) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.item.getValue().hasSample() ? View.VISIBLE : View.GONE
                viewModelItemGetValueViewModelHasSampleDividerAndroidVisibility = ((viewModelItemGetValueViewModelHasSample) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Every bound view is rewritten whenever any bit is set. For example, an emitted Comic
        // with hasLabel false and hasSample true hides tvSeriesLabel and tvSeriesLabelLabel (GONE)
        // and shows divider2 (VISIBLE).
        if ((dirtyFlags & 0x7L) != 0) {

            this.divider2.setVisibility(viewModelItemGetValueViewModelHasSampleDividerAndroidVisibility);
            CustomBinderKt.imageUrl(this.ivSeriesCover, viewModelItemGetImageUrlLarge);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, which avoids needless relayouts on repeated passes.
            TextViewBindingAdapter.setText(this.tvSeriesAuthor, viewModelItemGetAuthor);
            TextViewBindingAdapter.setText(this.tvSeriesLabel, viewModelItemGetLabel);
            this.tvSeriesLabel.setVisibility(viewModelItemGetValueViewModelHasLabelTvSeriesLabelAndroidVisibility);
            // Takes the same hasLabel-derived value as tvSeriesLabel, so the label and its caption
            // always show or hide together.
            this.tvSeriesLabelLabel.setVisibility(viewModelItemGetValueViewModelHasLabelTvSeriesLabelAndroidVisibility);
            TextViewBindingAdapter.setText(this.tvSeriesPublisher, viewModelItemGetPublisher);
            TextViewBindingAdapter.setText(this.tvSeriesTitle, viewModelItemGetTitle);
        }
    }
}
