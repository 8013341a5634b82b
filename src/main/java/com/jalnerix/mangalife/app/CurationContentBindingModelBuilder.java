/*
 * Declares the chainable setters of an Epoxy list model for a curation content row, each returning
 * the builder so calls can be chained.
 */
package com.jalnerix.mangalife.app;

@com.airbnb.epoxy.EpoxyBuildScope
public interface CurationContentBindingModelBuilder {

    /**
     * The six id overloads set the model's identity from a string, numbers or both; a value that
     * stays the same for the same CurationGroup across rebuilds lets the list match rows.
     */
    CurationContentBindingModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    CurationContentBindingModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, long id);

    CurationContentBindingModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence... keys);

    CurationContentBindingModelBuilder id(long id);

    CurationContentBindingModelBuilder id(long id, long id2);

    CurationContentBindingModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

    CurationContentBindingModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationContentBindingModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationContentBindingModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationContentBindingModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationContentBindingModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    CurationContentBindingModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The only data setter, taking a CurationGroup; unlike CurationComicBindingModelBuilder, no
     * click listener setter is declared.
     */
    CurationContentBindingModelBuilder item(CurationGroup item);
}
