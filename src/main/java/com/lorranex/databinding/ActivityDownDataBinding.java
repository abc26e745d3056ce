/*
 * Holds typed references to the three views of the activity_down_data layout: an ImageView, a
 * status TextView and a WaveLoadingView. It creates them through ViewDataBinding, where inflate
 * builds a new tree from that layout and bind wraps a tree already inflated. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

import me.itangqi.waveloadingview.WaveLoadingView;

public abstract class ActivityDownDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * Called by the subclass with views cast from its bindings array; the fields are final and set
   * once.
   */
  protected ActivityDownDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDown, TextView tvState, WaveLoadingView waveLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.tvState = tvState;
    this.waveLoadingView = waveLoadingView;
  }

  /**
   * With attachToRoot true, the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityDownDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownDataBinding>inflateInternal(inflater, R.layout.activity_down_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @Deprecated
  @NonNull
  public static ActivityDownDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownDataBinding>inflateInternal(inflater, R.layout.activity_down_data, null, false, component);
  }

  public static ActivityDownDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from activity_down_data.
   */
  @Deprecated
  public static ActivityDownDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownDataBinding)bind(component, view, R.layout.activity_down_data);
  }
}
