/*
 * Abstract base for a menu item variant holding a shaped picture, a ConstraintLayout container and
 * a title. The subclass resolves the three views from its bindings array and hands them to this
 * constructor. It implements both setters, each of which stores the value, sets a dirty bit and
 * schedules a rebind.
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
 * Base binding for a picture, a ConstraintLayout container and a title. It has only image-URL and
 * name variables and no alpha.
 */
public abstract class ItemMenuOverlapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageview;

  /**
   * Typed ConstraintLayout here, unlike the RelativeLayout field of the same name in the
   * multi-layout binding. A layout for one binding's view types cannot be used with the other.
   */
  @NonNull
  public final ConstraintLayout relativelayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected String mImageUrl;

  protected String mName;

  /**
   * The container here is the layout found at id relativelayout, not the root view.
   */
  protected ItemMenuOverlapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView picture, ConstraintLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = picture;
    this.relativelayout = container;
    this.tvTitle = title;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setName(@Nullable String name);
}
