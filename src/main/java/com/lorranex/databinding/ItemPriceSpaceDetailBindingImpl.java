/*
 * Drives the detail item with one dirty bit per variable: content 0x1, url 0x2, data 0x4, plus 0x8
 * for a full invalidate. Each setter stores its value, sets its bit under the lock, notifies
 * observers and requests a rebind. executeBindings snapshots and clears the mask, then updates
 * only the views whose inputs changed. The image depends only on url, one text only on data and
 * the other only on content, so setting one variable leaves the other views untouched. The
 * constructor maps eight views and calls invalidateAll, so the first pass writes all three.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lorranex.common.model.SpaceSolutionDetail;
import com.lorranex.utils.YunJiaJuUtils;

public class ItemPriceSpaceDetailBindingImpl extends ItemPriceSpaceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 4 to 7 are the id-only views that the bindings never write; slots 0 to 3 are the root,
    // the image and the two bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_pirce, 4);
    sViewsWithIds.put(R.id.tv_sale_price, 5);
    sViewsWithIds.put(R.id.tv_retail_price, 6);
    sViewsWithIds.put(R.id.iv_edit, 7);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemPriceSpaceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length, covering slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemPriceSpaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass order, not slot order: ivEdit 7, ivImg 1, llPirce 4,
    // tvRetailPrice 6, tvSalePrice 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ShapeableImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.ivImg.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every tested mask (0xa, 0xc, 0x9), so a full invalidate refreshes the
        // image and both texts.
        mDirtyFlags = 0x8L;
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
    // Ids 6, 24 and 3 select content, url and data; any other id returns false. Id 3 here expects
    // a SpaceSolutionDetail, unlike the PriceManagerData in ItemPriceSpaceBindingImpl, and a value
    // of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (6 == variableId) {
      setContent((String) variable);
    }
    else if (24 == variableId) {
      setUrl((String) variable);
    }
    else if (3 == variableId) {
      setData((SpaceSolutionDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable SpaceSolutionDetail Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared together under the lock, so a setter that runs during this pass
    // schedules another one instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String content = mContent;
    String dataSetMealName = null;
    String url = mUrl;
    String urlGetImageUrlUrl = null;
    SpaceSolutionDetail data = mData;

    // Example: after only setUrl, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, while 0x2 & 0xc and 0x2
    // & 0x9 are zero, so only the URL is resolved and the image reloaded.
    if ((dirtyFlags & 0xaL) != 0) {
        urlGetImageUrlUrl = YunJiaJuUtils.getImageUrl(url);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // A null data leaves dataSetMealName null, which clears that text view.
        if (data != null) {
          dataSetMealName = data.setMealName;
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Passes null as the second argument, the resolved URL, and the pic_loading and
      // assets_images_product_list_fail drawables loaded for ivImg.
      CommonBindingAdapters.loadImage(this.ivImg, null, urlGetImageUrlUrl, getDrawableFromResource(ivImg, R.drawable.pic_loading), getDrawableFromResource(ivImg, R.drawable.assets_images_product_list_fail));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, dataSetMealName);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Content is written without any transformation, and a null value clears the text.
      TextViewBindingAdapter.setText(this.mboundView3, content);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): url
      flag 2 (0x4L): data
      flag 3 (0x8L): null
    flag mapping end*/
}
