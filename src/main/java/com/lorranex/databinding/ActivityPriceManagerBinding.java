/*
 * Declares typed view fields for the price manager layout, plus static factories that inflate that
 * layout or attach to an existing view tree. The concrete binding calls the constructor after
 * mapping the views, and the constructor fills each field once. Every inflate overload ends in
 * inflateInternal with R.layout.activity_price_manager, and the bind overloads cast the base-class
 * result to this type. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.R;

public abstract class ActivityPriceManagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbCenter;

  @NonNull
  public final AppCompatRadioButton rbLeft;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final RecyclerView rvSpace;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Receives the views in field order, and the subclass decides which mapped slot feeds each
   * parameter. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityPriceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ProgressBar progressbar, RadioGroup radioGroup, AppCompatRadioButton rbCenter,
      AppCompatRadioButton rbLeft, RelativeLayout rlTitle, RecyclerView rvProduct, RecyclerView rvSeries,
      RecyclerView rvSpace, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.progressbar = progressbar;
    this.radioGroup = radioGroup;
    this.rbCenter = rbCenter;
    this.rbLeft = rbLeft;
    this.rlTitle = rlTitle;
    this.rvProduct = rvProduct;
    this.rvSeries = rvSeries;
    this.rvSpace = rvSpace;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityPriceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceManagerBinding>inflateInternal(inflater, R.layout.activity_price_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes this overload produce a detached view tree.
    return ViewDataBinding.<ActivityPriceManagerBinding>inflateInternal(inflater, R.layout.activity_price_manager, null, false, component);
  }

  public static ActivityPriceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call builds the binding for this layout id from the given view. The cast assumes
    // that binding belongs to activity_price_manager.
    return (ActivityPriceManagerBinding)bind(component, view, R.layout.activity_price_manager);
  }
}
