/*
 * Typed holder for the views of R.layout.item_material plus one bindable String, mName, that
 * supplies the title text. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete binding object. The public final view fields are
 * assigned once in the constructor and never change. setName is abstract so the subclass can mark
 * the value dirty and schedule a rebind; getName only reads the stored field.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public abstract class ItemMaterialBinding extends ViewDataBinding {
  /**
   * Current title value, null until setName is called; read by getName and by the subclass when it
   * writes tvName.
   */
  @Bindable
  protected String mName;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable fields tracked and goes straight to ViewDataBinding.
   */
  protected ItemMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, RelativeLayout rlTitle, TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.rlTitle = rlTitle;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  public @Nullable String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, R.layout.item_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, R.layout.item_material, null, false, component);
  }

  public static ItemMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_material layout, because the lookup is
    // keyed on that layout id.
    return (ItemMaterialBinding)bind(component, view, R.layout.item_material);
  }
}
