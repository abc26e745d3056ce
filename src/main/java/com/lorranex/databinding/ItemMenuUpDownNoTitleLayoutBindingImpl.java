/*
 * Concrete binding for the image-only menu item. It keeps the image URL and alpha and marks each
 * change with a dirty bit under the instance lock. In executeBindings it reloads the image and
 * sets the root view's opacity only for the bits that are set. Bit 0x4 is the full refresh that
 * invalidateAll sets, and it is tested together with both value bits. The bit positions differ
 * from the center-title variant: here imageUrl is 0x1 and alpha is 0x2.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.base.adapter.CommonBindingAdapters;

public class ItemMenuUpDownNoTitleLayoutBindingImpl extends ItemMenuUpDownNoTitleLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with id relativelayout goes to slot 2; slot 0 is the root and slot 1 is the image
    // view.
    sViewsWithIds.put(R.id.relativelayout, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Dirty bits are 0x1 imageUrl, 0x2 alpha and 0x4 full refresh; the starting -1 is replaced by
   * 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemMenuUpDownNoTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMenuUpDownNoTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (RelativeLayout) bindings[2]
        );
    this.imageview.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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

  /**
   * Id 9 goes to setImageUrl and id 10 to setAlpha; id 27, which the variants with a title accept,
   * returns false here and is ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setImageUrl((String) variable);
    }
    else if (10 == variableId) {
      setAlpha((Float) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setAlpha(@Nullable Float Alpha) {
    this.mAlpha = Alpha;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (the local field count is 0), so there is never a field
   * change to react to.
   */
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
    String imageUrl = mImageUrl;
    Float alpha = mAlpha;

    // Example: after setAlpha(0.5f) alone the mask is 0x2; 0x2 & 0x5 is 0, so the image is not
    // reloaded, while 0x2 & 0x6 passes, so the root alpha becomes 0.5.
    long dirtyFlagsOrImageUrl = dirtyFlags & 0x5L;
    float androidxDatabindingViewDataBindingSafeUnboxAlpha = 0f;

    // A null alpha unboxes to 0f, so setting alpha to null makes the item fully transparent
    // instead of keeping the previous opacity.
    if ((dirtyFlags & 0x6L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxAlpha = ViewDataBinding.safeUnbox(alpha);
    }
    if ((dirtyFlagsOrImageUrl) != 0) {
      CommonBindingAdapters.loadImage(this.imageview, null, imageUrl, getDrawableFromResource(imageview, R.drawable.pic_loading), getDrawableFromResource(imageview, R.drawable.assets_menu_fail));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // View.setAlpha is available only from API level 11, hence the runtime check.
      if (getBuildSdkInt() >= 11) {

        this.rootLayout.setAlpha(androidxDatabindingViewDataBindingSafeUnboxAlpha);
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): imageUrl
      flag 1 (0x2L): alpha
      flag 2 (0x4L): null
    flag mapping end*/
}
