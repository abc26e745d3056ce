/*
 * Fills a brand row from a BrandInfo. setBrand stores the brand, sets dirty bit 0 and schedules a
 * rebind. executeBindings later takes and clears the flags under the lock. On any pass with bit 0
 * or the full-rebind bit 1 set, it resolves the logo URL, loads it into the shaped image, and
 * writes the brand name, always together.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.BrandInfo;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

/**
 * Binds a brand's logo and name. The logo path goes through AppHelper.toAbsoluteUrl before
 * loading.
 */
public class ItemBrandInfoBindingImpl extends ItemBrandInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null, because all three views are found through their binding tags.
    sViewsWithIds = null;
  }

  /**
   * Holds -1 only until the constructor's invalidateAll resets it to 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mRoot;
  /**
   * Kept privately because the base class exposes only the logo view. Slot 2 is cast to
   * AppCompatTextView, so the tagged view at that slot must be of that type.
   */
  @NonNull
  private final AppCompatTextView mBrandNameView;

  public ItemBrandInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0, the logo at 1, the name view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBrandInfoBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
    super(
        bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[1]
    );
    // Runs after super() has assigned mLogoImage from slot 1. It clears the tag that mapBindings
    // used to find the view.
    this.mLogoImage.setTag(null);
    mRoot = (ConstraintLayout) bindings[0];
    mRoot.setTag(null);
    mBrandNameView = (AppCompatTextView) bindings[2];
    mBrandNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setBrand(BrandInfo Brand) {
    this.mBrand = Brand;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Raises property id 13 for listeners of the brand variable. The view update itself waits for
    // the scheduled executeBindings.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final BrandInfo mBrand = this.mBrand;

    String bindBrandLogo = null;
    String bindBrandBrandName = null;
    String bindBrandLogoUrl = null;
    // Example: after setBrand the flags are 0x1, or 0x3 if the first pass has not run yet. Both
    // give a non-zero result with 0x3, so the brand is read.
    if ((dirtyFlags & 0x3L) != 0) {

      if (mBrand != null) {
        bindBrandBrandName = mBrand.brandName;
        bindBrandLogo = mBrand.logo;
      }
      // Called even when brand is null, with a null logo path.
      bindBrandLogoUrl = AppHelper.toAbsoluteUrl(bindBrandLogo);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null placeholder is passed here. Only a failure drawable is supplied.
      com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.mLogoImage, null, bindBrandLogoUrl, null, getDrawableFromResource(mLogoImage, R.drawable.assets_menu_fail));
      // A null brand writes null text to the name view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBrandNameView, bindBrandBrandName);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks a full rebind and bit 0 marks a brand change. Mask 0x3 covers both.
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
