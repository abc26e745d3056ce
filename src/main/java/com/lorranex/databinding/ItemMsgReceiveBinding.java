/*
 * Exposes the views of the item_msg_receive layout as public fields and declares two bindable
 * inputs, an image URL and a MessageDetail, whose values a concrete subclass writes into those
 * views. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from it; the forms without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The setters are abstract so the subclass can record
 * what changed and schedule a rebind, while the getters return the protected fields.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.common.model.MessageDetail;

public abstract class ItemMsgReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected MessageDetail mMessage;

  /**
   * Only stores the view references the subclass looked up; _localFieldCount is handed unchanged
   * to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ItemMsgReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHead, ShapeableImageView ivImage, ProgressBar progressbar,
      AppCompatTextView tvMsg, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.progressbar = progressbar;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  /**
   * Implementations must assign mImageUrl, because getImageUrl reads that field rather than
   * anything shown in the views.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setMessage(@Nullable MessageDetail message);

  @Nullable
  public MessageDetail getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMsgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ItemMsgReceiveBinding>inflateInternal(inflater, R.layout.item_msg_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgReceiveBinding>inflateInternal(inflater, R.layout.item_msg_receive, null, false, component);
  }

  public static ItemMsgReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgReceiveBinding)bind(component, view, R.layout.item_msg_receive);
  }
}
