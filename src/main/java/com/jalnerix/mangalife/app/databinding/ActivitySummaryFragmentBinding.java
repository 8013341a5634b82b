/*
 * Declares the view fields and view-model property for the activity summary layout, and offers
 * static factories that either inflate that layout or bind an existing view, returning the result
 * cast to this type. A concrete subclass supplies setViewModel, and getViewModel reads back the
 * protected field it stores. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the actual inflation or binding against
 * R.layout.activity_summary_fragment.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.ui.activitysummary.ActivitySummaryViewModel;

public abstract class ActivitySummaryFragmentBinding extends ViewDataBinding {

    public final ScrollView svAs;
    public final TextView tvAsCount;
    public final TextView tvAsCountReleased;
    public final TextView tvAsLabelCount;
    public final TextView tvAsLabelCountReleased;
    public final TextView tvAsLabelPrice;
    public final TextView tvAsLabelRatio;
    public final TextView tvAsMessage;
    public final TextView tvAsPrice;
    public final TextView tvAsRatio;
    public final TextView tvAsTop;

    /**
     * Each view argument is kept in a public final field; _localFieldCount is passed through to
     * ViewDataBinding as the number of observed local fields.
     */
    protected ActivitySummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView svAs
        , TextView tvAsCount
        , TextView tvAsCountReleased
        , TextView tvAsLabelCount
        , TextView tvAsLabelCountReleased
        , TextView tvAsLabelPrice
        , TextView tvAsLabelRatio
        , TextView tvAsMessage
        , TextView tvAsPrice
        , TextView tvAsRatio
        , TextView tvAsTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svAs = svAs;
        this.tvAsCount = tvAsCount;
        this.tvAsCountReleased = tvAsCountReleased;
        this.tvAsLabelCount = tvAsLabelCount;
        this.tvAsLabelCountReleased = tvAsLabelCountReleased;
        this.tvAsLabelPrice = tvAsLabelPrice;
        this.tvAsLabelRatio = tvAsLabelRatio;
        this.tvAsMessage = tvAsMessage;
        this.tvAsPrice = tvAsPrice;
        this.tvAsRatio = tvAsRatio;
        this.tvAsTop = tvAsTop;
    }
    @Bindable
    protected ActivitySummaryViewModel mViewModel;

    public abstract void setViewModel(@Nullable ActivitySummaryViewModel viewModel);

    @Nullable
    public ActivitySummaryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySummaryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_summary_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySummaryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_summary_fragment, null, false, component);
    }
    @NonNull
    public static ActivitySummaryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySummaryFragmentBinding)bind(component, view, R.layout.activity_summary_fragment);
    }
}
