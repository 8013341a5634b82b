/*
 * Abstract binding for the keyword list header layout. It holds the add button, the title TextView
 * and the bindable Keyword. Its static inflate and bind methods create the concrete binding for
 * R.layout.list_keyword_header through ViewDataBinding and DataBindingUtil. The subclass
 * implements setKeyword, which stores the keyword and schedules the rebind that writes the title.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.Keyword;
import com.jalnerix.mangalife.app.R;

public abstract class ListKeywordHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibHeaderKeyAdd;

  @NonNull
  public final TextView tvHeaderKeyTitle;

  /**
   * Written only by the subclass's setKeyword. It is null until a keyword is set, and getKeyword
   * returns it as is.
   */
  @Bindable
  protected Keyword mKeyword;

  protected ListKeywordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibHeaderKeyAdd, TextView tvHeaderKeyTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibHeaderKeyAdd = ibHeaderKeyAdd;
    this.tvHeaderKeyTitle = tvHeaderKeyTitle;
  }

  public abstract void setKeyword(@Nullable Keyword keyword);

  @Nullable
  public Keyword getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static ListKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListKeywordHeaderBinding>inflateInternal(inflater, R.layout.list_keyword_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so any layout parameters that depend on a
    // parent are not applied.
    return ViewDataBinding.<ListKeywordHeaderBinding>inflateInternal(inflater, R.layout.list_keyword_header, null, false, component);
  }

  public static ListKeywordHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListKeywordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_keyword_header for the cast to this type to hold.
    return (ListKeywordHeaderBinding)bind(component, view, R.layout.list_keyword_header);
  }
}
