/*
 * Declares the binding for the item_price_space layout: one image view reference, one bindable
 * PriceManagerData variable, and static factories that inflate or bind that layout. setData is
 * abstract; ItemPriceSpaceBindingImpl stores the value, marks it dirty and later pushes its image
 * and name to the views. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent(), and all of them finish in inflateInternal or bind with
 * R.layout.item_price_space.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.common.model.PriceManagerData;

public abstract class ItemPriceSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImg;

  /**
   * Holds the last value passed to setData; getData returns it even before the views reflect it.
   */
  @Bindable
  protected PriceManagerData mData;

  protected ItemPriceSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setData(@Nullable PriceManagerData data);

  @Nullable
  public PriceManagerData getData() {
    return mData;
  }

  @NonNull
  public static ItemPriceSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets callers pass their own binding component; root and attachToRoot go to inflateInternal
    // unchanged.
    return ViewDataBinding.<ItemPriceSpaceBinding>inflateInternal(inflater, R.layout.item_price_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout params from a parent are
    // not applied.
    return ViewDataBinding.<ItemPriceSpaceBinding>inflateInternal(inflater, R.layout.item_price_space, null, false, component);
  }

  public static ItemPriceSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast returns the result of ViewDataBinding.bind for this layout as the typed binding.
    return (ItemPriceSpaceBinding)bind(component, view, R.layout.item_price_space);
  }
}
