/*
 * Declares the menu-item views and the three bindable values that ItemMenuSingleLayout3BindingImpl
 * turns into an image load, a root alpha and a title. Callers change the values through the
 * abstract setters, whose implementations store the value, mark the matching dirty bit and request
 * a rebind.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for a picture, a root ConstraintLayout and a title. It has abstract setters for
 * image URL, alpha and name.
 */
public abstract class ItemMenuSingleLayout3Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView c;

  @NonNull
  public final ConstraintLayout d;

  @NonNull
  public final AppCompatTextView e;

  /**
   * Image URL, written by a(String).
   */
  protected String f;

  /**
   * Name, written by b(String).
   */
  protected String g;

  /**
   * Alpha, written by b(Float); it becomes 0 when unboxed from null.
   */
  protected Float h;

  /**
   * The subclass supplies the container from slot 0, so it is the root view.
   */
  protected ItemMenuSingleLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView picture, ConstraintLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = picture;
    this.d = container;
    this.e = title;
  }

  public abstract void a(@Nullable String imageUrl);

  public abstract void b(@Nullable Float alpha);

  /**
   * Overloads b(Float), so a bare null argument is ambiguous and needs a cast.
   */
  public abstract void b(@Nullable String name);
}
