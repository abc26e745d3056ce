/*
 * Declares the navigation item binding, with public fields for the message-count text and the
 * Lottie view. It also declares two bindable inputs, a title and an image URL, which the subclass
 * shows in views it keeps private. The inflate and bind overloads follow the same pattern as the
 * message item bindings, passing R.layout.item_navigation and the default component when none is
 * given.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorranex.R;

public abstract class ItemNavigationBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this view, so callers drive the animation through this field.
   */
  @NonNull
  public final LottieAnimationView ivDown;

  /**
   * Also left to callers, since no expression sets the count.
   */
  @NonNull
  public final AppCompatTextView tvMsgCount;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views come from the subclass's
   * bindings array.
   */
  protected ItemNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivDown, AppCompatTextView tvMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.tvMsgCount = tvMsgCount;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Implementations must assign mTitle so that getTitle returns the current value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationBinding>inflateInternal(inflater, R.layout.item_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ItemNavigationBinding>inflateInternal(inflater, R.layout.item_navigation, null, false, component);
  }

  public static ItemNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNavigationBinding)bind(component, view, R.layout.item_navigation);
  }
}
