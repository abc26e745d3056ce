/*
 * Declares the ten views of the footerview_order layout that callers reach by field, plus static
 * ways to obtain a binding for that layout. The fields are final and are set once in the protected
 * constructor from views a subclass has already located, so they stay fixed for the binding's
 * life. The inflate overloads without a component use the default component and funnel into
 * ViewDataBinding's internal inflation with the layout id, while bind wraps a view that already
 * shows this layout.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public abstract class FooterviewOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCustomPhone;

  @NonNull
  public final TextView tvDelSign;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSendTime1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the fields in name order, not layout order, so a subclass must pass each
   * located view in exactly this sequence; swapping two TextViews would still compile but would
   * leave a field pointing at the wrong view.
   */
  protected FooterviewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSign, LinearLayout llPhone, RelativeLayout rlSign, TextView tvAddr,
      TextView tvCustomPhone, TextView tvDelSign, TextView tvRemark, TextView tvSendTime,
      TextView tvSendTime1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSign = ivSign;
    this.llPhone = llPhone;
    this.rlSign = rlSign;
    this.tvAddr = tvAddr;
    this.tvCustomPhone = tvCustomPhone;
    this.tvDelSign = tvDelSign;
    this.tvRemark = tvRemark;
    this.tvSendTime = tvSendTime;
    this.tvSendTime1 = tvSendTime1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FooterviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterviewOrderBinding>inflateInternal(inflater, R.layout.footerview_order, root, attachToRoot, component);
  }

  @NonNull
  public static FooterviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout params and
    // the caller must attach it.
    return ViewDataBinding.<FooterviewOrderBinding>inflateInternal(inflater, R.layout.footerview_order, null, false, component);
  }

  public static FooterviewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterviewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's static bind, and the cast narrows its
    // general result to this type.
    return (FooterviewOrderBinding)bind(component, view, R.layout.footerview_order);
  }
}
