package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for a picture, a ConstraintLayout container and a title. It has only image-URL and
 * name variables and no alpha.
 */
public abstract class ItemMenuOverlapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView c;

  @NonNull
  public final ConstraintLayout d;

  @NonNull
  public final AppCompatTextView e;

  protected String f;

  protected String g;

  /**
   * The container here is the layout found at id relativelayout, not the root view.
   */
  protected ItemMenuOverlapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView picture, ConstraintLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c = picture;
    this.d = container;
    this.e = title;
  }

  public abstract void a(@Nullable String imageUrl);

  public abstract void b(@Nullable String name);
}
