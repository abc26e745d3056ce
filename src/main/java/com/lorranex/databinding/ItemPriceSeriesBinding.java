/*
 * Declares the typed binding for the item_price_series layout: six non-null view references fixed
 * at construction, two bindable strings (series name and multiple), and static factories that
 * inflate or bind that layout. The setters are abstract; ItemPriceSeriesBindingImpl implements
 * them by recording the change and scheduling a rebind. The getters return the last stored value.
 * Every factory without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * ends in inflateInternal or bind with R.layout.item_price_series.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public abstract class ItemPriceSeriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final AppCompatImageView ivUpdate;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final TextView tvJhj;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvName;

  /**
   * Backing field written by setSeriesName; getSeriesName returns it at once, even while the new
   * text is still waiting for the rebind to reach tvName.
   */
  @Bindable
  protected String mSeriesName;

  @Bindable
  protected String mMultiple;

  /**
   * The subclass supplies the views from its mapped bindings array, and this constructor stores
   * them in the final fields. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemPriceSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivReset, AppCompatImageView ivUpdate, LinearLayout llMultiple,
      TextView tvJhj, TextView tvMultiple, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReset = ivReset;
    this.ivUpdate = ivUpdate;
    this.llMultiple = llMultiple;
    this.tvJhj = tvJhj;
    this.tvMultiple = tvMultiple;
    this.tvName = tvName;
  }

  public abstract void setSeriesName(@Nullable String seriesName);

  @Nullable
  public String getSeriesName() {
    return mSeriesName;
  }

  public abstract void setMultiple(@Nullable String multiple);

  @Nullable
  public String getMultiple() {
    return mMultiple;
  }

  @NonNull
  public static ItemPriceSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only informs
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceSeriesBinding>inflateInternal(inflater, R.layout.item_price_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriceSeriesBinding>inflateInternal(inflater, R.layout.item_price_series, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static ItemPriceSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPriceSeriesBinding)bind(component, view, R.layout.item_price_series);
  }
}
