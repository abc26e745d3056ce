/*
 * Abstract binding for the item_product_list layout that exposes four views as fields and two
 * bindable Strings, mImageUrl and mName. The setters are abstract so the concrete binding can mark
 * its dirty flags and request a rebind, while the getters here just return the last value set. The
 * static inflate and bind overloads supply DataBindingUtil's default component when none is given
 * and pass the item_product_list layout id to ViewDataBinding.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTag;

  /**
   * Last value given to setImageUrl; may be null, and the concrete binding reads it during each
   * rebind.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Last value given to setName; may be null.
   */
  @Bindable
  protected String mName;

  protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTag, ImageView ivType, TextView tvRight, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.ivType = ivType;
    this.tvRight = tvRight;
    this.tvTag = tvTag;
  }

  /**
   * Implementations must store the value in mImageUrl and schedule a rebind; null is allowed.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, com.lorranex.R.layout.item_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, com.lorranex.R.layout.item_product_list, null, false, component);
  }

  public static ItemProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product_list.
    return (ItemProductListBinding)bind(component, view, com.lorranex.R.layout.item_product_list);
  }
}
