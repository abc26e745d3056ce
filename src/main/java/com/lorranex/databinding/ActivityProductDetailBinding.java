/*
 * Declares the fields and factories for the product detail layout. The fields cover plain views, a
 * ShadowLayout, a MyViewPager, and two bindings of included layouts. The concrete binding passes
 * everything in already mapped. The constructor assigns each field once and registers both
 * included bindings as contained in this one. Every inflate overload reaches inflateInternal with
 * R.layout.activity_product_detail, and bind casts the base-class binding found for that layout
 * id.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.lorranex.R;
import com.lorranex.weight.MyViewPager;

public abstract class ActivityProductDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The binding of an included layout rather than a view. Its own views are reached through this
   * object.
   */
  @NonNull
  public final android.support.v4.app.databinding.FanMenuBaseBinding clProductAction;

  /**
   * A second included-layout binding, registered as contained in the constructor alongside
   * clProductAction.
   */
  @NonNull
  public final android.support.v4.app.databinding.DetailBaseBinding detail;

  @NonNull
  public final ImageView ivPrefix;

  @NonNull
  public final ImageView ivPrefix2;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceW;

  /**
   * Typed as ShadowLayout even though its name suggests a LinearLayout. Callers get the
   * ShadowLayout API.
   */
  @NonNull
  public final ShadowLayout llShop2;

  @NonNull
  public final LinearLayout llShopping;

  @NonNull
  public final RecyclerView rvFastImage;

  @NonNull
  public final RelativeLayout rvInfo;

  @NonNull
  public final RecyclerView rvSpecs;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice2Prefix;

  @NonNull
  public final TextView tvPrice2Prefix2;

  @NonNull
  public final AppCompatTextView tvShopNumber2;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as the app's own MyViewPager class, so code using this field depends on that class
   * rather than a framework pager.
   */
  @NonNull
  public final MyViewPager viewpager1;

  /**
   * Takes the two included bindings first and then the views in field declaration order. Many
   * neighbouring parameters share a type, such as the eight TextViews, so a swapped argument would
   * still compile.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.support.v4.app.databinding.FanMenuBaseBinding clProductAction,
      android.support.v4.app.databinding.DetailBaseBinding detail, ImageView ivPrefix, ImageView ivPrefix2,
      LinearLayout llPrice, LinearLayout llPriceW, ShadowLayout llShop2, LinearLayout llShopping,
      RecyclerView rvFastImage, RelativeLayout rvInfo, RecyclerView rvSpecs, RecyclerView rvTag,
      TextView tvOldPrice, TextView tvPage, TextView tvPrice, TextView tvPrice2,
      TextView tvPrice2Prefix, TextView tvPrice2Prefix2, AppCompatTextView tvShopNumber2,
      TextView tvUnit, MyViewPager viewpager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductAction = clProductAction;
    // Links the included binding to this one as its container, so rebind requests from the
    // included layout are routed through this binding. It must follow the field assignment because
    // it reads the field.
    setContainedBinding(this.clProductAction);
    this.detail = detail;
    // The same registration for the second included layout. Without it, that layout would not be
    // tied to this binding's rebinds.
    setContainedBinding(this.detail);
    this.ivPrefix = ivPrefix;
    this.ivPrefix2 = ivPrefix2;
    this.llPrice = llPrice;
    this.llPriceW = llPriceW;
    this.llShop2 = llShop2;
    this.llShopping = llShopping;
    this.rvFastImage = rvFastImage;
    this.rvInfo = rvInfo;
    this.rvSpecs = rvSpecs;
    this.rvTag = rvTag;
    this.tvOldPrice = tvOldPrice;
    this.tvPage = tvPage;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPrice2Prefix = tvPrice2Prefix;
    this.tvPrice2Prefix2 = tvPrice2Prefix2;
    this.tvShopNumber2 = tvShopNumber2;
    this.tvUnit = tvUnit;
    this.viewpager1 = viewpager1;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component. attachToRoot decides whether the inflated tree is added
    // to root or only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal along with this layout id, which picks the
    // concrete binding for activity_product_detail.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // The view must be the root of an activity_product_detail layout for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding that matches this layout id on the given view, then
    // narrows it to this type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
