/*
 * Abstract binding for item_product_state_item with four view fields and one bindable
 * ProductCommState, mData. setData is abstract so the concrete binding can flag a rebind, and
 * getData returns whatever was last set, possibly null. Creation goes through inflate overloads
 * that supply DataBindingUtil's default component when none is given and pass the layout id to
 * ViewDataBinding. bind does the same for a view that is already inflated.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.ProductCommState;

public abstract class ItemProductStateItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVector;

  /**
   * The concrete binding reads this during a rebind to fill the image and name views, and it
   * checks for null there.
   */
  @Bindable
  protected ProductCommState mData;

  /**
   * Stores each reference unchanged; the argument order decides which view lands in which field.
   */
  protected ItemProductStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImg, ImageView ivState, TextView tvName, TextView tvVector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivState = ivState;
    this.tvName = tvName;
    this.tvVector = tvVector;
  }

  /**
   * Implementations must store the value in mData and request a rebind; null is allowed.
   */
  public abstract void setData(@Nullable ProductCommState data);

  @Nullable
  public ProductCommState getData() {
    return mData;
  }

  @NonNull
  public static ItemProductStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false root only supplies layout params.
    return ViewDataBinding.<ItemProductStateItemBinding>inflateInternal(inflater, com.lorranex.R.layout.item_product_state_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<ItemProductStateItemBinding>inflateInternal(inflater, com.lorranex.R.layout.item_product_state_item, null, false, component);
  }

  public static ItemProductStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product_state_item.
    return (ItemProductStateItemBinding)bind(component, view, com.lorranex.R.layout.item_product_state_item);
  }
}
