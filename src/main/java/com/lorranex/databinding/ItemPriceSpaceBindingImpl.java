/*
 * Fills a price-space item from one PriceManagerData. setData stores the object, sets bit 0x1
 * under the lock and requests a rebind; executeBindings then turns the data into an image URL and
 * a name. If the data is null, the pass still runs with a null image path and a null name. The
 * image adapter receives whatever YunJiaJuUtils.getImageUrl returns for null, and the text view is
 * set to null. The constructor maps three views and calls invalidateAll, so the first pass always
 * runs.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.base.adapter.CommonBindingAdapters;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.utils.YunJiaJuUtils;

public class ItemPriceSpaceBindingImpl extends ItemPriceSpaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public ItemPriceSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 the image, 2 the name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPriceSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        );
    this.ivImg.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, and the only mask tested, 0x3, includes it.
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

  // variable ids come from the generated BR class
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 selects data; other ids return false. A value that is not a PriceManagerData throws
    // ClassCastException.
    if (3 == variableId) {
      setData((PriceManagerData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PriceManagerData Data) {
    this.mData = Data;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to snapshot and clear the
      // mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataDefaultImage = null;
    PriceManagerData data = mData;
    String dataProductSolutionName = null;
    String dataDefaultImageGetImageUrlDataDefaultImage = null;

    // Both blocks test the same mask 0x3. After setData or invalidateAll, the URL is recomputed
    // and both views are written; this binding never updates only one of them.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          dataDefaultImage = data.defaultImage;
          dataProductSolutionName = data.productSolutionName;
        }
        // Runs even when data is null, and then passes a null path.
        dataDefaultImageGetImageUrlDataDefaultImage = YunJiaJuUtils.getImageUrl(dataDefaultImage);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Passes null as the second argument, the computed URL, and the pic_loading and
      // assets_images_product_list_fail drawables loaded for ivImg.
      CommonBindingAdapters.loadImage(this.ivImg, null, dataDefaultImageGetImageUrlDataDefaultImage, getDrawableFromResource(ivImg, R.drawable.pic_loading), getDrawableFromResource(ivImg, R.drawable.assets_images_product_list_fail));
      TextViewBindingAdapter.setText(this.mboundView2, dataProductSolutionName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
