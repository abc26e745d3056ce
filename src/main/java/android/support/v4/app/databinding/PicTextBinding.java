/*
 * Abstract data-binding base for an image-and-caption layout. It exposes a shaped image, a
 * constraint container and a text view, and holds image URL and text variables that a generated
 * subclass pushes into the image and text views on rebind.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PicTextBinding extends ViewDataBinding {

  public final ShapeableImageView imageView;

  public final ConstraintLayout container;

  public final AppCompatTextView textView;

  protected String imageUrl;

  protected String text;

  protected PicTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView, ConstraintLayout container, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setImageUrl(String imageUrl);

  public abstract void setText(String text);
}
