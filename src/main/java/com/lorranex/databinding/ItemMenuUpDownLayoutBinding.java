/*
 * Declares the typed handle for the item_menu_up_down_layout layout. It holds three view
 * references fixed at construction and two bindable values, image URL and name, which subclasses
 * store through the abstract setters. The inflate methods build the views from that layout, and
 * the bind methods attach to a view already inflated from it. The overloads without a component
 * argument pass the default binding component.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;

public abstract class ItemMenuUpDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageview;

  @NonNull
  public final ConstraintLayout relativelayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last image URL given to setImageUrl; it is null until one is set.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mName;

  /**
   * Stores the views located by the caller; the fields are final, so these references never change
   * afterwards.
   */
  protected ItemMenuUpDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageview, ConstraintLayout relativelayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.relativelayout = relativelayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * If root is given it supplies layout parameters, and with attachToRoot true the new views are
   * also added to it.
   */
  @NonNull
  public static ItemMenuUpDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuUpDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuUpDownLayoutBinding>inflateInternal(inflater, R.layout.item_menu_up_down_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any container.
   */
  @NonNull
  public static ItemMenuUpDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuUpDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuUpDownLayoutBinding>inflateInternal(inflater, R.layout.item_menu_up_down_layout, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from item_menu_up_down_layout.
   */
  public static ItemMenuUpDownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuUpDownLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuUpDownLayoutBinding)bind(component, view, R.layout.item_menu_up_down_layout);
  }
}
