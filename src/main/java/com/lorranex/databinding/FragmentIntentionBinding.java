/*
 * Exposes the twenty-four views of the fragment_intention layout as final fields: one EditText,
 * thirteen TextViews, three ImageViews, two LinearLayouts, three RelativeLayouts and two
 * RecyclerViews. A subclass finds the views and passes them to the protected constructor, which
 * stores each one once, so the references stay fixed for the binding's life. Callers obtain an
 * instance either through inflate, whose component-free overloads supply the default component
 * before reaching ViewDataBinding's internal inflation with the layout id, or through bind, for a
 * view that already shows this layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.R;

public abstract class FragmentIntentionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * etPref is typed as a TextView, not an EditText, so only TextView methods are available through
   * it without a cast.
   */
  @NonNull
  public final TextView etPref;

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
  public final RelativeLayout relativelayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * rvGoods and rvUser are stored exactly as found; nothing here sets an adapter or a layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLeftEmpty;

  @NonNull
  public final TextView tvOrderEmpty;

  @NonNull
  public final TextView tvPPrice;

  @NonNull
  public final TextView tvPPriceTitle;

  @NonNull
  public final TextView tvPrefPrice;

  @NonNull
  public final TextView tvRightEmpty;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotalDiscountPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The twenty-four views arrive in field-name order, which a subclass must follow exactly;
   * thirteen of them are TextViews, so swapping two would compile and leave a field naming the
   * wrong view.
   */
  protected FragmentIntentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView etPref, ImageView ivSearch, ImageView ivShare,
      ImageView ivUserList, LinearLayout ll1, LinearLayout ll2, RelativeLayout relativelayout,
      RelativeLayout rlBottom, RelativeLayout rlRight, RecyclerView rvGoods, RecyclerView rvUser,
      TextView tvCount, TextView tvDealPrice, TextView tvDel, TextView tvLeftEmpty,
      TextView tvOrderEmpty, TextView tvPPrice, TextView tvPPriceTitle, TextView tvPrefPrice,
      TextView tvRightEmpty, TextView tvSave, TextView tvTotalDiscountPrice, TextView tvTotalPrice) {
    // The parent constructor runs before any field below is assigned, so any read of these fields
    // during that call would see null.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPref = etPref;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivUserList = ivUserList;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.relativelayout = relativelayout;
    this.rlBottom = rlBottom;
    this.rlRight = rlRight;
    this.rvGoods = rvGoods;
    this.rvUser = rvUser;
    this.tvCount = tvCount;
    this.tvDealPrice = tvDealPrice;
    this.tvDel = tvDel;
    this.tvLeftEmpty = tvLeftEmpty;
    this.tvOrderEmpty = tvOrderEmpty;
    this.tvPPrice = tvPPrice;
    this.tvPPriceTitle = tvPPriceTitle;
    this.tvPrefPrice = tvPrefPrice;
    this.tvRightEmpty = tvRightEmpty;
    this.tvSave = tvSave;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntentionBinding>inflateInternal(inflater, R.layout.fragment_intention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no parent layout params and is returned
    // unattached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentIntentionBinding>inflateInternal(inflater, R.layout.fragment_intention, null, false, component);
  }

  public static FragmentIntentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's three-argument static bind with this layout id; the cast
    // narrows its general result to this type.
    return (FragmentIntentionBinding)bind(component, view, R.layout.fragment_intention);
  }
}
