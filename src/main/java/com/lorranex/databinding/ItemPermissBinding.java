/*
 * Holds the views of the item_permiss layout: one public ImageView and one bindable name string,
 * whose setter a subclass must supply. The inflate and bind overloads resolve
 * R.layout.item_permiss through ViewDataBinding. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public abstract class ItemPermissBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivState;

  /**
   * Holds only what setName stores, so getName returns null before the first call.
   */
  @Bindable
  protected String mName;

  /**
   * The local field count goes straight to ViewDataBinding; the state image is the only view this
   * binding keeps a reference to.
   */
  protected ItemPermissBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
  }

  /**
   * An implementation must write mName, because getName reads only that field.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * With attachToRoot false the inflated root is not added to root, though a non-null root still
   * supplies its layout params.
   */
  @NonNull
  public static ItemPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPermissBinding>inflateInternal(inflater, R.layout.item_permiss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPermissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPermissBinding>inflateInternal(inflater, R.layout.item_permiss, null, false, component);
  }

  /**
   * Wraps an item_permiss view that was already inflated, instead of inflating a new one.
   */
  public static ItemPermissBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPermissBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPermissBinding)bind(component, view, R.layout.item_permiss);
  }
}
