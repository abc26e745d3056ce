/*
 * Declares typed references to the views of the activity_logistics_info layout, including a nested
 * title binding. It offers static factories that inflate or bind that layout through
 * ViewDataBinding. A concrete subclass locates the views and passes them to the protected
 * constructor.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.R;

public abstract class ActivityLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final android.support.v4.app.databinding.TextPairBaseBinding rlTitle;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvEmpty2;

  /**
   * Stores the views supplied by the subclass. rlTitle is linked as a contained binding so that
   * its rebinds go through this binding.
   */
  protected ActivityLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetail, LinearLayout llEmpty, LinearLayout llImage,
      android.support.v4.app.databinding.TextPairBaseBinding rlTitle, RecyclerView rvImages, RecyclerView rvInfo,
      RecyclerView rvList, TextView tvEmpty1, TextView tvEmpty2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.llEmpty = llEmpty;
    this.llImage = llImage;
    this.rlTitle = rlTitle;
    // Must follow the rlTitle assignment because it registers that instance.
    setContainedBinding(this.rlTitle);
    this.rvImages = rvImages;
    this.rvInfo = rvInfo;
    this.rvList = rvList;
    this.tvEmpty1 = tvEmpty1;
    this.tvEmpty2 = tvEmpty2;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; root and attachToRoot are passed through
    // unchanged to the inflater.
    return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload.
   */
  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_logistics_info layout for the cast in the
   * overload to succeed.
   */
  public static ActivityLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed first, then the view and the layout id used to check it.
    return (ActivityLogisticsInfoBinding)bind(component, view, R.layout.activity_logistics_info);
  }
}
