/*
 * Typed holder for the views of R.layout.item_material_image: a FrameLayout, a ShapeableImageView,
 * an ImageView and a TextView. It declares no bindable values, so callers fill these views
 * directly through the public final fields. The four inflate overloads and two bind overloads all
 * end in ViewDataBinding with the same layout id, the shorter ones supplying DataBindingUtil's
 * default component.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;

public abstract class ItemMaterialImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvDuration;

  /**
   * Views arrive already located by the subclass; each is stored once and the fields stay fixed
   * for the binding's lifetime.
   */
  protected ItemMaterialImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDel, ShapeableImageView ivImage, ImageView ivVideo, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDel = flDel;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ItemMaterialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root no parent
    // layout params are applied.
    return ViewDataBinding.<ItemMaterialImageBinding>inflateInternal(inflater, R.layout.item_material_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemMaterialImageBinding>inflateInternal(inflater, R.layout.item_material_image, null, false, component);
  }

  public static ItemMaterialImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_material_image layout, since the lookup
    // is keyed on that layout id.
    return (ItemMaterialImageBinding)bind(component, view, R.layout.item_material_image);
  }
}
