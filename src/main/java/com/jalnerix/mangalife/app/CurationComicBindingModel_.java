/*
 * Epoxy list model that binds one Comic and a click listener into the epoxy_curation_comic layout
 * through data binding. Each setter calls onMutation, stores its value and returns this, so a
 * controller builds the model by chaining, then addTo registers it with validation. On bind,
 * handlePreBind and handlePostBind check that nothing changed, setDataBindingVariables pushes item
 * and listener into the binding, and the optional bound, unbound and visibility callbacks run
 * around the base class. equals and hashCode compare item by value but each listener only by
 * whether it is set, and the diffing bind path follows the same rule.
 */
package com.jalnerix.mangalife.app;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class CurationComicBindingModel_ extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, CurationComicBindingModelBuilder {
  /**
   * Optional lifecycle callbacks; each is stored by its setter, cleared by reset, and counts in
   * equals and hashCode only as present or absent.
   */
  private OnModelBoundListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Pushed into the layout as the item variable and compared with equals when diffing against a
   * previous model.
   */
  private Comic item;
  /**
   * Always held as a View.OnClickListener; an OnModelClickListener is stored wrapped, so the
   * layout variable sees one type.
   */
  private View.OnClickListener listener;

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration comes first, then addWithDebugValidation gives the base class the record
    // that validateStateHasNotChangedSinceAdded later checks against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Checks that no setter changed the model after addTo; the message text tells this failure
    // apart from the post-bind check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound callback runs once bind is done, and the check after it catches a callback that
    // changed the model while handling the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CurationComicBindingModel_ onBind(
      OnModelBoundListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field changes so the base class can refuse edits to a model that
    // is already added; each setter in this class that stores a field does the same.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first and the unbound callback second; the two visibility methods below
    // use the opposite order, callback first, then base.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CurationComicBindingModel_ onUnbind(
      OnModelUnboundListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CurationComicBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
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
  public CurationComicBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurationComicBindingModel_ item(Comic item) {
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * Returns the Comic last set, or null before item is called or after reset.
   */
  public Comic item() {
    return item;
  }

  @Override
  public CurationComicBindingModel_ listener(
      @Nullable OnModelClickListener<CurationComicBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped so it fits the same
    // View.OnClickListener field and reaches the layout.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CurationComicBindingModel_ listener(@Nullable View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * Each id overload only forwards to the base class and narrows the return type to this class, so
   * chaining keeps access to item and listener.
   */
  @Override
  public CurationComicBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurationComicBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurationComicBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CurationComicBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurationComicBindingModel_ id(@Nullable CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CurationComicBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CurationComicBindingModel_ layout(@LayoutRes int layoutRes) {
    // A layout set here replaces the one from getDefaultLayout; it still needs item and listener
    // variables or binding throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CurationComicBindingModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CurationComicBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurationComicBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurationComicBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_curation_comic;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for the key, so a layout
    // without item or listener fails with IllegalStateException; item is set before listener.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.listener, listener)) {
      throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    // A previous model of another class, or null, forces a full bind of both variables.
    if (!(previousModel instanceof CurationComicBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CurationComicBindingModel_ that = (CurationComicBindingModel_) previousModel;
    // Item is rebound only when it differs by equals; for example, a previous Comic equal to the
    // new one skips setVariable and the view keeps its current values.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
    // The listener is rebound only when it goes from null to set or back; a change between two
    // non-null listeners does not call setVariable, matching how equals compares them.
    if ((listener == null) != (that.listener == null)) {
      binding.setVariable(BR.listener, listener);
    }
  }

  @Override
  public CurationComicBindingModel_ reset() {
    // Clears all six fields this class owns, then lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CurationComicBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CurationComicBindingModel_ that = (CurationComicBindingModel_) o;
    // Listeners count as equal when both are set or both are null, so two models that differ only
    // in which listener they hold compare equal.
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 0 or 1 and item adds its own hash. With a base hash of 0,
    // only the bound listener set and item null, the steps give 1, 31, 961, 29791, 923521 and
    // 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints item and listener first, then appends the base class's own string.
    return "CurationComicBindingModel_{" +
        "item=" + item +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
