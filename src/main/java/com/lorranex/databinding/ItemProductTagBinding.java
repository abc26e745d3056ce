/*
 * Abstract binding for item_product_tag that exposes nine views, among them a Lottie animation
 * view, a ContentLoadingProgressBar and three RelativeLayout containers, plus one bindable String,
 * mTitle. setTitle is abstract so a concrete binding can schedule a rebind, and getTitle returns
 * the last value set. The static inflate overloads supply DataBindingUtil's default component when
 * none is given and pass the item_product_tag layout id to ViewDataBinding.inflateInternal. bind
 * wraps a view already inflated from that layout.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemProductTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStarting;

  @NonNull
  public final ImageView ivTag;

  /**
   * Unlike the other iv fields this is a LottieAnimationView, so animation calls go through this
   * reference.
   */
  @NonNull
  public final LottieAnimationView ivTagDetail;

  /**
   * ContentLoadingProgressBar delays its show and hide through those methods, so setting
   * visibility directly skips that delay.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Last value given to setTitle, possibly null; nothing in this class writes it.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores each of the nine references unchanged; the argument order decides which view lands in
   * which field.
   */
  protected ItemProductTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStart, ImageView ivStarting, ImageView ivTag, LottieAnimationView ivTagDetail,
      ContentLoadingProgressBar progress, RelativeLayout relativelayout, RelativeLayout rlOption,
      RelativeLayout rlTag, AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.ivStarting = ivStarting;
    this.ivTag = ivTag;
    this.ivTagDetail = ivTagDetail;
    this.progress = progress;
    this.relativelayout = relativelayout;
    this.rlOption = rlOption;
    this.rlTag = rlTag;
    this.tvTag = tvTag;
  }

  /**
   * Implementations must store the value in mTitle and request a rebind; null is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false root only supplies layout params and does not receive the view.
    return ViewDataBinding.<ItemProductTagBinding>inflateInternal(inflater, com.lorranex.R.layout.item_product_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply yet.
    return ViewDataBinding.<ItemProductTagBinding>inflateInternal(inflater, com.lorranex.R.layout.item_product_tag, null, false, component);
  }

  public static ItemProductTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product_tag.
    return (ItemProductTagBinding)bind(component, view, com.lorranex.R.layout.item_product_tag);
  }
}
