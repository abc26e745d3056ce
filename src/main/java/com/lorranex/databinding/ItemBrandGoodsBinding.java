/*
 * Declares the typed binding for the item_brand_goods layout. It exposes four views (ivImage,
 * llContent, tvName, tvPrice) and holds a bindable BrandGoods in mGoods. The static inflate and
 * bind methods pass R.layout.item_brand_goods to ViewDataBinding. Each overload without a
 * component argument uses DataBindingUtil's default component. A subclass implements setGoods, and
 * getGoods returns the stored field.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;
import com.lorranex.common.model.BrandGoods;

public abstract class ItemBrandGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected BrandGoods mGoods;

  /**
   * Stores the four views in parameter order; the subclass maps each bindings slot to a parameter.
   */
  protected ItemBrandGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llContent, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setGoods(@Nullable BrandGoods goods);

  @Nullable
  public BrandGoods getGoods() {
    return mGoods;
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_brand_goods and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ItemBrandGoodsBinding>inflateInternal(inflater, R.layout.item_brand_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root to the caller.
    return ViewDataBinding.<ItemBrandGoodsBinding>inflateInternal(inflater, R.layout.item_brand_goods, null, false, component);
  }

  /**
   * Builds the binding from a view that is already inflated instead of inflating a new one.
   */
  public static ItemBrandGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding for the given view.
    return (ItemBrandGoodsBinding)bind(component, view, R.layout.item_brand_goods);
  }
}
