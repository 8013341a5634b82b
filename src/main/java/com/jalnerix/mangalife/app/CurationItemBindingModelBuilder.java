/*
 * Declares the setters for one curation article row: its id, layout, span, lifecycle listeners,
 * the CurationContent it shows, and two click listeners, each in a plain and a model-aware form.
 */
package com.jalnerix.mangalife.app;

/**
 * Chained setters for a curation article row. Every method returns the builder, so calls can be
 * strung together in one expression.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface CurationItemBindingModelBuilder {

    /**
     * Each id overload reduces its arguments to the single long id that Epoxy uses to diff rows,
     * so two rows built from the same keys would collide.
     */
    CurationItemBindingModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    CurationItemBindingModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, long id);

    CurationItemBindingModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence... keys);

    CurationItemBindingModelBuilder id(long id);

    CurationItemBindingModelBuilder id(long id, long id2);

    CurationItemBindingModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

    /**
     * The bind, unbind and visibility listeners get the model itself and its data binding holder,
     * not just the view.
     */
    CurationItemBindingModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<CurationItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationItemBindingModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<CurationItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationItemBindingModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<CurationItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationItemBindingModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CurationItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationItemBindingModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    CurationItemBindingModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CurationItemBindingModelBuilder item(CurationContent item);

    /**
     * A plain View.OnClickListener gets only the clicked view. The OnModelClickListener overload
     * also gets the model, the parent view and the adapter position, which a handler needs in
     * order to tell which row was tapped.
     */
    CurationItemBindingModelBuilder likeListener(@androidx.annotation.Nullable android.view.View.OnClickListener likeListener);

    CurationItemBindingModelBuilder likeListener(@androidx.annotation.Nullable com.airbnb.epoxy.OnModelClickListener<CurationItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> likeListener);

    CurationItemBindingModelBuilder linkListener(@androidx.annotation.Nullable android.view.View.OnClickListener linkListener);

    CurationItemBindingModelBuilder linkListener(@androidx.annotation.Nullable com.airbnb.epoxy.OnModelClickListener<CurationItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> linkListener);
}
