/*
 * Exposes the views of the item_msg_send layout as public fields, including a state text view that
 * the receive item lacks, and declares a single bindable input, the MessageDetail. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an already inflated view. Where no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, which leaves change tracking to
 * the subclass.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.common.model.MessageDetail;

public abstract class ItemMsgSendBinding extends ViewDataBinding {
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

  /**
   * No binding expression writes to tvState, so it shows whatever callers set on it.
   */
  @NonNull
  public final TextView tvState;

  @Bindable
  protected MessageDetail mMessage;

  /**
   * Stores the view references in the order the subclass passes them; a swapped argument would put
   * a view behind the wrong field.
   */
  protected ItemMsgSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHead, ShapeableImageView ivImage, ProgressBar progressbar,
      AppCompatTextView tvMsg, AppCompatTextView tvName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.progressbar = progressbar;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  /**
   * Implementations must assign mMessage, which is the field getMessage returns.
   */
  public abstract void setMessage(@Nullable MessageDetail message);

  @Nullable
  public MessageDetail getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgSendBinding>inflateInternal(inflater, R.layout.item_msg_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ItemMsgSendBinding>inflateInternal(inflater, R.layout.item_msg_send, null, false, component);
  }

  public static ItemMsgSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_msg_send layout for the lookup to yield this binding
    // type.
    return (ItemMsgSendBinding)bind(component, view, R.layout.item_msg_send);
  }
}
