/*
 * Holds the views of the framed menu-item layout (picture, root container, a RelativeLayout frame
 * and title) and the image URL, name and alpha values that ItemMenuSingleLayoutBindingImpl reads.
 * The values have no setters, so they reach the views only on a full rebind after they are
 * assigned.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding adding a RelativeLayout frame between the container and the title. It has no
 * abstract setters, so its fields are set directly.
 */
public abstract class ItemMenuSingleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView c;

  @NonNull
  public final ConstraintLayout d;

  @NonNull
  public final RelativeLayout e;

  @NonNull
  public final AppCompatTextView f;

  /**
   * Image URL read by the subclass.
   */
  protected String g;

  /**
   * Name read by the subclass.
   */
  protected String h;

  /**
   * Boxed alpha; the subclass turns null into 0 with safeUnbox.
   */
  protected Float i;

  /**
   * The frame comes from an id-only slot, while the container is the root.
   */
  protected ItemMenuSingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView picture, ConstraintLayout container, RelativeLayout frame,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = picture;
    this.d = container;
    this.e = frame;
    this.f = title;
  }

}
