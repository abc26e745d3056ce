/*
 * Holds typed references to the ten views of the activity_product_reserve layout and provides the
 * static methods that inflate or bind it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_product_reserve. The binding object returned fills
 * the final fields through the protected constructor. The field set matches
 * ActivityProductSampleBinding exactly, and only the layout resource differs.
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

public abstract class ActivityProductReserveBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it names the same view for the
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
   * ActivityProductReserveBindingImpl fails.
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
   * rvAdd and rvStatis, so swapping either pair compiles but crosses the wiring.
   */
  protected ActivityProductReserveBinding(Object _bindingComponent, View _root,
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
  public static ActivityProductReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the result has no parent because root is null and
    // attachToRoot is false, so the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflater takes layout params from it, and attachToRoot true also
    // adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_product_reserve through DataBindingUtil and
    // returns the matching binding for the new root.
    return ViewDataBinding.<ActivityProductReserveBinding>inflateInternal(inflater, R.layout.activity_product_reserve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so no parent-derived layout params are
    // applied.
    return ViewDataBinding.<ActivityProductReserveBinding>inflateInternal(inflater, R.layout.activity_product_reserve, null, false, component);
  }

  public static ActivityProductReserveBinding bind(@NonNull View view) {
    // Wraps an existing root view of activity_product_reserve instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductReserveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductReserveBinding)bind(component, view, R.layout.activity_product_reserve);
  }
}
