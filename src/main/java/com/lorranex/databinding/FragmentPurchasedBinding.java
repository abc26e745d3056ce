/*
 * Exposes twenty-eight views of the fragment_purchased layout as final, typed fields: lists,
 * search inputs, layout containers and many text fields. Static factories either inflate that
 * layout or attach to an existing view of it. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_purchased, and the bind overloads call
 * the library's bind with that same id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), so the actual object returned is the subclass the library
 * creates for this layout.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.R;

public abstract class FragmentPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as TextView rather than EditText, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView etPref;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUserList;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Field names follow the layout's view ids with the prefixes kept, so this one matches the id
   * relativelayout.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Both RecyclerViews arrive without an adapter or layout manager from this class; whoever uses
   * the binding must set them.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvLeftEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPPrice;

  @NonNull
  public final TextView tvPPriceTitle;

  @NonNull
  public final TextView tvPrefPrice;

  @NonNull
  public final TextView tvRightEmpty;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTotalDiscountPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters are positional and twenty of them share type TextView. A subclass passing views in
   * a different order would bind the wrong view to a field without any compile error.
   */
  protected FragmentPurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText etContent, TextView etPref, ImageView ivSearch,
      ImageView ivUserList, LinearLayout ll1, LinearLayout ll2, LinearLayout llTop,
      RelativeLayout relativelayout, RelativeLayout rlBottom, RelativeLayout rlRight,
      RecyclerView rvGoods, RecyclerView rvUser, TextView tvAccount, TextView tvCount,
      TextView tvCreateTime, TextView tvDealPrice, TextView tvLeftEmpty, TextView tvName,
      TextView tvOrder, TextView tvPPrice, TextView tvPPriceTitle, TextView tvPrefPrice,
      TextView tvRightEmpty, TextView tvShare, TextView tvSubmitTime, TextView tvTotalDiscountPrice,
      TextView tvTotalPrice) {
    // _localFieldCount is forwarded to ViewDataBinding for tracking observed fields. The subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etContent = etContent;
    this.etPref = etPref;
    this.ivSearch = ivSearch;
    this.ivUserList = ivUserList;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llTop = llTop;
    this.relativelayout = relativelayout;
    this.rlBottom = rlBottom;
    this.rlRight = rlRight;
    this.rvGoods = rvGoods;
    this.rvUser = rvUser;
    this.tvAccount = tvAccount;
    this.tvCount = tvCount;
    this.tvCreateTime = tvCreateTime;
    this.tvDealPrice = tvDealPrice;
    this.tvLeftEmpty = tvLeftEmpty;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPPrice = tvPPrice;
    this.tvPPriceTitle = tvPPriceTitle;
    this.tvPrefPrice = tvPrefPrice;
    this.tvRightEmpty = tvRightEmpty;
    this.tvShare = tvShare;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Assigns the fields only after super, and each one exactly once, which final requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the hierarchy is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentPurchasedBinding>inflateInternal(inflater, R.layout.fragment_purchased, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view, which the caller must add
    // to a container.
    return ViewDataBinding.<FragmentPurchasedBinding>inflateInternal(inflater, R.layout.fragment_purchased, null, false, component);
  }

  public static FragmentPurchasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of fragment_purchased, because the library picks the
    // binding by the layout id passed here.
    return (FragmentPurchasedBinding)bind(component, view, R.layout.fragment_purchased);
  }
}
