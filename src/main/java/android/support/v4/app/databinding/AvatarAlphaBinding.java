/*
 * Abstract data-binding base for a layout with a shaped image inside a relative container. It
 * holds an image URL and an alpha value, which a generated subclass pushes into the views when its
 * setters trigger a rebind.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarAlphaBinding extends ViewDataBinding {

  public final ShapeableImageView imageView;

  public final RelativeLayout container;

  protected String imageUrl;

  /**
   * Boxed Float, so a caller may leave it null; the subclass then unboxes it to 0.
   */
  protected Float alpha;

  protected AvatarAlphaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }

  public abstract void setImageUrl(String imageUrl);

  public abstract void setAlpha(Float alpha);
}
