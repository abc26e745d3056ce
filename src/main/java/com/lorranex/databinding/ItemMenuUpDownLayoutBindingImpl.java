/*
 * Concrete binding for the menu item with an image and a title. setName and setImageUrl each store
 * a value, record a dirty bit under the instance lock, notify listeners and request a rebind.
 * executeBindings later applies only the changed values. Bit 0x4 marks a full refresh and is part
 * of both masks, so invalidateAll updates the text and the image together. The root view's opacity
 * is never set here.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.base.adapter.CommonBindingAdapters;

public class ItemMenuUpDownLayoutBindingImpl extends ItemMenuUpDownLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 3 of the bindings array is the view with id relativelayout; slots 0 to 2 hold the root,
    // the image view and the title view.
    sViewsWithIds.put(R.id.relativelayout, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Dirty bits are 0x1 name, 0x2 imageUrl and 0x4 full refresh, read and written only inside
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ItemMenuUpDownLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are mapped, matching indices 0 to 3 used by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMenuUpDownLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.imageview.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes values into the views even if they are
    // null.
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
   * Only ids 27 and 9 are accepted; id 10, which the variants with alpha accept, returns false
   * here and is ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      setName((String) variable);
    }
    else if (9 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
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
    // Taking and zeroing the mask in one locked step means a setter that races with this pass sets
    // its bit again and schedules another pass, rather than being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String name = mName;
    String imageUrl = mImageUrl;

    // Example: after setImageUrl alone the mask is 0x2; 0x2 & 0x6 is nonzero, so the image
    // reloads, and 0x2 & 0x5 is 0, so the title stays as it was.
    long dirtyFlagsOrImageUrl = dirtyFlags & 0x6L;
    long dirtyFlagsOrName = dirtyFlags & 0x5L;
    if ((dirtyFlagsOrImageUrl) != 0) {
      // The image adapter receives null as its second argument, together with the pic_loading and
      // assets_menu_fail drawables read from resources.
      CommonBindingAdapters.loadImage(this.imageview, null, imageUrl, getDrawableFromResource(imageview, R.drawable.pic_loading), getDrawableFromResource(imageview, R.drawable.assets_menu_fail));
    }
    if ((dirtyFlagsOrName) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, name);
    }
  }
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): imageUrl
      flag 2 (0x4L): null
    flag mapping end*/
}
