/*
 * Binds a menu item's picture and title from an image URL and a name. Each setter stores its
 * value, ORs in its own bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then rewrites only a view whose own bit or the full-rebind bit 4 is set. The
 * constructor calls invalidateAll last, so the first pass writes both views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;

/**
 * Binding with name bit 1, image-URL bit 2 and full-rebind bit 4. There is no alpha handling.
 */
public class ItemMenuOverlapLayoutBindingImpl extends ItemMenuOverlapLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.relativelayout, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemMenuOverlapLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // Slot 3 holds the ConstraintLayout from id relativelayout. The root is slot 0 and is kept
    // separately.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMenuOverlapLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    // Tags are cleared after super() has assigned imageview and tvTitle. The container found by id
    // keeps its tag.
    this.imageview.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    // Property id 9 is the image URL and 27 is the name. They must match the ids used by the other
    // bindings.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Example: setName alone leaves the flags at 1. Then 1 & 6 = 0 skips the image load, and 1 & 5
    // = 1 rewrites the title.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = this.mImageUrl;
    java.lang.String name = this.mName;

    // A mask of 6 means image URL (2) or full rebind (4).
    if ((dirtyFlags & 6) != 0) {
      com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.imageview, null, imageUrl, getDrawableFromResource(this.imageview, R.drawable.pic_loading), getDrawableFromResource(this.imageview, R.drawable.assets_menu_fail));
    }
    // A mask of 5 means name (1) or full rebind (4).
    if ((dirtyFlags & 5) != 0) {
      // A null name writes null text to the title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With only two variables, the full-rebind bit is 4.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true until the next executeBindings clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
