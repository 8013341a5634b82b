/*
 * Holds the views of the profile_fragment layout, a radar chart plus paired label and value text
 * views, along with two bindable variables: a UserProfile and a first-install date string. The
 * setters are abstract and the getters return the protected fields. The inflate and bind overloads
 * go through the library with the profile_fragment layout id, using the default component when
 * none is given.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.RadarChart;
import com.jalnerix.mangalife.app.R;
import com.jalnerix.mangalife.app.UserProfile;

/**
 * Abstract so a concrete subclass supplies setProfile, setFirstInstallDate and the logic that
 * pushes values to the views.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final TextView tvProfileAuthor;

  @NonNull
  public final TextView tvProfileItems;

  @NonNull
  public final TextView tvProfileLabel;

  @NonNull
  public final TextView tvProfileLabelAuthor;

  @NonNull
  public final TextView tvProfileLabelItems;

  @NonNull
  public final TextView tvProfileLabelLabel;

  @NonNull
  public final TextView tvProfileLabelStart;

  @NonNull
  public final TextView tvProfileLabelTitle;

  @NonNull
  public final TextView tvProfileStart;

  @NonNull
  public final TextView tvProfileTitle;

  /**
   * Protected so a concrete subclass's setter can assign it; getProfile returns it unchanged and
   * gives null until it is set.
   */
  @Bindable
  protected UserProfile mProfile;

  /**
   * Null until a subclass assigns it; getFirstInstallDate returns it as stored, with no parsing or
   * formatting here.
   */
  @Bindable
  protected String mFirstInstallDate;

  /**
   * Views are passed positionally and each final field is assigned exactly once, so the argument
   * order must match this parameter list.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadarChart radarChart, TextView tvProfileAuthor, TextView tvProfileItems,
      TextView tvProfileLabel, TextView tvProfileLabelAuthor, TextView tvProfileLabelItems,
      TextView tvProfileLabelLabel, TextView tvProfileLabelStart, TextView tvProfileLabelTitle,
      TextView tvProfileStart, TextView tvProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radarChart = radarChart;
    this.tvProfileAuthor = tvProfileAuthor;
    this.tvProfileItems = tvProfileItems;
    this.tvProfileLabel = tvProfileLabel;
    this.tvProfileLabelAuthor = tvProfileLabelAuthor;
    this.tvProfileLabelItems = tvProfileLabelItems;
    this.tvProfileLabelLabel = tvProfileLabelLabel;
    this.tvProfileLabelStart = tvProfileLabelStart;
    this.tvProfileLabelTitle = tvProfileLabelTitle;
    this.tvProfileStart = tvProfileStart;
    this.tvProfileTitle = tvProfileTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new profile is stored and when the views are
   * rebound.
   */
  public abstract void setProfile(@Nullable UserProfile profile);

  @Nullable
  public UserProfile getProfile() {
    return mProfile;
  }

  public abstract void setFirstInstallDate(@Nullable String firstInstallDate);

  @Nullable
  public String getFirstInstallDate() {
    return mFirstInstallDate;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component and perform the actual inflation for
    // this layout id.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated profile_fragment layout; the library's result is cast
   * to this type.
   */
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
