/*
 * Exposes thirty-four views of the fragment_purchased_new layout as final, typed fields, and
 * provides static factories that inflate that layout or bind to an already inflated view of it.
 * Compared with the purchased binding, it adds a MaterialButton, a FrameLayout, a share ImageView,
 * extra TextViews and another RelativeLayout, and types rlBottom as a CardView. Every inflate
 * overload goes through ViewDataBinding.inflateInternal with R.layout.fragment_purchased_new. The
 * bind overloads use the same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), so the subclass the library creates for this layout is
 * what gets returned.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.google.android.material.button.MaterialButton;
import com.lorranex.R;

public abstract class FragmentPurchasedNewBinding extends ViewDataBinding {
  /**
   * A Material Components button, so it carries that library's styling API beyond a plain Button.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etContent;

  /**
   * Declared as TextView despite the prefix, so EditText-specific methods are not reachable
   * through it.
   */
  @NonNull
  public final TextView etPref;

  /**
   * Typed as FrameLayout, so views can be added to or stacked inside it in code.
   */
  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserList;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout relativelayout;

  /**
   * Typed as CardView here, not RelativeLayout, so code written against the purchased binding's
   * rlBottom does not carry over unchanged.
   */
  @NonNull
  public final CardView rlBottom;

  @NonNull
  public final RelativeLayout rlLeftPrice;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Neither RecyclerView gets an adapter or layout manager from this class; callers must attach
   * them before items appear.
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
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMsg;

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
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTotalDiscountPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * All thirty-four view parameters are positional and twenty-one are TextViews. A caller that
   * shifts the order compiles but wires views to the wrong fields. Two CardView parameters,
   * cardView and rlBottom, share this risk.
   */
  protected FragmentPurchasedNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, CardView cardView, EditText etContent,
      TextView etPref, FrameLayout flMsg, ImageView ivSearch, ImageView ivShare,
      ImageView ivUserList, LinearLayout ll1, LinearLayout ll2, LinearLayout llTop,
      RelativeLayout relativelayout, CardView rlBottom, RelativeLayout rlLeftPrice,
      RelativeLayout rlRight, RecyclerView rvGoods, RecyclerView rvUser, TextView tvAccount,
      TextView tvCount, TextView tvCreateTime, TextView tvDealPrice, TextView tvLeftEmpty,
      TextView tvLogistics, TextView tvLook, TextView tvMsg, TextView tvName, TextView tvOrder,
      TextView tvPPrice, TextView tvPPriceTitle, TextView tvPrefPrice, TextView tvRightEmpty,
      TextView tvSubmitTime, TextView tvTotalDiscountPrice, TextView tvTotalPrice) {
    // The superclass constructor must run first; each final field is then assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.cardView = cardView;
    this.etContent = etContent;
    this.etPref = etPref;
    this.flMsg = flMsg;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivUserList = ivUserList;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llTop = llTop;
    this.relativelayout = relativelayout;
    this.rlBottom = rlBottom;
    this.rlLeftPrice = rlLeftPrice;
    this.rlRight = rlRight;
    this.rvGoods = rvGoods;
    this.rvUser = rvUser;
    this.tvAccount = tvAccount;
    this.tvCount = tvCount;
    this.tvCreateTime = tvCreateTime;
    this.tvDealPrice = tvDealPrice;
    this.tvLeftEmpty = tvLeftEmpty;
    this.tvLogistics = tvLogistics;
    this.tvLook = tvLook;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPPrice = tvPPrice;
    this.tvPPriceTitle = tvPPriceTitle;
    this.tvPrefPrice = tvPrefPrice;
    this.tvRightEmpty = tvRightEmpty;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentPurchasedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the usual entry point when inflating inside a fragment's view
    // creation with a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchasedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the hierarchy joins root. If false, root only provides layout
    // params for the returned view.
    return ViewDataBinding.<FragmentPurchasedNewBinding>inflateInternal(inflater, R.layout.fragment_purchased_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchasedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so parent layout params are not applied and
    // the caller must place the view.
    return ViewDataBinding.<FragmentPurchasedNewBinding>inflateInternal(inflater, R.layout.fragment_purchased_new, null, false, component);
  }

  public static FragmentPurchasedNewBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from fragment_purchased_new by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasedNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of fragment_purchased_new, since the library
    // chooses the binding class by this layout id.
    return (FragmentPurchasedNewBinding)bind(component, view, R.layout.fragment_purchased_new);
  }
}
