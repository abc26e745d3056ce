/*
 * Concrete binding for the center-title menu item. It records in a bit mask which of name,
 * imageUrl and alpha changed, and pushes only those values into the views when executeBindings
 * runs. Each setter stores its value, sets its bit under the instance lock, notifies property
 * listeners and requests a rebind. executeBindings takes and clears the mask under the same lock,
 * then writes the title text, loads the image and sets the root alpha as the bits direct. Bit 0x8
 * stands for a full refresh and is included in every mask test, so invalidateAll updates all three
 * views.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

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

public class ItemMenuUpDownCenterTitleLayoutBindingImpl extends ItemMenuUpDownCenterTitleLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.relativelayout, 3);
    sViewsWithIds.put(R.id.rl_content, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Dirty bits are 0x1 name, 0x2 imageUrl, 0x4 alpha and 0x8 full refresh, always accessed inside
   * synchronized(this); the constructor replaces the starting -1 with 0x8 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemMenuUpDownCenterTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks the base class to collect five views from the tree into an array, indexed by the layout
    // tags and by sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMenuUpDownCenterTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    // The marker tags the layout used to locate these views are cleared once mapping is done.
    this.imageview.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the views receive the initial values even while those
    // are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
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
   * Routes a variable id to its typed setter; an unknown id returns false and changes nothing, and
   * a value of the wrong type throws ClassCastException at the cast.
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
    else if (10 == variableId) {
      setAlpha((Float) variable);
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
    // This only schedules the update; the title actually changes when executeBindings runs.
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
  public void setAlpha(@Nullable Float Alpha) {
    this.mAlpha = Alpha;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (the local field count is 0), so there is never a field
   * change to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and reset in one locked step, so a setter that runs during this pass
    // marks a new pending change instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String name = mName;
    String imageUrl = mImageUrl;
    Float alpha = mAlpha;

    // Example: after only setName, dirtyFlags is 0x1; 0x1 & 0xa is 0, so the image is not
    // reloaded, while 0x1 & 0x9 is 0x1, so the title is rewritten. After invalidateAll, 0x8 passes
    // all three tests.
    long dirtyFlagsOrImageUrl = dirtyFlags & 0xaL;
    long dirtyFlagsOrName = dirtyFlags & 0x9L;
    float androidxDatabindingViewDataBindingSafeUnboxAlpha = 0f;

    // safeUnbox turns a null alpha into 0f, which makes the whole item transparent.
    if ((dirtyFlags & 0xcL) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxAlpha = ViewDataBinding.safeUnbox(alpha);
    }
    if ((dirtyFlagsOrImageUrl) != 0) {
      CommonBindingAdapters.loadImage(this.imageview, null, imageUrl, getDrawableFromResource(imageview, R.drawable.pic_loading), getDrawableFromResource(imageview, R.drawable.assets_menu_fail));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // View.setAlpha is available only from API level 11, hence the runtime check.
      if (getBuildSdkInt() >= 11) {

        this.rootLayout.setAlpha(androidxDatabindingViewDataBindingSafeUnboxAlpha);
      }
    }
    if ((dirtyFlagsOrName) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, name);
    }
  }
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): imageUrl
      flag 2 (0x4L): alpha
      flag 3 (0x8L): null
    flag mapping end*/
}
