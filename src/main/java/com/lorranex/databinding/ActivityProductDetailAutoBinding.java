/*
 * Declares typed view fields for the automatic product detail layout, plus factories that inflate
 * it or bind it to an existing view. The concrete binding supplies the already-mapped views to the
 * constructor, which assigns each view once to a public final field. Every inflate path reaches
 * inflateInternal with R.layout.activity_product_detail_auto. The bind path asks the base class
 * for the binding of that layout id and casts the result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.R;

public abstract class ActivityProductDetailAutoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rvChildProduct;

  @NonNull
  public final RecyclerView rvFastProduct;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvSolution;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The parameters mirror the fields in declaration order. Callers must pass each view in that
   * order, because neighbouring parameters share types, such as the four RecyclerViews, and a swap
   * would still compile.
   */
  protected ActivityProductDetailAutoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAction, ImageView ivHome, LinearLayout llDesc,
      LinearLayout llShare, RecyclerView rvChildProduct, RecyclerView rvFastProduct,
      RecyclerView rvItem, RecyclerView rvSolution, TextView tvEmpty, TextView tvPage,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.ivHome = ivHome;
    this.llDesc = llDesc;
    this.llShare = llShare;
    this.rvChildProduct = rvChildProduct;
    this.rvFastProduct = rvFastProduct;
    this.rvItem = rvItem;
    this.rvSolution = rvSolution;
    this.tvEmpty = tvEmpty;
    this.tvPage = tvPage;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityProductDetailAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailAutoBinding>inflateInternal(inflater, R.layout.activity_product_detail_auto, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the result has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null as the parent and false for attaching, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityProductDetailAutoBinding>inflateInternal(inflater, R.layout.activity_product_detail_auto, null, false, component);
  }

  public static ActivityProductDetailAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailAutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id from the given view. The cast expects
    // that view to be an activity_product_detail_auto root.
    return (ActivityProductDetailAutoBinding)bind(component, view, R.layout.activity_product_detail_auto);
  }
}
