/*
 * Holds typed references to every view of the product edit layout that carries an id, plus the
 * binding of its included title layout, and offers static inflate and bind entry points.
 * Subclasses map the inflated view tree into slots and hand each one to the protected constructor.
 * That constructor stores them in final fields and links the title binding to this one. The
 * overloads without a component take the default from DataBindingUtil and delegate to their
 * deprecated counterparts, which do the work.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;

/**
 * Being abstract, an instance always comes from a subclass, reached through inflate or bind rather
 * than direct construction.
 */
public abstract class ActivityProductEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbKey1;

  @NonNull
  public final MaterialCheckBox cbKey2;

  @NonNull
  public final MaterialCheckBox cbKey3;

  @NonNull
  public final NestedScrollView clList;

  @NonNull
  public final AppCompatEditText etMaterial;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etSell;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ShapeableImageView ivMain;

  @NonNull
  public final ImageView ivMainAdd;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final RelativeLayout rlClassify;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RelativeLayout rlSeries;

  @NonNull
  public final RelativeLayout rlStyle;

  /**
   * Unlike the other fields, this is a binding object for an included layout rather than a View,
   * so the title's own views are reached through it.
   */
  @NonNull
  public final android.support.v4.app.databinding.TextPairBaseBinding rlTitle;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClassifyValue;

  @NonNull
  public final TextView tvDName;

  @NonNull
  public final TextView tvEditTag;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNullTip;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvSeriesValue;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvStyleValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLineClassify;

  @NonNull
  public final View viewLineGroup;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks; each view
   * argument must already be cast to its parameter's type, since every field is final and set only
   * here.
   */
  protected ActivityProductEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbKey1, MaterialCheckBox cbKey2, MaterialCheckBox cbKey3,
      NestedScrollView clList, AppCompatEditText etMaterial, AppCompatEditText etName,
      AppCompatEditText etSell, FrameLayout flMain, ShapeableImageView ivMain, ImageView ivMainAdd,
      ImageView ivSelected, ImageView ivShare, ImageView ivUpdate, RelativeLayout rlClassify,
      RelativeLayout rlGroup, RelativeLayout rlLabel, RelativeLayout rlSeries,
      RelativeLayout rlStyle, android.support.v4.app.databinding.TextPairBaseBinding rlTitle, RecyclerView rvImage,
      RecyclerView rvProduct, TextView tvAddProduct, TextView tvClassify, TextView tvClassifyValue,
      TextView tvDName, TextView tvEditTag, TextView tvGroup, TextView tvGroupValue, TextView tvLabel,
      TextView tvLabelValue, TextView tvName, TextView tvNullTip, TextView tvSeries,
      TextView tvSeriesValue, TextView tvStyle, TextView tvStyleValue, TextView tvTip,
      View viewLineClassify, View viewLineGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbKey1 = cbKey1;
    this.cbKey2 = cbKey2;
    this.cbKey3 = cbKey3;
    this.clList = clList;
    this.etMaterial = etMaterial;
    this.etName = etName;
    this.etSell = etSell;
    this.flMain = flMain;
    this.ivMain = ivMain;
    this.ivMainAdd = ivMainAdd;
    this.ivSelected = ivSelected;
    this.ivShare = ivShare;
    this.ivUpdate = ivUpdate;
    this.rlClassify = rlClassify;
    this.rlGroup = rlGroup;
    this.rlLabel = rlLabel;
    this.rlSeries = rlSeries;
    this.rlStyle = rlStyle;
    this.rlTitle = rlTitle;
    // Links the included title binding to this one; it takes the field just assigned, so it must
    // stay after that line.
    setContainedBinding(this.rlTitle);
    this.rvImage = rvImage;
    this.rvProduct = rvProduct;
    this.tvAddProduct = tvAddProduct;
    this.tvClassify = tvClassify;
    this.tvClassifyValue = tvClassifyValue;
    this.tvDName = tvDName;
    this.tvEditTag = tvEditTag;
    this.tvGroup = tvGroup;
    this.tvGroupValue = tvGroupValue;
    this.tvLabel = tvLabel;
    this.tvLabelValue = tvLabelValue;
    this.tvName = tvName;
    this.tvNullTip = tvNullTip;
    this.tvSeries = tvSeries;
    this.tvSeriesValue = tvSeriesValue;
    this.tvStyle = tvStyle;
    this.tvStyleValue = tvStyleValue;
    this.tvTip = tvTip;
    this.viewLineClassify = viewLineClassify;
    this.viewLineGroup = viewLineGroup;
  }

  /**
   * With attachToRoot false, the new view is not added to root, which then only supplies layout
   * parameters, as LayoutInflater defines.
   */
  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which layout is inflated; the component may be null.
    return ViewDataBinding.<ActivityProductEditBinding>inflateInternal(inflater, R.layout.activity_product_edit, root, attachToRoot, component);
  }

  /**
   * Shorthand with no parent: the view is inflated detached and without parent layout parameters.
   */
  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false, so the caller must add the returned binding's root view
    // to a parent itself.
    return ViewDataBinding.<ActivityProductEditBinding>inflateInternal(inflater, R.layout.activity_product_edit, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ActivityProductEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup builds the binding for this layout; the result is cast
    // to this abstract type.
    return (ActivityProductEditBinding)bind(component, view, R.layout.activity_product_edit);
  }
}
