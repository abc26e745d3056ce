/*
 * Declares the binding for the item_price_space_detail layout: five view references, three
 * bindable variables (content text, image URL and a SpaceSolutionDetail), and static factories for
 * that layout. The setters are abstract. ItemPriceSpaceDetailBindingImpl gives each variable its
 * own dirty bit, so one can change without rewriting the views tied to the others. The getters
 * return the stored fields directly. Factories without a component supply
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or bind with
 * R.layout.item_price_space_detail.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.common.model.SpaceSolutionDetail;

public abstract class ItemPriceSpaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final LinearLayout llPirce;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * In the implementation, content is shown as text unchanged, url becomes the image address
   * through getImageUrl, and only setMealName is read from data. Any of them may be null.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mUrl;

  @Bindable
  protected SpaceSolutionDetail mData;

  /**
   * Of these five views, only ivImg is written by the implementation's executeBindings; ivEdit,
   * llPirce, tvRetailPrice and tvSalePrice are exposed here for callers.
   */
  protected ItemPriceSpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ShapeableImageView ivImg, LinearLayout llPirce, TextView tvRetailPrice,
      TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivImg = ivImg;
    this.llPirce = llPirce;
    this.tvRetailPrice = tvRetailPrice;
    this.tvSalePrice = tvSalePrice;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setData(@Nullable SpaceSolutionDetail data);

  @Nullable
  public SpaceSolutionDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemPriceSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go to inflateInternal unchanged, together with the caller's component.
    return ViewDataBinding.<ItemPriceSpaceDetailBinding>inflateInternal(inflater, R.layout.item_price_space_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceSpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemPriceSpaceDetailBinding>inflateInternal(inflater, R.layout.item_price_space_detail, null, false, component);
  }

  public static ItemPriceSpaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceSpaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast returns the result of ViewDataBinding.bind for this layout as the typed binding.
    return (ItemPriceSpaceDetailBinding)bind(component, view, R.layout.item_price_space_detail);
  }
}
