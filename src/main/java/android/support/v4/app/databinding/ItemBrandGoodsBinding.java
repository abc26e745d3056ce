/*
 * Declares the abstract binding base for a goods cell. It publishes the image, the info
 * LinearLayout and the name and price TextViews as public final fields, which the constructor sets
 * once. It also holds a nullable BrandGoods that the subclass's setGoods stores for its binding
 * pass.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.BrandGoods;

/**
 * Base binding for a goods cell: image, info layout, name and price views.
 */
public abstract class ItemBrandGoodsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final LinearLayout mInfoLayout;

  @NonNull
  public final TextView mNameView;

  @NonNull
  public final TextView mPriceView;

  /**
   * Views must arrive in the order image, info layout, name, price, and each one is stored in the
   * field of the same position.
   */
  protected ItemBrandGoodsBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView image, LinearLayout infoLayout, TextView name, TextView price) {
    super(bindingComponent, root, localFieldCount);
    this.mImage = image;
    this.mInfoLayout = infoLayout;
    this.mNameView = name;
    this.mPriceView = price;
  }

  /**
   * Only the goods object is bindable. The price view is exposed but not bound from it here.
   */
  public abstract void setGoods(@Nullable BrandGoods goods);

  /**
   * Nullable and protected; it stays null until a subclass's setGoods stores a value.
   */
  @Nullable
  protected BrandGoods mGoods;
}
