/*
 * Binds a BrandGoods item into a list row. setGoods stores the item, sets dirty bit 0 and
 * schedules a rebind, and invalidateAll sets bit 1. executeBindings later takes and clears the
 * flags under the object lock. Any bit within mask 0x3 rewrites both the image and the name
 * together, so no single field is refreshed on its own. Of the five view slots filled by
 * mapBindings, two come from the static id table and the rest from binding tags.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.BrandGoods;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

/**
 * Binds a goods thumbnail into the image and the goods name into the name view.
 */
public class ItemBrandGoodsBindingImpl extends ItemBrandGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The content layout (slot 3) and the price view (slot 4) are found by id. Slots 1 and 2 are
    // found by tag.
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x2 before
   * any pass. The first executeBindings therefore always writes the views.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mRoot;

  public ItemBrandGoodsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root, image, name, content layout and price.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBrandGoodsBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
    super(
        bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[4]
    );
    // Each view's binding tag is cleared once mapBindings has used it. The price and content views
    // are found by id and keep their tags.
    this.mImage.setTag(null);
    mRoot = (ConstraintLayout) bindings[0];
    mRoot.setTag(null);
    mNameView.setTag(null);
    setRootTag(root);
    // Marks a full rebind so the views are filled even if setGoods is never called. With null
    // goods, both bound values stay null.
    invalidateAll();
  }

  @Override
  public void setGoods(BrandGoods goods) {
    this.mGoods = goods;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 4 is raised for listeners of the goods variable before the rebind is queued.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setGoods call during this pass sets
    // a fresh bit and queues another pass, rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final BrandGoods mGoods = this.mGoods;

    String bindGoodsName = null;
    String bindGoodsPhoto = null;
    if ((dirtyFlags & 0x3L) != 0) {

      if (mGoods != null) {
        // Despite the variable names, the thumbnail path goes to the image and the name goes to
        // the text view.
        bindGoodsName = mGoods.getThumbnailImage();
        bindGoodsPhoto = mGoods.getName();
      }
      // Runs even when goods is null, so the helper must accept a null path.
      bindGoodsName = AppHelper.getThumbnailUrl(bindGoodsName);
    }
    // Same mask as the block above, so the views are written only on a pass that just computed the
    // values. A pass with no bits in 0x3 writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // The two drawables are a loading placeholder and a failure image, in that order.
      android.support.v4.app.it.b.a(this.mImage, (Drawable)null, bindGoodsName, getDrawableFromResource(mImage, R.drawable.pic_loading), getDrawableFromResource(mImage, R.drawable.assets_images_small_fail));
      android.support.v4.app.bf.b.a(this.mNameView, bindGoodsPhoto);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the full rebind. Bit 0 is set by setGoods. Both are covered by mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
