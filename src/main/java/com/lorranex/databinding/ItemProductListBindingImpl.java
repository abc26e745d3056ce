/*
 * Concrete item_product_list binding that pushes name into a text view and imageUrl into an image
 * loader whenever either changes. Three views without ids are held privately in slots 0 to 2, and
 * four id views fill the parent's fields from slots 3 to 6. Each setter stores its value, sets one
 * dirty bit, notifies observers and requests a rebind. executeBindings later takes the whole mask
 * at once and updates only the views whose bits are set, with bit 0x4 meaning everything is stale.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ItemProductListBindingImpl extends ItemProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_type, 3);
    sViewsWithIds.put(R.id.tv_right, 4);
    sViewsWithIds.put(R.id.tv_tag, 5);
    sViewsWithIds.put(R.id.iv_tag, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 is the three positional views plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the bound views after lookup; setRootTag then records this binding on the
    // root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the refresh-everything bit, and both masks in executeBindings include it.
        mDirtyFlags = 0x4L;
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
    // These ids match the ones passed to notifyPropertyChanged in the setters. Any other id leaves
    // the binding unchanged and returns false, and a non-String value fails the cast.
    if (27 == variableId) {
      setName((java.lang.String) variable);
    }
    else if (9 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable java.lang.String Name) {
    this.mName = Name;
    synchronized(this) {
      // Bit 0x1 records a pending name change; ORing keeps any bits already set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    // Only schedules the work: the views change later in executeBindings, so several setter calls
    // in a row fold into one pass.
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable java.lang.String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      // Bit 0x2 records a pending imageUrl change.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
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
    java.lang.String name = mName;
    java.lang.String imageUrl = mImageUrl;
    // 0x6 is the imageUrl bit plus the refresh bit. For example, setName alone leaves 0x1, and 0x1
    // & 0x6 is 0, so the image is not reloaded.
    if ((dirtyFlags & 0x6L) != 0) {

      // Passes null as the second argument and the drawables pic_loading and
      // assets_images_product_list_fail alongside the URL; CommonBindingAdapters decides how each
      // is used.
      com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.mboundView1, null, imageUrl, getDrawableFromResource(this.mboundView1, R.drawable.pic_loading), getDrawableFromResource(this.mboundView1, R.drawable.assets_images_product_list_fail));
    }
    // 0x5 is the name bit plus the refresh bit; after invalidateAll the mask is 0x4, so both
    // blocks run.
    if ((dirtyFlags & 0x5L) != 0) {

      // A null name is passed to setText as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): imageUrl
    flag mapping end*/
}
