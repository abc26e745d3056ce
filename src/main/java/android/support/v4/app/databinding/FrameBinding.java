/*
 * Holds one typed handle, a FrameLayout, stored by the protected constructor from the view a
 * subclass resolves.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class FrameBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }
}
