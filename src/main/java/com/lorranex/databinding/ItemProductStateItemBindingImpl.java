/*
 * Concrete item_product_state_item binding that turns one ProductCommState into an image and a
 * caption. setData stores the object, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll uses bit 0x2. executeBindings reads productCommonName and thumbnailImage from the
 * object and runs the thumbnail through YunJiaJuUtils.getImageUrl. It then loads the result into
 * ivImg and writes the name into tvName. Both views are updated together on every pass because a
 * single mask covers both.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ItemProductStateItemBindingImpl extends ItemProductStateItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_state, 3);
    sViewsWithIds.put(R.id.tv_vector, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemProductStateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: three positional views plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemProductStateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags on the positional views; setRootTag then stores this binding on the root.
    this.ivImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh; 0x2 & 0x3 is nonzero, so executeBindings runs both
        // updates.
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
    // Id 3 matches the id notified in setData; any other id returns false, and a value of another
    // type fails the cast with ClassCastException.
    if (3 == variableId) {
      setData((com.lorranex.common.model.ProductCommState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.lorranex.common.model.ProductCommState Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 records that the data object was replaced.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
    com.lorranex.common.model.ProductCommState data = mData;
    java.lang.String dataProductCommonName = null;
    java.lang.String tagImageUrl = null;
    java.lang.String dataThumbnailImage = null;

    // 0x3 covers the data bit and the refresh bit, so any pending change takes this branch.
    if ((dirtyFlags & 0x3L) != 0) {

                    // With null data both strings stay null, yet getImageUrl is still called, with
                    // null.
                    if (data != null) {
                        // read data.productCommonName
                        dataProductCommonName = data.getProductCommonName();
                        // read data.thumbnailImage
                        dataThumbnailImage = data.getThumbnailImage();
                    }

                    // full image URL for the thumbnail
                    tagImageUrl = com.lorranex.utils.YunJiaJuUtils.getImageUrl(dataThumbnailImage);
    }
    // Same mask as above, so replacing data always reloads the image and resets the text, even
    // when only one of the two values differs.
    if ((dirtyFlags & 0x3L) != 0) {

      com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.ivImg, null, tagImageUrl, getDrawableFromResource(this.ivImg, R.drawable.pic_loading), getDrawableFromResource(this.ivImg, R.drawable.assets_images_product_list_fail));
      // A null name is passed to setText as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataProductCommonName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
    flag mapping end*/
}
