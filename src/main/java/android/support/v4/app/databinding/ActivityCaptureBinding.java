/*
 * Holds the scan screen's back button, flashlight text, camera preview and scan viewfinder, which
 * a subclass supplies already resolved from the inflated layout; the constructor only stores them.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

public abstract class ActivityCaptureBinding extends ViewDataBinding {

  public final ImageView ivBack;

  public final TextView tvFlashlight;

  public final PreviewView previewView;

  public final ViewfinderView viewfinderView;

  protected ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvFlashlight, PreviewView previewView,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvFlashlight = tvFlashlight;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }
}
