/*
 * Declares the typed handle for item_menu_up_down_no_title_layout, which has an image view and the
 * view with id relativelayout but no title text. It carries two bindable values, an image URL and
 * a boxed alpha, whose setters subclasses implement. The getters return what was last stored.
 * Instances come from the inflate methods, which build the views, or from bind, which wraps a view
 * already built from this layout.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;

public abstract class ItemMenuUpDownNoTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageview;

  @NonNull
  public final RelativeLayout relativelayout;

  @Bindable
  protected String mImageUrl;

  /**
   * Kept as Float so null can be stored; the getter returns the boxed value without converting it.
   */
  @Bindable
  protected Float mAlpha;

  /**
   * Keeps the two located views; the local field count goes to the base class unchanged.
   */
  protected ItemMenuUpDownNoTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageview, RelativeLayout relativelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.relativelayout = relativelayout;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setAlpha(@Nullable Float alpha);

  @Nullable
  public Float getAlpha() {
    return mAlpha;
  }

  /**
   * If root is given it supplies layout parameters, and it becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemMenuUpDownNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuUpDownNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuUpDownNoTitleLayoutBinding>inflateInternal(inflater, R.layout.item_menu_up_down_no_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuUpDownNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuUpDownNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuUpDownNoTitleLayoutBinding>inflateInternal(inflater, R.layout.item_menu_up_down_no_title_layout, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from this layout.
   */
  public static ItemMenuUpDownNoTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuUpDownNoTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMenuUpDownNoTitleLayoutBinding)bind(component, view, R.layout.item_menu_up_down_no_title_layout);
  }
}
