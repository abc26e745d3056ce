/*
 * Provides typed entry points that inflate or wrap a binding for the footer_product_list layout;
 * it exposes no view fields. Each inflate overload without a component argument forwards to its
 * component-taking twin with the default component, and those twins hand the layout id to
 * ViewDataBinding's internal inflation, while bind does the same for an existing view.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public abstract class FooterProductListBinding extends ViewDataBinding {
  /**
   * Kept protected so only subclasses create instances; the local field count goes straight to
   * ViewDataBinding.
   */
  protected FooterProductListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<FooterProductListBinding>inflateInternal(inflater, R.layout.footer_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FooterProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no parent layout params and is left
    // unattached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FooterProductListBinding>inflateInternal(inflater, R.layout.footer_product_list, null, false, component);
  }

  public static FooterProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's own static bind, not this class's
    // two-argument one, so the cast narrows its general result to this type.
    return (FooterProductListBinding)bind(component, view, R.layout.footer_product_list);
  }
}
