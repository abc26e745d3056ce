/*
 * Declares the typed handle for the item_menu_up_down_center_title_layout layout. It holds four
 * view references, which the constructor fills once, and three bindable values: image URL, name
 * and alpha. Subclasses store those values through the abstract setters, and the getters return
 * what was last stored. Callers get an instance either from the inflate methods, which build the
 * views from that layout, or from bind, which attaches to a view already built from it. The
 * overloads without a component argument pass the default binding component.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;

public abstract class ItemMenuUpDownCenterTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageview;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last value given to setImageUrl and is read by subclasses when binding; it stays
   * null until a value is set.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mName;

  /**
   * Boxed so null can be stored; the getter returns the value as stored, without unboxing it.
   */
  @Bindable
  protected Float mAlpha;

  /**
   * Receives views that the caller has already located and keeps them in the final fields; the
   * local field count goes to the base class unchanged.
   */
  protected ItemMenuUpDownCenterTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageview, RelativeLayout relativelayout,
      RelativeLayout rlContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.relativelayout = relativelayout;
    this.rlContent = rlContent;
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

  public abstract void setAlpha(@Nullable Float alpha);

  @Nullable
  public Float getAlpha() {
    return mAlpha;
  }

  /**
   * If root is given it supplies layout parameters, and with attachToRoot true the new views are
   * also added to it as children.
   */
  @NonNull
  public static ItemMenuUpDownCenterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuUpDownCenterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuUpDownCenterTitleLayoutBinding>inflateInternal(inflater, R.layout.item_menu_up_down_center_title_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemMenuUpDownCenterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuUpDownCenterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuUpDownCenterTitleLayoutBinding>inflateInternal(inflater, R.layout.item_menu_up_down_center_title_layout, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * item_menu_up_down_center_title_layout.
   */
  public static ItemMenuUpDownCenterTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuUpDownCenterTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMenuUpDownCenterTitleLayoutBinding)bind(component, view, R.layout.item_menu_up_down_center_title_layout);
  }
}
