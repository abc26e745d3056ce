/*
 * Abstract base for a brand row that holds the shaped logo view and the brand variable. The
 * subclass supplies the other views and implements setBrand to push mBrand into them.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.BrandInfo;

/**
 * Base binding for a brand item with a shaped logo image.
 */
public abstract class ItemBrandInfoBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView mLogoImage;

  protected ItemBrandInfoBinding(Object bindingComponent, View root, int localFieldCount,
      com.google.android.material.imageview.ShapeableImageView logoImage) {
    super(bindingComponent, root, localFieldCount);
    this.mLogoImage = logoImage;
  }

  /**
   * The subclass marks bit 0 dirty and requests a rebind when this is set.
   */
  public abstract void setBrand(@Nullable BrandInfo brand);

  /**
   * May be null. The subclass then binds a null name and a null logo path.
   */
  @Nullable
  protected BrandInfo mBrand;
}
