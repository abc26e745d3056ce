/*
 * Typed holder for R.layout.item_menu_card_layout, exposing its root ConstraintLayout, a
 * ShapeableImageView and an AppCompatTextView together with three bindable values: a name, an
 * image URL and an alpha. Callers set values through the abstract setters and read them back
 * through getters that return the stored fields unchanged. Inflation and binding go through
 * ViewDataBinding with the layout id, the shorter overloads filling in DataBindingUtil's default
 * component.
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

public abstract class ItemMenuCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageview;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Text for tvTitle; null until set.
   */
  @Bindable
  protected String mName;

  /**
   * URL passed along when imageview is rebound; null until set.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Opacity for item; boxed so it can be null before a value is set.
   */
  @Bindable
  protected Float mAlpha;

  /**
   * In ItemMenuCardLayoutBindingImpl item is slot 0, the root view, so it is the same view the
   * binding was built from.
   */
  protected ItemMenuCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageview, ConstraintLayout item, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.item = item;
    this.tvTitle = tvTitle;
  }

  public abstract void setName(@Nullable String name);

  public @Nullable String getName() {
    return mName;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public @Nullable String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Accepts null; ItemMenuCardLayoutBindingImpl unboxes null to 0 when applying it.
   */
  public abstract void setAlpha(@Nullable Float alpha);

  public @Nullable Float getAlpha() {
    return mAlpha;
  }

  @NonNull
  public static ItemMenuCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemMenuCardLayoutBinding>inflateInternal(inflater, R.layout.item_menu_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuCardLayoutBinding>inflateInternal(inflater, R.layout.item_menu_card_layout, null, false, component);
  }

  public static ItemMenuCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_menu_card_layout, since the lookup is
    // keyed on that layout id.
    return (ItemMenuCardLayoutBinding)bind(component, view, R.layout.item_menu_card_layout);
  }
}
