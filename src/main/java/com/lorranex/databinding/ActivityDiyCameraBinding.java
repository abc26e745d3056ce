/*
 * Holds typed references to the views of the activity_diy_camera layout and provides static ways
 * to obtain them. inflate builds a new view tree from that layout, and bind attaches to a tree
 * already inflated. Both go through ViewDataBinding, which returns the concrete subclass that
 * fills these fields. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public abstract class ActivityDiyCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSure;

  /**
   * PreviewView is the CameraX view that displays the camera stream.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final TextView tvPage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from its bindings array and, being final, are assigned only here.
   */
  protected ActivityDiyCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout, ImageView imageView, ImageView ivCamera, ImageView ivCancel,
      ImageView ivFlip, ImageView ivLeft, ImageView ivPic, ImageView ivRight, ImageView ivSure,
      PreviewView previewView, RelativeLayout rlPage, TextView tvPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
    this.imageView = imageView;
    this.ivCamera = ivCamera;
    this.ivCancel = ivCancel;
    this.ivFlip = ivFlip;
    this.ivLeft = ivLeft;
    this.ivPic = ivPic;
    this.ivRight = ivRight;
    this.ivSure = ivSure;
    this.previewView = previewView;
    this.rlPage = rlPage;
    this.tvPage = tvPage;
  }

  /**
   * Uses the default component. With attachToRoot true, the new tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDiyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiyCameraBinding>inflateInternal(inflater, R.layout.activity_diy_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityDiyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiyCameraBinding>inflateInternal(inflater, R.layout.activity_diy_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_diy_camera, for example through setContentView,
   * using the default component.
   */
  public static ActivityDiyCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from activity_diy_camera.
    return (ActivityDiyCameraBinding)bind(component, view, R.layout.activity_diy_camera);
  }
}
