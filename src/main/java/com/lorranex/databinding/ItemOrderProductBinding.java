/*
 * Holds the views of the item_order_product layout for reuse: final references to its twenty views
 * and three bindable values (prefix text, image url and an Order), whose setters a subclass must
 * supply. The static inflate and bind methods all pass R.layout.item_order_product to
 * ViewDataBinding. The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the
 * component. Callers inflate or bind first and then set the values. Each getter returns only what
 * its protected field last received.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.common.model.Order;

public abstract class ItemOrderProductBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStateErr;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * The subclass setter writes this field, and getPrefixText reads it back unchanged, so it stays
   * null until setPrefixText runs.
   */
  @Bindable
  protected String mPrefixText;

  /**
   * Kept as the raw value handed to setUrl; the subclass converts it with
   * YunJiaJuUtils.getImageUrl only when loading the image.
   */
  @Bindable
  protected String mUrl;

  /**
   * Null until setOrder runs; the subclass reads name, status, type, product and solution item
   * from it when it rebinds.
   */
  @Bindable
  protected Order mOrder;

  /**
   * The view arguments are stored in the order given, and many share the TextView type, so a
   * subclass that passes its slots in a different order would compile but wire the wrong views.
   */
  protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivDelete, ImageView ivEdit, ShapeableImageView ivImg,
      ImageView ivReduce, RelativeLayout linearLayout, LinearLayout llOpt, RelativeLayout rl1,
      RelativeLayout rlContent, LinearLayout rlPrice, TextView tvGoodsNumber, TextView tvModel,
      TextView tvName, TextView tvNote, TextView tvNumber, TextView tvOldPrice, TextView tvPrice,
      TextView tvSpec, TextView tvStateErr, AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivImg = ivImg;
    this.ivReduce = ivReduce;
    this.linearLayout = linearLayout;
    this.llOpt = llOpt;
    this.rl1 = rl1;
    this.rlContent = rlContent;
    this.rlPrice = rlPrice;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNumber = tvNumber;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvStateErr = tvStateErr;
    this.tvUnit = tvUnit;
  }

  /**
   * An implementation must write mPrefixText, because getPrefixText reads nothing else.
   */
  public abstract void setPrefixText(@Nullable String PrefixText);

  @Nullable
  public String getPrefixText() {
    return mPrefixText;
  }

  public abstract void setUrl(@Nullable String Url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setOrder(@Nullable Order Order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * Delegates to the four-argument form with the default component, so both resolve the same
   * layout id.
   */
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(inflater, R.layout.item_order_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container and no layout params from one.
   */
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(inflater, R.layout.item_order_product, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the layout id is passed on, so the view must come from
   * item_order_product.
   */
  public static ItemOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderProductBinding)bind(component, view, R.layout.item_order_product);
  }
}
