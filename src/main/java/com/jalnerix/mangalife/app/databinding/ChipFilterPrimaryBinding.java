/*
 * Gives the chip_filter_primary layout a typed binding. The inflate overloads create the view tree
 * from that layout, and the bind overloads attach to a view already inflated from it. Each route
 * ends in a ViewDataBinding call that returns the concrete subclass. getText reads mText, and
 * subclasses write it through setText.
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
 * This binding has no view fields. Its only state is the bindable text value for
 * chip_filter_primary.
 */
public abstract class ChipFilterPrimaryBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ChipFilterPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns the stored value, which is null until a value is stored in mText.
   */
  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Null is accepted.
   */
  public abstract void setText(@Nullable String Text);

  @NonNull
  public static ChipFilterPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipFilterPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, which must then be non-null.
    return ViewDataBinding.<ChipFilterPrimaryBinding>inflateInternal(inflater, R.layout.chip_filter_primary, root, attachToRoot, component);
  }

  @NonNull
  public static ChipFilterPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipFilterPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no parent layout params and is not attached.
    return ViewDataBinding.<ChipFilterPrimaryBinding>inflateInternal(inflater, R.layout.chip_filter_primary, null, false, component);
  }

  public static ChipFilterPrimaryBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipFilterPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from chip_filter_primary.
    return (ChipFilterPrimaryBinding)bind(component, view, R.layout.chip_filter_primary);
  }
}
