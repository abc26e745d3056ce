/*
 * Declares the eleven views of footerview_order_new, which are the ten named in
 * FooterviewOrderBinding plus tvOrderTitle, along with static ways to get a binding for this
 * layout. The fields are final and are set once by the protected constructor from views a subclass
 * has found. The component-free inflate overloads pass the default component to their twins, which
 * give the layout id to ViewDataBinding's internal inflation; bind wraps a view that already shows
 * this layout.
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

public abstract class FooterviewOrderNewBinding extends ViewDataBinding {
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
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSendTime1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order, with tvOrderTitle between tvDelSign and tvRemark; a subclass
   * must match this exact sequence, because TextViews swapped here would still compile.
   */
  protected FooterviewOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSign, LinearLayout llPhone, RelativeLayout rlSign, TextView tvAddr,
      TextView tvCustomPhone, TextView tvDelSign, TextView tvOrderTitle, TextView tvRemark,
      TextView tvSendTime, TextView tvSendTime1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSign = ivSign;
    this.llPhone = llPhone;
    this.rlSign = rlSign;
    this.tvAddr = tvAddr;
    this.tvCustomPhone = tvCustomPhone;
    this.tvDelSign = tvDelSign;
    this.tvOrderTitle = tvOrderTitle;
    this.tvRemark = tvRemark;
    this.tvSendTime = tvSendTime;
    this.tvSendTime1 = tvSendTime1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FooterviewOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterviewOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root right away; in either case,
    // a non-null root supplies the layout params.
    return ViewDataBinding.<FooterviewOrderNewBinding>inflateInternal(inflater, R.layout.footerview_order_new, root, attachToRoot, component);
  }

  @NonNull
  public static FooterviewOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterviewOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterviewOrderNewBinding>inflateInternal(inflater, R.layout.footerview_order_new, null, false, component);
  }

  public static FooterviewOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterviewOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's three-argument static bind; the cast narrows its general
    // result to this type.
    return (FooterviewOrderNewBinding)bind(component, view, R.layout.footerview_order_new);
  }
}
