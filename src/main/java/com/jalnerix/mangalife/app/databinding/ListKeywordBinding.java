/*
 * Binds the list_keyword layout: it holds a remove button and two text views, plus the Keyword
 * they display. A caller creates it with inflate or bind and passes data through setKeyword, which
 * an implementing class must provide. getKeyword returns the mKeyword field.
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

@SuppressWarnings("unused")
public abstract class ListKeywordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibItemKeyRemove;

  @NonNull
  public final TextView tvItemKeyLabel;

  @NonNull
  public final TextView tvItemKeyWord;

  /**
   * Stays null until an implementation of setKeyword stores a value in it.
   */
  @Bindable
  protected Keyword mKeyword;

  /**
   * Takes the views already found in the inflated layout. The fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected ListKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibItemKeyRemove, TextView tvItemKeyLabel, TextView tvItemKeyWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibItemKeyRemove = ibItemKeyRemove;
    this.tvItemKeyLabel = tvItemKeyLabel;
    this.tvItemKeyWord = tvItemKeyWord;
  }

  public abstract void setKeyword(@Nullable Keyword keyword);

  @Nullable
  public Keyword getKeyword() {
    // May return null, because nothing stores a keyword until setKeyword runs.
    return mKeyword;
  }

  @NonNull
  public static ListKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_keyword. When attachToRoot is true, the new view is added to root
    // immediately.
    return ViewDataBinding.<ListKeywordBinding>inflateInternal(inflater, R.layout.list_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ListKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout_ attributes are ignored.
    return ViewDataBinding.<ListKeywordBinding>inflateInternal(inflater, R.layout.list_keyword, null, false, component);
  }

  @NonNull
  public static ListKeywordBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from list_keyword.
    return (ListKeywordBinding)bind(component, view, R.layout.list_keyword);
  }
}
