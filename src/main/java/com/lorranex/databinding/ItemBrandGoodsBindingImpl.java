/*
 * Binds a brand goods row: tvName shows the goods name, and ivImage loads an image through
 * CommonBindingAdapters.loadImage. The image URL comes from YunJiaJuUtils.getThumbnailDefaultUrl
 * applied to the goods thumbnail path. setGoods, or setVariable with id 4, stores the goods, sets
 * flag 0x1 and requests a rebind. invalidateAll sets 0x2, and executeBindings acts when either
 * flag is set. tvPrice and llContent are only looked up here and are never written.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;
import com.lorranex.common.model.BrandGoods;

public class ItemBrandGoodsBindingImpl extends ItemBrandGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two views with no bound values need id lookups, at slots 3 and 4. ivImage and
    // tvName sit at slots 1 and 2.
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemBrandGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root ConstraintLayout at 0, ivImage at 1, tvName at 2, llContent at 3 and
    // tvPrice at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBrandGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The tags are cleared only on the root and the two views that executeBindings writes to.
    this.ivImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the refresh-all flag, covered by executeBindings' mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the only accepted id; any other id returns false.
    if (4 == variableId) {
      setGoods((BrandGoods) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is stored before flag 0x1 is raised, so the rebind that follows reads the new goods.
   */
  public void setGoods(@Nullable BrandGoods Goods) {
    this.mGoods = Goods;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorranex.common.model.BrandGoods goods = mGoods;
    java.lang.String goodsName = null;
    java.lang.String goodsThumbnailImage = null;
    // Holds the URL computed from the thumbnail path; it is filled in every bind pass that runs.
    java.lang.String goodsThumbnailImageYunJiaJuUtilsGetThumbnailDefaultUrlGoodsThumbnailImage = null;

    // The URL conversion sits outside the null check, so it runs even when goods is null, with a
    // null thumbnail path. For example, after the constructor the flags are 0x2, and 0x2 & 0x3 =
    // 0x2, so this block runs.
    if ((dirtyFlags & 0x3L) != 0) {



        // Reads the goods through its getters; a null goods leaves the name and thumbnail locals
        // as null.
        if (goods != null) {
          // read goods.name
          goodsName = goods.getName();
          // read goods.thumbnailImage
          goodsThumbnailImage = goods.getThumbnailImage();
        }
      // read com.lorranex.utils.YunJiaJuUtils.getThumbnailDefaultUrl(goods.thumbnailImage)
      goodsThumbnailImageYunJiaJuUtilsGetThumbnailDefaultUrlGoodsThumbnailImage = com.lorranex.utils.YunJiaJuUtils.getThumbnailDefaultUrl(goodsThumbnailImage);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The two drawables are looked up from resources through ivImage on every bind pass, and the
      // second argument is always null. The name is set in the same pass, so the image and text
      // always refresh together.
      com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.ivImage, null, goodsThumbnailImageYunJiaJuUtilsGetThumbnailDefaultUrlGoodsThumbnailImage, getDrawableFromResource(ivImage, R.drawable.pic_loading), getDrawableFromResource(ivImage, R.drawable.assets_images_small_fail));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goods
      flag 1 (0x2L): null
  flag mapping end*/
}
