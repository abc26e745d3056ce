/*
 * Declares the typed binding for the item_app_course layout. It exposes a FrameLayout named frame
 * and a TextView named tvNumber, and holds two bindable values: an AppCourse in mAppCourse and a
 * String in mNumber. The static inflate and bind methods pass R.layout.item_app_course to
 * ViewDataBinding. Each overload without a component argument uses DataBindingUtil's default
 * component. A subclass implements both setters, and the getters return the stored fields.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;
import com.lorranex.common.model.AppCourse;

public abstract class ItemAppCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected AppCourse mAppCourse;

  @Bindable
  protected String mNumber;

  /**
   * Stores the two views in parameter order, frame and then tvNumber; the subclass decides which
   * bindings slot feeds each one.
   */
  protected ItemAppCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.tvNumber = tvNumber;
  }

  public abstract void setAppCourse(@Nullable AppCourse appCourse);

  @Nullable
  public AppCourse getAppCourse() {
    return mAppCourse;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  /**
   * Delegates with the default component, so callers who do not use a custom component can ignore
   * that argument.
   */
  @NonNull
  public static ItemAppCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_app_course and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ItemAppCourseBinding>inflateInternal(inflater, R.layout.item_app_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller is responsible for adding the returned
    // root view.
    return ViewDataBinding.<ItemAppCourseBinding>inflateInternal(inflater, R.layout.item_app_course, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ItemAppCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view.
    return (ItemAppCourseBinding)bind(component, view, R.layout.item_app_course);
  }
}
