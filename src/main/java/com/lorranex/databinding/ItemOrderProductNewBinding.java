/*
 * Holds the views of the item_order_product_new layout: six public references, one of them a
 * nested RecyclerView, plus one bindable OrderCategory whose setter a subclass supplies. Every
 * inflate and bind overload resolves R.layout.item_order_product_new through ViewDataBinding. The
 * forms without a component fill in DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.R;
import com.lorranex.common.model.OrderCategory;

public abstract class ItemOrderProductNewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  /**
   * Nothing in the bindings shown fills this list; it is exposed so the holder of the binding can
   * set it up.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvCostTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Null until setCategory runs; getCategory returns it unchanged.
   */
  @Bindable
  protected OrderCategory mCategory;

  /**
   * The views are stored in the order given, and several share the TextView type, so the subclass
   * must pass its slots in exactly this order.
   */
  protected ItemOrderProductNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RecyclerView rvOrder, TextView tvCostTotal, TextView tvName,
      TextView tvTotal, TextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rvOrder = rvOrder;
    this.tvCostTotal = tvCostTotal;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * An implementation must write mCategory, because getCategory reads only that field.
   */
  public abstract void setCategory(@Nullable OrderCategory Category);

  @Nullable
  public OrderCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemOrderProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderProductNewBinding>inflateInternal(inflater, R.layout.item_order_product_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderProductNewBinding>inflateInternal(inflater, R.layout.item_order_product_new, null, false, component);
  }

  /**
   * The view must be a root inflated from item_order_product_new, since that layout id is passed
   * on to the base bind.
   */
  public static ItemOrderProductNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderProductNewBinding)bind(component, view, R.layout.item_order_product_new);
  }
}
