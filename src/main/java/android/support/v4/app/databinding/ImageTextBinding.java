/*
 * Declares the abstract base for a binding with no variables that exposes a shaped image view and
 * a text view.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView image;
  @NonNull
  public final TextView text;

  /**
   * Stores both views as given and forwards the observable slot count to ViewDataBinding.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.imageview.ShapeableImageView image
  , TextView text
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }
}
