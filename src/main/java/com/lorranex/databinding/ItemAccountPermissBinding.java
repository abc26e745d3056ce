/*
 * Declares the typed binding for the item_account_permiss layout. It exposes the ivState image,
 * holds a bindable AccountInfo in mInfo, and provides static inflate and bind factories. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching deprecated overload. Those overloads inflate or bind
 * R.layout.item_account_permiss and return the result as this type. The subclass implements
 * setInfo, and getInfo only returns the stored field.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;
import com.lorranex.common.model.AccountInfo;

public abstract class ItemAccountPermissBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @Bindable
  protected AccountInfo mInfo;

  /**
   * Only stores the view reference; the subclass shown passes 0 as the local field count.
   */
  protected ItemAccountPermissBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
  }

  public abstract void setInfo(@Nullable AccountInfo info);

  @Nullable
  public AccountInfo getInfo() {
    return mInfo;
  }

  /**
   * Passing true for attachToRoot adds the new row to root at once. Passing false only uses root
   * for layout parameters.
   */
  @NonNull
  public static ItemAccountPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given component and returns the binding for
    // that layout, typed by the generic argument.
    return ViewDataBinding.<ItemAccountPermissBinding>inflateInternal(inflater, R.layout.item_account_permiss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountPermissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated on its own, with no parent
    // layout parameters.
    return ViewDataBinding.<ItemAccountPermissBinding>inflateInternal(inflater, R.layout.item_account_permiss, null, false, component);
  }

  public static ItemAccountPermissBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountPermissBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick this layout's binding for a view that is already inflated,
    // instead of inflating a new one.
    return (ItemAccountPermissBinding)bind(component, view, R.layout.item_account_permiss);
  }
}
