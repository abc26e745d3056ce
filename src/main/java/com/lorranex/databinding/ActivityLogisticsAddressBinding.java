/*
 * Declares typed references to the views of the activity_logistics_address layout, including a
 * nested title binding. It also provides static factories that inflate or bind that layout through
 * ViewDataBinding with a given or default binding component. The concrete subclass finds the views
 * and passes them to the protected constructor.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.R;

public abstract class ActivityLogisticsAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etLogisticsName;

  @NonNull
  public final EditText etLogisticsPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final CheckBox radioBtn;

  @NonNull
  public final android.support.v4.app.databinding.TextPairBaseBinding rlTitle;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCreate;

  /**
   * Stores the views supplied by the subclass. rlTitle is registered as a contained binding so
   * that it is driven together with this binding.
   */
  protected ActivityLogisticsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetail, EditText etAddressDetail, EditText etLogisticsName,
      EditText etLogisticsPhone, EditText etName, EditText etPhone, FrameLayout flTop,
      LinearLayout llEmpty, CheckBox radioBtn, android.support.v4.app.databinding.TextPairBaseBinding rlTitle, RecyclerView rvName,
      TextView tvAdd, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.etAddressDetail = etAddressDetail;
    this.etLogisticsName = etLogisticsName;
    this.etLogisticsPhone = etLogisticsPhone;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flTop = flTop;
    this.llEmpty = llEmpty;
    this.radioBtn = radioBtn;
    this.rlTitle = rlTitle;
    // Must come after rlTitle is assigned, since it links that exact instance to this binding.
    setContainedBinding(this.rlTitle);
    this.rvName = rvName;
    this.tvAdd = tvAdd;
    this.tvCreate = tvCreate;
  }

  /**
   * Uses the app-wide default component; the four-argument overload does the inflation.
   */
  @NonNull
  public static ActivityLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to activity_logistics_address. Inflating a different layout
    // through it would not yield this binding type.
    return ViewDataBinding.<ActivityLogisticsAddressBinding>inflateInternal(inflater, R.layout.activity_logistics_address, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated unattached, and no parent layout parameters apply to
   * its root.
   */
  @NonNull
  public static ActivityLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsAddressBinding>inflateInternal(inflater, R.layout.activity_logistics_address, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_logistics_address layout for the cast below
   * to hold.
   */
  public static ActivityLogisticsAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsAddressBinding)bind(component, view, R.layout.activity_logistics_address);
  }
}
