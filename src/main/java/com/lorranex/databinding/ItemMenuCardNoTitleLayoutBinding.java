/*
 * Typed holder for R.layout.item_menu_card_no_title_layout, exposing a root ConstraintLayout, a
 * ShapeableImageView and a RelativeLayout with two bindable values, an image URL and an alpha. The
 * setters are abstract, while the getters return the stored fields unchanged. Every inflate and
 * bind overload resolves through ViewDataBinding using this layout id, the shorter forms passing
 * DataBindingUtil's default component and the deprecated forms taking an explicit one.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;

public abstract class ItemMenuCardNoTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageview;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RelativeLayout relativelayout;

  /**
   * Image URL value; null until set.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Boxed so null is possible before any value is set.
   */
  @Bindable
  protected Float mAlpha;

  /**
   * Views arrive already located by the subclass and are stored once; the fields never change
   * afterwards.
   */
  protected ItemMenuCardNoTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageview, ConstraintLayout item,
      RelativeLayout relativelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.item = item;
    this.relativelayout = relativelayout;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public @Nullable String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setAlpha(@Nullable Float alpha);

  public @Nullable Float getAlpha() {
    return mAlpha;
  }

  @NonNull
  public static ItemMenuCardNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuCardNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuCardNoTitleLayoutBinding>inflateInternal(inflater, R.layout.item_menu_card_no_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuCardNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuCardNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemMenuCardNoTitleLayoutBinding>inflateInternal(inflater, R.layout.item_menu_card_no_title_layout, null, false, component);
  }

  public static ItemMenuCardNoTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuCardNoTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_menu_card_no_title_layout, since the
    // lookup is keyed on that layout id.
    return (ItemMenuCardNoTitleLayoutBinding)bind(component, view, R.layout.item_menu_card_no_title_layout);
  }
}
