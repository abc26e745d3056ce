/*
 * Abstract base for a product item that holds a frame view and an image URL string. It declares
 * setImageUrl for a subclass to implement.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a frame that shows an image from a URL string.
 */
public abstract class ItemChildProductBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout mFrame;

  protected ItemChildProductBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout frame) {
    super(bindingComponent, root, localFieldCount);
    this.mFrame = frame;
  }

  /**
   * The value is stored in mUrl. The bindable name and the field name differ.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Nullable, so setImageUrl may store null here.
   */
  @Nullable
  protected String mUrl;
}
