/*
 * Holds the views of a menu item (a picture, its root ConstraintLayout and a title) and the image
 * URL, name and alpha values that ItemMenuSingleLayout2BindingImpl reads when it rebinds. The
 * views are fixed once the constructor runs, and the three values stay null until something
 * assigns them.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding that declares image-URL, name and alpha fields but no abstract setters. Subclasses
 * change them only through the fields.
 */
public abstract class ItemMenuSingleLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView c;

  @NonNull
  public final ConstraintLayout d;

  @NonNull
  public final AppCompatTextView e;

  protected String f;

  protected String g;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, which turns null into 0.
   */
  protected Float h;

  /**
   * The container argument is the root view itself, as the subclass passes slot 0.
   */
  protected ItemMenuSingleLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView picture, ConstraintLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = picture;
    this.d = container;
    this.e = title;
  }

}
