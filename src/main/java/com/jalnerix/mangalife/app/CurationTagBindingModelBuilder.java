/*
 * Declares the chained configuration calls for CurationTagBindingModel_. Controller code uses them
 * to set the id, layout, span size, a tag string, and lifecycle or visibility listeners, and each
 * call returns the builder for the next one. @EpoxyBuildScope marks the interface as an Epoxy
 * builder scope.
 */
package com.jalnerix.mangalife.app;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CurationTagBindingModelBuilder {
  CurationTagBindingModelBuilder id(long id);

  CurationTagBindingModelBuilder id(long id1, long id2);

  CurationTagBindingModelBuilder id(CharSequence key);

  CurationTagBindingModelBuilder id(CharSequence key1, long key2);

  /**
   * Combines one string key with any number of further keys into a single model id.
   */
  CurationTagBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Builds the id from any number of numeric parts.
   */
  CurationTagBindingModelBuilder id(Number... otherIds);

  CurationTagBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener receives the concrete CurationTagBindingModel_ and its data-binding holder.
   */
  CurationTagBindingModelBuilder onBind(
      OnModelBoundListener<CurationTagBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CurationTagBindingModelBuilder onUnbind(
      OnModelUnboundListener<CurationTagBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CurationTagBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CurationTagBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CurationTagBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurationTagBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CurationTagBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the tag string on the model.
   */
  CurationTagBindingModelBuilder tag(String tag);
}
