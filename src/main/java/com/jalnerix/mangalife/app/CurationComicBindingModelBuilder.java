/*
 * Declares the chainable setters of an Epoxy list model for a curation comic row;
 * CurationComicBindingModel_ implements it and returns itself from each, so a caller can set id,
 * layout, item, listener and lifecycle callbacks in one expression.
 */
package com.jalnerix.mangalife.app;

@com.airbnb.epoxy.EpoxyBuildScope
public interface CurationComicBindingModelBuilder {

    /**
     * The six id overloads give the model its identity from a string, numbers or a mix of both;
     * each returns the builder so calls can be chained.
     */
    CurationComicBindingModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    CurationComicBindingModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, long id);

    CurationComicBindingModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence... keys);

    CurationComicBindingModelBuilder id(long id);

    CurationComicBindingModelBuilder id(long id, long id2);

    CurationComicBindingModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

    CurationComicBindingModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationComicBindingModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationComicBindingModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationComicBindingModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    CurationComicBindingModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    CurationComicBindingModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the Comic that is placed into the layout's item variable when the row is bound.
     */
    CurationComicBindingModelBuilder item(Comic item);

    CurationComicBindingModelBuilder listener(@androidx.annotation.Nullable android.view.View.OnClickListener listener);

    /**
     * Click listener that also receives the model and holder; the implementing model wraps it as a
     * plain View.OnClickListener, and null clears it.
     */
    CurationComicBindingModelBuilder listener(@androidx.annotation.Nullable com.airbnb.epoxy.OnModelClickListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);
}
