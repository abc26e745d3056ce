/*
 * Holds the views of the centered-title menu layout (a picture, two RelativeLayouts and a title)
 * and the image URL, name and alpha that the subclass binds. The values are changed through the
 * abstract setters, each of which in the subclass marks its own dirty bit and requests a rebind.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding with a picture, two RelativeLayouts (frame and content) and a title. It has setters
 * for image URL, alpha and name.
 */
public abstract class ItemMenuUpDownCenterTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView c;

  @NonNull
  public final RelativeLayout d;

  @NonNull
  public final RelativeLayout e;

  @NonNull
  public final AppCompatTextView f;

  /**
   * Image URL, written by a(String).
   */
  protected String g;

  /**
   * Name, written by b(String).
   */
  protected String h;

  /**
   * Alpha, written by b(Float).
   */
  protected Float i;

  /**
   * Both RelativeLayouts come from id-only slots. The root is kept by the subclass, not here.
   */
  protected ItemMenuUpDownCenterTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView picture, RelativeLayout frame, RelativeLayout content,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = picture;
    this.d = frame;
    this.e = content;
    this.f = title;
  }

  public abstract void a(@Nullable String imageUrl);

  public abstract void b(@Nullable Float alpha);

  /**
   * This method overloads the alpha setter by parameter type. A null argument needs a cast.
   */
  public abstract void b(@Nullable String name);
}
