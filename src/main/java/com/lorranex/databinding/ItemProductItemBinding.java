/*
 * Holds typed references to the sixteen views of the item_product_item layout and offers static
 * ways to create or attach such a binding. Each inflate overload that lacks a component fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that names one,
 * which hands the layout id to ViewDataBinding.inflateInternal. bind does the same for a view that
 * is already inflated. The class has no bindable variables, so the public fields are the only way
 * it exposes to fill the views.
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

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemProductItemBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the row; the concrete binding passes slot 0 of the mapped view array
   * here.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ShapeableImageView ivMainUrl;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Nested list view; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatio;

  /**
   * Stores each view reference as given. The subclass passes views cast from its mapped array, so
   * the argument order must match this parameter order or views land in the wrong fields.
   */
  protected ItemProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, ImageView ivDel, ShapeableImageView ivMainUrl, ImageView ivTop,
      LinearLayout llImage, LinearLayout llPrice, RecyclerView rvDImage, TextView tv1, TextView tv2,
      TextView tv3, TextView tvCount, TextView tvEdit, TextView tvModel, TextView tvPPrice,
      TextView tvPrice, TextView tvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivDel = ivDel;
    this.ivMainUrl = ivMainUrl;
    this.ivTop = ivTop;
    this.llImage = llImage;
    this.llPrice = llPrice;
    this.rvDImage = rvDImage;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvModel = tvModel;
    this.tvPPrice = tvPPrice;
    this.tvPrice = tvPrice;
    this.tvRatio = tvRatio;
  }

  @NonNull
  public static ItemProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, but root still supplies its
    // layout params.
    return ViewDataBinding.<ItemProductItemBinding>inflateInternal(inflater, com.lorranex.R.layout.item_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until one
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductItemBinding>inflateInternal(inflater, com.lorranex.R.layout.item_product_item, null, false, component);
  }

  public static ItemProductItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_product_item; a view from another layout yields a
    // different binding type and fails the cast.
    return (ItemProductItemBinding)bind(component, view, com.lorranex.R.layout.item_product_item);
  }
}
