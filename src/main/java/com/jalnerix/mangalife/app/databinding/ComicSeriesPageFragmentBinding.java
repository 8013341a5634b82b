/*
 * Declares the binding contract for the comic_series_page_fragment layout: final references to its
 * thirteen views and a bindable Comic item. The static inflate and bind factories all pass the
 * layout id to ViewDataBinding's inflateInternal or bind, and they return the concrete subclass
 * instance for that layout. The subclass supplies setItem and the logic that copies the Comic onto
 * the views. getItem simply returns whatever setItem last stored.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class ComicSeriesPageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierLabel;

    @NonNull
    public final MaterialButtonToggleGroup btnGpSeriesFollow;

    @NonNull
    public final MaterialButton btnSeriesAmazon;

    @NonNull
    public final MaterialButton btnSeriesFollow;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView ivSeriesCover;

    @NonNull
    public final TextView tvSeriesAuthor;

    @NonNull
    public final TextView tvSeriesLabel;

    @NonNull
    public final TextView tvSeriesLabelAuthor;

    @NonNull
    public final TextView tvSeriesLabelLabel;

    @NonNull
    public final TextView tvSeriesLabelPublisher;

    @NonNull
    public final TextView tvSeriesPublisher;

    @NonNull
    public final TextView tvSeriesTitle;

    /**
     * Marked bindable so the item gets a variable id. It is written only through the subclass's
     * setItem.
     */
    @Bindable
    protected Comic mItem;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views arrive already cast, in the order of these parameters.
     */
    protected ComicSeriesPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierLabel, MaterialButtonToggleGroup btnGpSeriesFollow,
            MaterialButton btnSeriesAmazon, MaterialButton btnSeriesFollow, View divider2,
            ImageView ivSeriesCover, TextView tvSeriesAuthor, TextView tvSeriesLabel,
            TextView tvSeriesLabelAuthor, TextView tvSeriesLabelLabel,
            TextView tvSeriesLabelPublisher, TextView tvSeriesPublisher, TextView tvSeriesTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierLabel = barrierLabel;
        this.btnGpSeriesFollow = btnGpSeriesFollow;
        this.btnSeriesAmazon = btnSeriesAmazon;
        this.btnSeriesFollow = btnSeriesFollow;
        this.divider2 = divider2;
        this.ivSeriesCover = ivSeriesCover;
        this.tvSeriesAuthor = tvSeriesAuthor;
        this.tvSeriesLabel = tvSeriesLabel;
        this.tvSeriesLabelAuthor = tvSeriesLabelAuthor;
        this.tvSeriesLabelLabel = tvSeriesLabelLabel;
        this.tvSeriesLabelPublisher = tvSeriesLabelPublisher;
        this.tvSeriesPublisher = tvSeriesPublisher;
        this.tvSeriesTitle = tvSeriesTitle;
    }

    /**
     * An implementation must store mItem and request a rebind, or the views keep showing the
     * previous Comic.
     */
    public abstract void setItem(@Nullable Comic item);

    @Nullable
    public Comic getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component and passes the attach flag on, so the inflated root is
     * added to root only when attachToRoot is true.
     */
    @NonNull
    public static ComicSeriesPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and passed through unchecked. inflateInternal inflates the
     * layout and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static ComicSeriesPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComicSeriesPageFragmentBinding>inflateInternal(inflater, R.layout.comic_series_page_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ComicSeriesPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree.
     */
    @NonNull
    @Deprecated
    public static ComicSeriesPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ComicSeriesPageFragmentBinding>inflateInternal(inflater, R.layout.comic_series_page_fragment, null, false, component);
    }

    /**
     * For a view already inflated from this layout; it reuses the default component.
     */
    public static ComicSeriesPageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComicSeriesPageFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from comic_series_page_fragment, because
        // the layout id decides which binding class is built.
        return (ComicSeriesPageFragmentBinding)bind(component, view, R.layout.comic_series_page_fragment);
    }
}
