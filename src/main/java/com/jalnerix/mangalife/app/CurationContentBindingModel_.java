/*
 * Epoxy data-binding model that carries one CurationGroup and hands it to the layout's item
 * variable. A controller builds it through chained setters that each return this. addTo registers
 * it and records its state for debug checks. On bind, handlePreBind checks the model is unchanged,
 * setDataBindingVariables pushes item, and handlePostBind fires the bound listener and checks
 * again. On unbind, the unbind listener fires. equals and hashCode drive Epoxy's diffing: item
 * counts by its own equals, and each listener counts only by whether it is set.
 */
package com.jalnerix.mangalife.app;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model that binds a CurationGroup (the group title row) to the epoxy_curation_content layout. Each setter calls
 * onMutation first, so the model must not be changed once it has been added to a controller.
 */
public class CurationContentBindingModel_ extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, CurationContentBindingModelBuilder {
  /**
   * Each of the four listener fields is null until its setter is called, and every call site fires
   * it only when it is non-null.
   */
  private OnModelBoundListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Item is the only data this model binds, and it may be null. Changing it changes equals and
   * hashCode, and so whether Epoxy rebinds the row.
   */
  private CurationGroup item;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and its state recorded after, so later validation compares against
    // the state at the moment it joined the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Runs before any variable is pushed, so a model edited after addTo fails here rather than
    // binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the second check, so a bound listener that edits this model is
    // caught by the check just below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CurationContentBindingModel_ onBind(
      OnModelBoundListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field changes, so a rejected mutation leaves the model exactly as
    // it was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first and the listener second, so the listener sees a holder that is
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CurationContentBindingModel_ onUnbind(
      OnModelUnboundListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The user listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CurationContentBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CurationContentBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurationContentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurationContentBindingModel_ item(CurationGroup item) {
    // Setting item through this method is the only way besides reset to change the bound data.
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading item is allowed at any time, even after the
   * model is added.
   */
  public CurationGroup item() {
    return item;
  }

  @Override
  public CurationContentBindingModel_ id(long id) {
    // Each id overload only delegates and narrows the return type, so a chain such as
    // id(...).item(...) keeps this model's own setters available.
    super.id(id);
    return this;
  }

  @Override
  public CurationContentBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurationContentBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CurationContentBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurationContentBindingModel_ id(@Nullable CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CurationContentBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CurationContentBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CurationContentBindingModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CurationContentBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurationContentBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurationContentBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() has set another resource on this model.
    return R.layout.epoxy_curation_content;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable of that name. A layout missing
    // item therefore fails on first bind instead of showing an empty row.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    // A previous model of another class has nothing to compare against, so everything is bound
    // from scratch, which can throw if the layout lacks item.
    if (!(previousModel instanceof CurationContentBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CurationContentBindingModel_ that = (CurationContentBindingModel_) previousModel;
    // Rebinds only when the two items differ by equals. If both are null, or both hold
    // CurationGroups that are equal, setVariable is skipped and the old views stay as they are.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
  }

  @Override
  public CurationContentBindingModel_ reset() {
    // Reset clears this class's fields before the base reset, so a reused model starts with no
    // item and no listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CurationContentBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CurationContentBindingModel_ that = (CurationContentBindingModel_) o;
    // Listeners are compared only by presence. Two models that both set a bound listener are equal
    // even if the lambdas differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The item is the only field compared by value, so CurationGroup.equals decides whether a row
    // looks changed.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, with no listeners
    // and a null item the result is super.hashCode() times 31 to the fifth (28,629,151), wrapping
    // on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only item, followed by the base model's own description.
    return "CurationContentBindingModel_{" +
        "item=" + item +
        "}" + super.toString();
  }
}
