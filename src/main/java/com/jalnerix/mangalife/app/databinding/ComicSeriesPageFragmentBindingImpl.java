/*
 * Copies one Comic variable onto the series page views: the cover image, title, author, publisher
 * and label texts, and the visibility of the label views and the divider. Unlike the
 * view-model-based binding, nothing is observed here. The local field count is 0 and onFieldChange
 * always returns false, so only setItem or invalidateAll cause a rebind. Bit 0x1 means the item
 * was replaced and 0x2 a full invalidation. executeBindings takes the bits under the lock, reads
 * the Comic once and writes every bound view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.CustomBinderKt;
import com.jalnerix.mangalife.app.R;

/**
 * Data binding implementation of {@link ComicSeriesPageFragmentBinding}.
 *
 * @see ComicSeriesPageFragmentBinding
 */
@SuppressWarnings("javadoc")
public class ComicSeriesPageFragmentBindingImpl extends ComicSeriesPageFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives slots 8 to 13 to views that have ids but no expressions. The bound views fill
        // slots 0 to 7 through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_series_label_author, 8);
        sViewsWithIds.put(R.id.tv_series_label_publisher, 9);
        sViewsWithIds.put(R.id.barrier_label, 10);
        sViewsWithIds.put(R.id.btn_gp_series_follow, 11);
        sViewsWithIds.put(R.id.btn_series_follow, 12);
        sViewsWithIds.put(R.id.btn_series_amazon, 13);
    }

    /**
     * Root view, slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    // holds variable dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 14 is the size of the bindings array, slots 0 to 13, that mapBindings fills from the
     * hierarchy.
     */
    public ComicSeriesPageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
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

    private ComicSeriesPageFragmentBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @Nullable Object[] bindings
    ) {
        // Local field count 0: nothing in this binding registers for change notifications. The
        // cast indices must match the slots assigned to the views.
        super(
                bindingComponent,
                root,
                0,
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

        // Clears the tags that were used to locate these views during mapping.
        divider2.setTag(null);
        ivSeriesCover.setTag(null);
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        tvSeriesAuthor.setTag(null);
        tvSeriesLabel.setTag(null);
        tvSeriesLabelLabel.setTag(null);
        tvSeriesPublisher.setTag(null);
        tvSeriesTitle.setTag(null);

        // Associates this binding with the root so it can be found from the view, then
        // invalidates, which must come after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask tested in executeBindings, so every view is recomputed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any dirty bit remains set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the id for the item variable, the same id announced by setItem. Other ids return
        // false.
        if (7 == variableId) {
            setItem((Comic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Comic Item) {
        // Stored before the dirty bit is set, so the scheduled pass reads this Comic.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        // With no observed fields, this always returns false. A change made inside a Comic after
        // setItem reaches the views only when setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a setItem that arrives during this pass
            // schedules a further one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item these defaults apply: null texts, and GONE for divider2, tvSeriesLabel
        // and tvSeriesLabelLabel.
        boolean itemHasSample = false;
        String itemLabel = null;
        Comic item = mItem;
        String itemPublisher = null;
        boolean itemHasLabel = false;
        String itemTitle = null;
        int divider2AndroidVisibility = 0;
        int tvSeriesLabelAndroidVisibility = 0;
        String itemImageUrlLarge = null;
        int tvSeriesPublisherAndroidViewVisibility = 0;
        String itemAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every value is read only when an item exists.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.hasSample()
                    itemHasSample = item.hasSample();
                    // read item.publisher
                    itemPublisher = item.getPublisher();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.author
                    itemAuthor = item.getAuthor();
                    // read item.imageUrlLarge
                    itemImageUrlLarge = item.getImageUrlLarge();
                    // read item.hasLabel()
                    itemHasLabel = item.hasLabel();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemHasSample) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemHasLabel) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read item.hasSample() ? View.VISIBLE : View.GONE
                divider2AndroidVisibility = ((itemHasSample) ? (View.VISIBLE) : (View.GONE));
                // read item.hasLabel() ? View.VISIBLE : View.GONE
                tvSeriesLabelAndroidVisibility = ((itemHasLabel) ? (View.VISIBLE) : (View.GONE));
                // read item.hasLabel() ? View.VISIBLE : View.GONE
                tvSeriesPublisherAndroidViewVisibility = ((itemHasLabel) ? (View.VISIBLE) : (View.GONE));
        }
        // Any set bit rewrites all the views. For example, setItem with a Comic whose hasSample is
        // false and hasLabel is true leaves divider2 GONE and shows the label and its caption.
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider2.setVisibility(divider2AndroidVisibility);
            CustomBinderKt.imageUrl(this.ivSeriesCover, itemImageUrlLarge);
            TextViewBindingAdapter.setText(this.tvSeriesAuthor, itemAuthor);
            TextViewBindingAdapter.setText(this.tvSeriesLabel, itemLabel);
            this.tvSeriesLabel.setVisibility(tvSeriesLabelAndroidVisibility);
            // The value comes from hasLabel, as for tvSeriesLabel, so the label and its caption
            // appear and disappear together.
            this.tvSeriesLabelLabel.setVisibility(tvSeriesPublisherAndroidViewVisibility);
            TextViewBindingAdapter.setText(this.tvSeriesPublisher, itemPublisher);
            TextViewBindingAdapter.setText(this.tvSeriesTitle, itemTitle);
        }
    }
}
