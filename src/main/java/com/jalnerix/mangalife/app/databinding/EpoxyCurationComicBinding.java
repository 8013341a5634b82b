/*
 * Declares the typed binding for the epoxy_curation_comic layout. It holds the layout's ImageView
 * and two bindable variables, a Comic item and a click listener, and leaves their setters to a
 * subclass that pushes the values into the views. The static inflate and bind methods all go
 * through ViewDataBinding, either inflating R.layout.epoxy_curation_comic or attaching to an
 * already inflated view. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.jalnerix.mangalife.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnerix.mangalife.app.Comic;
import com.jalnerix.mangalife.app.R;

public abstract class EpoxyCurationComicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurationComic;

  /**
   * mItem and mListener keep the last values passed to the setters; the getters read them back
   * without touching any view.
   */
  @Bindable
  protected Comic mItem;

  @Bindable
  protected View.OnClickListener mListener;

  protected EpoxyCurationComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurationComic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurationComic = ivCurationComic;
  }

  /**
   * An implementation stores the value, marks it dirty and requests a rebind, so the view changes
   * on the next binding pass and not inside this call.
   */
  public abstract void setItem(@Nullable Comic Item);

  @Nullable
  public Comic getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static EpoxyCurationComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and does
    // not receive the view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyCurationComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyCurationComicBinding>inflateInternal(inflater, R.layout.epoxy_curation_comic, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyCurationComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyCurationComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyCurationComicBinding>inflateInternal(inflater, R.layout.epoxy_curation_comic, null, false, component);
  }

  public static EpoxyCurationComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyCurationComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first here, the reverse of this method's own parameter order, because
    // this calls ViewDataBinding's static bind.
    return (EpoxyCurationComicBinding)bind(component, view, R.layout.epoxy_curation_comic);
  }
}
