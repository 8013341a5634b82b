/*
 * Holds final references to the views of the comic_page_fragment layout, plus a bindable
 * view-model field that a subclass fills through setViewmodel. The constructor receives each view
 * already looked up and stores it in its matching field, so these references are set once and
 * never reassigned. The static inflate and bind methods either inflate that layout or wrap an
 * existing view of it, all routing to ViewDataBinding with either the default binding component
 * from DataBindingUtil or one passed in.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;

/**
 * Base binding for the comic page layout; implementations bind the {@code viewmodel} variable.
 */
public abstract class ComicPageFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned only in the constructor, so callers can hold these
     * references for the binding's whole lifetime.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierLabel;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnComicAmazon;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnComicRakuten;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonPagePurchased;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonPageSelected;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.view.View divider2;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupSample;

    @NonNull
    public final android.widget.ImageView ivComicCenter;

    @NonNull
    public final android.widget.ImageView ivComicCover;

    @NonNull
    public final android.widget.ImageView ivComicLeft;

    @NonNull
    public final android.widget.ImageView ivComicRight;

    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleButtonPage;

    @NonNull
    public final android.widget.TextView tvComicAuthor;

    @NonNull
    public final android.widget.TextView tvComicDate;

    @NonNull
    public final android.widget.TextView tvComicLabel;

    @NonNull
    public final android.widget.TextView tvComicLabelAuthor;

    @NonNull
    public final android.widget.TextView tvComicLabelDate;

    @NonNull
    public final android.widget.TextView tvComicLabelLabel;

    @NonNull
    public final android.widget.TextView tvComicLabelPrice;

    @NonNull
    public final android.widget.TextView tvComicLabelPublisher;

    @NonNull
    public final android.widget.TextView tvComicPrice;

    @NonNull
    public final android.widget.TextView tvComicPublisher;

    @NonNull
    public final android.widget.TextView tvComicTitle;

    @NonNull
    public final android.widget.TextView tvComicTitleCenter;

    @NonNull
    public final android.widget.TextView tvComicTitleLeft;

    @NonNull
    public final android.widget.TextView tvComicTitleRight;

    @NonNull
    public final android.widget.TextView tvLabelSample;

    @Bindable
    protected com.jalnerix.mangalife.app.ui.comicpage.ComicPageViewModel mViewmodel;

    /**
     * The parameter order must match the order in which a subclass passes the looked-up views;
     * _localFieldCount goes to the base class, which sizes its tracking of observed fields from
     * it.
     */
    protected ComicPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Barrier barrierLabel,
        com.google.android.material.button.MaterialButton btnComicAmazon,
        com.google.android.material.button.MaterialButton btnComicRakuten,
        com.google.android.material.button.MaterialButton buttonPagePurchased,
        com.google.android.material.button.MaterialButton buttonPageSelected, android.view.View divider,
        android.view.View divider2, androidx.constraintlayout.widget.Group groupSample,
        android.widget.ImageView ivComicCenter, android.widget.ImageView ivComicCover,
        android.widget.ImageView ivComicLeft, android.widget.ImageView ivComicRight,
        com.google.android.material.button.MaterialButtonToggleGroup toggleButtonPage,
        android.widget.TextView tvComicAuthor, android.widget.TextView tvComicDate,
        android.widget.TextView tvComicLabel, android.widget.TextView tvComicLabelAuthor,
        android.widget.TextView tvComicLabelDate, android.widget.TextView tvComicLabelLabel,
        android.widget.TextView tvComicLabelPrice, android.widget.TextView tvComicLabelPublisher,
        android.widget.TextView tvComicPrice, android.widget.TextView tvComicPublisher,
        android.widget.TextView tvComicTitle, android.widget.TextView tvComicTitleCenter,
        android.widget.TextView tvComicTitleLeft, android.widget.TextView tvComicTitleRight,
        android.widget.TextView tvLabelSample) {
        // The base class is set up first, as Java requires, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierLabel = barrierLabel;
        this.btnComicAmazon = btnComicAmazon;
        this.btnComicRakuten = btnComicRakuten;
        this.buttonPagePurchased = buttonPagePurchased;
        this.buttonPageSelected = buttonPageSelected;
        this.divider = divider;
        this.divider2 = divider2;
        this.groupSample = groupSample;
        this.ivComicCenter = ivComicCenter;
        this.ivComicCover = ivComicCover;
        this.ivComicLeft = ivComicLeft;
        this.ivComicRight = ivComicRight;
        this.toggleButtonPage = toggleButtonPage;
        this.tvComicAuthor = tvComicAuthor;
        this.tvComicDate = tvComicDate;
        this.tvComicLabel = tvComicLabel;
        this.tvComicLabelAuthor = tvComicLabelAuthor;
        this.tvComicLabelDate = tvComicLabelDate;
        this.tvComicLabelLabel = tvComicLabelLabel;
        this.tvComicLabelPrice = tvComicLabelPrice;
        this.tvComicLabelPublisher = tvComicLabelPublisher;
        this.tvComicPrice = tvComicPrice;
        this.tvComicPublisher = tvComicPublisher;
        this.tvComicTitle = tvComicTitle;
        this.tvComicTitleCenter = tvComicTitleCenter;
        this.tvComicTitleLeft = tvComicTitleLeft;
        this.tvComicTitleRight = tvComicTitleRight;
        this.tvLabelSample = tvLabelSample;
    }

    /**
     * An implementation is expected to store the value in mViewmodel, since getViewmodel reads
     * only that field.
     */
    public abstract void setViewmodel(@Nullable com.jalnerix.mangalife.app.ui.comicpage.ComicPageViewModel viewmodel);

    @Nullable
    public com.jalnerix.mangalife.app.ui.comicpage.ComicPageViewModel getViewmodel() {
        // Returns whatever setViewmodel last stored, or null before the first call.
        return mViewmodel;
    }

    @NonNull
    public static ComicPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that supplies DataBindingUtil's default component and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComicPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.comic_page_fragment; with attachToRoot true the new view is added to
        // root, with false root only supplies layout parameters, following LayoutInflater's rules.
        return ViewDataBinding.<ComicPageFragmentBinding>inflateInternal(inflater, R.layout.comic_page_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ComicPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComicPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the layout is not attached and its root layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<ComicPageFragmentBinding>inflateInternal(inflater, R.layout.comic_page_fragment, null, false, component);
    }

    @NonNull
    public static ComicPageFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from comic_page_fragment, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComicPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call builds the binding registered for this layout id, which is why the
        // cast to this type holds for a view of that layout.
        return (ComicPageFragmentBinding) bind(component, view, R.layout.comic_page_fragment);
    }
}
