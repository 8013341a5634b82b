/*
 * Describes one curation row for an Epoxy list: it holds a CurationContent item plus like and link
 * click listeners, and pushes them into the epoxy_curation_item data-binding layout. Callers chain
 * the setters, each of which calls onMutation before storing its value, and then add the model
 * with addTo. Epoxy then drives handlePreBind, setDataBindingVariables and handlePostBind, and
 * calls unbind when the view is recycled. Optional bound, unbound and visibility listeners are
 * kept on the model and called from those hooks. equals and hashCode decide whether a row is
 * redrawn, and they compare listeners only by whether they are set.
 */
package com.jalnerix.mangalife.app;

import android.view.View.OnClickListener;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Implements the builder interface so controller code can configure the model through chained
 * calls, each of which returns this same instance.
 */
public class CurationItemBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CurationItemBindingModelBuilder {
  /**
   * Set through onBind and called from handlePostBind. Only whether it is null enters equals and
   * hashCode.
   */
  private OnModelBoundListener<CurationItemBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CurationItemBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CurationItemBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CurationItemBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Compared with equals in equals, hashCode and the diffing bind, so a changed item causes that
   * binding variable to be pushed again.
   */
  private CurationContent item;

  /**
   * Holds either a plain listener or a WrappedEpoxyModelClickListener, depending on which overload
   * set it last.
   */
  private OnClickListener likeListener;

  private OnClickListener linkListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation gives the later validateStateHasNotChangedSinceAdded calls in the
    // bind hooks a baseline state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  @CallSuper
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails fast if a setter changed the model after addTo, because diffing relies on the state
    // the model had when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @CallSuper
  public void handlePostBind(final DataBindingHolder dataBindingHolder, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // during the bind is caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CurationItemBindingModel_ onBind(
      OnModelBoundListener<CurationItemBindingModel_, DataBindingHolder> listener) {
    // onMutation guards against changing a model once it has been added to a controller; each
    // setter declared in this class calls it before storing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // Base unbinding runs before the unbound listener is notified.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public CurationItemBindingModel_ onUnbind(
      OnModelUnboundListener<CurationItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder dataBindingHolder) {
    // The registered listener is notified before the superclass handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public CurationItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurationItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public CurationItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurationItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurationItemBindingModel_ item(CurationContent item) {
    onMutation();
    this.item = item;
    return this;
  }

  public CurationContent item() {
    return this.item;
  }

  @Override
  public CurationItemBindingModel_ likeListener(
      OnModelClickListener<CurationItemBindingModel_, DataBindingHolder> handler) {
    onMutation();
    // A null handler clears the listener. A non-null handler is wrapped, so the layout receives a
    // View.OnClickListener that forwards clicks to the model-aware handler.
    if (handler == null) {
      this.likeListener = null;
    } else {
      this.likeListener = new WrappedEpoxyModelClickListener<>(handler);
    }
    return this;
  }

  @Override
  public CurationItemBindingModel_ likeListener(OnClickListener listener) {
    // Overwrites any wrapped handler set earlier; the last call to either overload wins.
    onMutation();
    this.likeListener = listener;
    return this;
  }

  public OnClickListener likeListener() {
    return this.likeListener;
  }

  @Override
  public CurationItemBindingModel_ linkListener(
      OnModelClickListener<CurationItemBindingModel_, DataBindingHolder> handler) {
    onMutation();
    if (handler == null) {
      this.linkListener = null;
    } else {
      this.linkListener = new WrappedEpoxyModelClickListener<>(handler);
    }
    return this;
  }

  @Override
  public CurationItemBindingModel_ linkListener(OnClickListener listener) {
    onMutation();
    this.linkListener = listener;
    return this;
  }

  public OnClickListener linkListener() {
    return this.linkListener;
  }

  /**
   * These overrides only narrow the return type to this class so chained calls stay typed; the id
   * itself is kept by the superclass.
   */
  @Override
  public CurationItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurationItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurationItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CurationItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurationItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CurationItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CurationItemBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CurationItemBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CurationItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurationItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurationItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that binding id. The ids 7, 9
    // and 10 must match the item, likeListener and linkListener variables named in the error
    // messages, or binding throws.
    if (!binding.setVariable(7, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(9, likeListener)) {
      throw new IllegalStateException("The attribute likeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(10, linkListener)) {
      throw new IllegalStateException("The attribute linkListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of the same class there is nothing to diff against, so all three
    // variables are set.
    if (!(previousModel instanceof CurationItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CurationItemBindingModel_ that = (CurationItemBindingModel_) previousModel;
    // Only changed values are pushed. For example, if both models hold equal items, variable 7 is
    // left untouched.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(7, item);
    }
    // Listeners are compared by nullness only, matching equals, so replacing one non-null listener
    // with another non-null one leaves the bound variable as it was.
    if ((likeListener == null) != (that.likeListener == null)) {
      binding.setVariable(9, likeListener);
    }
    if ((linkListener == null) != (that.linkListener == null)) {
      binding.setVariable(10, linkListener);
    }
  }

  @Override
  public CurationItemBindingModel_ reset() {
    // Clears every field of this class before the superclass reset, returning the model to an
    // unset state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    item = null;
    likeListener = null;
    linkListener = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CurationItemBindingModel_)) return false;
    // Base-class state must match before the fields of this class are checked.
    if (!super.equals(o)) return false;
    CurationItemBindingModel_ that = (CurationItemBindingModel_) o;
    // Listeners count only by their presence, so two models that differ just in listener instances
    // compare equal.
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
    if ((likeListener == null) != (that.likeListener == null)) {
      return false;
    }
    if ((linkListener == null) != (that.linkListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and item adds its own hash, folded in by
    // multiplying by 31. For example, with only item set to an object hashing to h and a base hash
    // b, the result is 31^7·b + 31^2·h, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (likeListener != null ? 1 : 0);
    result = 31 * result + (linkListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the base-class text is appended after the
    // closing brace.
    return "CurationItemBindingModel_{"
        + "item=" + item
        + ", likeListener=" + likeListener
        + ", linkListener=" + linkListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called, which ties this model to epoxy_curation_item.
    return R.layout.epoxy_curation_item;
  }
}
