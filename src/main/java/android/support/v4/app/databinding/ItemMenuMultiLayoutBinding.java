/*
 * Abstract base for a menu item with a shaped picture, a container layout and a title. It holds
 * three variables: image URL, name and alpha. The subclass takes the views from its bindings array
 * and passes them to the constructor. It implements the three setters, each of which sets its own
 * dirty bit and schedules a rebind.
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
 * Base binding for a picture, a relative-layout container and a title. It holds the image URL,
 * name and alpha variables.
 */
public abstract class ItemMenuMultiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageview;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Nullable strings. The subclass passes a null URL or a null name on unchanged.
   */
  protected String mImageUrl;

  protected String mName;

  /**
   * A boxed alpha value may be null. Subclasses unbox it with 0 used as the fallback.
   */
  protected Float mAlpha;

  /**
   * The picture, container and title views are passed in from the subclass, which resolves them
   * from the bindings array.
   */
  protected ItemMenuMultiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView picture, RelativeLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = picture;
    this.relativelayout = container;
    this.tvTitle = title;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setAlpha(@Nullable Float alpha);

  public abstract void setName(@Nullable String name);
}
