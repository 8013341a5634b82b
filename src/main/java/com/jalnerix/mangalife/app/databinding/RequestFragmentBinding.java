/*
 * Declares the handles for request_fragment's views, plus a bindable RequestViewModel slot. The
 * views are two MaterialButtons, an EditText, a ConstraintLayout Group, two TextInputLayouts, a
 * TextInputEditText and two TextViews. setViewModel is abstract, so a subclass stores the model
 * and schedules any rebind; getViewModel only returns the stored field. Inflation goes through
 * inflateInternal with the request_fragment layout id, and bind ties a view already inflated from
 * that layout. Overloads without a component use DataBindingUtil's default.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.ui.request.RequestViewModel;

public abstract class RequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRequestSend;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText edRequestMessage;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references at once.
   */
  @NonNull
  public final Group groupRequest;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout tiRequestName;

  @NonNull
  public final TextInputEditText tietRequestName;

  @NonNull
  public final TextView tvRequestContent;

  @NonNull
  public final TextView tvRequestThanks;

  /**
   * This stays null until the subclass's setViewModel is called.
   */
  @Bindable
  protected RequestViewModel mViewModel;

  /**
   * Nine views in a fixed order, each stored in its matching final field, so the subclass must
   * pass them in exactly this order.
   */
  protected RequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRequestSend, MaterialButton button, EditText edRequestMessage,
      Group groupRequest, TextInputLayout textInputLayout, TextInputLayout tiRequestName,
      TextInputEditText tietRequestName, TextView tvRequestContent, TextView tvRequestThanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestSend = btnRequestSend;
    this.button = button;
    this.edRequestMessage = edRequestMessage;
    this.groupRequest = groupRequest;
    this.textInputLayout = textInputLayout;
    this.tiRequestName = tiRequestName;
    this.tietRequestName = tietRequestName;
    this.tvRequestContent = tvRequestContent;
    this.tvRequestThanks = tvRequestThanks;
  }

  public abstract void setViewModel(@Nullable RequestViewModel viewModel);

  @Nullable
  public RequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the deprecated four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params.
    return ViewDataBinding.<RequestFragmentBinding>inflateInternal(inflater, R.layout.request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequestFragmentBinding>inflateInternal(inflater, R.layout.request_fragment, null, false, component);
  }

  public static RequestFragmentBinding bind(@NonNull View view) {
    // Resolves the view against request_fragment using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this type.
    return (RequestFragmentBinding)bind(component, view, R.layout.request_fragment);
  }
}
