/*
 * Holds typed references to the ten views of the activity_product_sample layout and provides the
 * static methods that inflate or bind it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_product_sample. The binding returned stores each
 * located view through the protected constructor. Its fields match ActivityProductReserveBinding
 * exactly, and only the layout resource differs.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.R;

public abstract class ActivityProductSampleBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so it refers to the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llStatis;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The views under rb_left and rb_right must be AppCompatRadioButton instances, or the cast in
   * ActivityProductSampleBindingImpl fails.
   */
  @NonNull
  public final AppCompatRadioButton rbLeft;

  @NonNull
  public final AppCompatRadioButton rbRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAdd;

  @NonNull
  public final RecyclerView rvStatis;

  /**
   * Views arrive in alphabetical order of the field names. llAdd and llStatis share a type, as do
   * rvAdd and rvStatis, so swapping either pair compiles but wires the wrong views.
   */
  protected ActivityProductSampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LinearLayout llAdd, LinearLayout llStatis,
      ProgressBar progressbar, RadioGroup radioGroup, AppCompatRadioButton rbLeft,
      AppCompatRadioButton rbRight, RelativeLayout rlTitle, RecyclerView rvAdd,
      RecyclerView rvStatis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llAdd = llAdd;
    this.llStatis = llStatis;
    this.progressbar = progressbar;
    this.radioGroup = radioGroup;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rlTitle = rlTitle;
    this.rvAdd = rvAdd;
    this.rvStatis = rvStatis;
  }

  @NonNull
  public static ActivityProductSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent (root null, attachToRoot
    // false), so the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_product_sample through DataBindingUtil and
    // returns this binding type for the new root.
    return ViewDataBinding.<ActivityProductSampleBinding>inflateInternal(inflater, R.layout.activity_product_sample, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so no parent-derived layout params are
    // applied.
    return ViewDataBinding.<ActivityProductSampleBinding>inflateInternal(inflater, R.layout.activity_product_sample, null, false, component);
  }

  public static ActivityProductSampleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_product_sample instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductSampleBinding)bind(component, view, R.layout.activity_product_sample);
  }
}
