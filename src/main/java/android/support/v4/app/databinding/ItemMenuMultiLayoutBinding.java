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
  public final ShapeableImageView c;

  @NonNull
  public final RelativeLayout d;

  @NonNull
  public final AppCompatTextView e;

  protected String f;

  protected String g;

  /**
   * A boxed alpha value may be null. Subclasses unbox it with 0 used as the fallback.
   */
  protected Float h;

  /**
   * The picture, container and title views are passed in from the subclass, which resolves them
   * from the bindings array.
   */
  protected ItemMenuMultiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView picture, RelativeLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = picture;
    this.d = container;
    this.e = title;
  }

  public abstract void a(@Nullable String imageUrl);

  /**
   * This method and the one below share a name and differ only by parameter type. A call with a
   * null literal must cast to pick one.
   */
  public abstract void b(@Nullable Float alpha);

  public abstract void b(@Nullable String name);
}
