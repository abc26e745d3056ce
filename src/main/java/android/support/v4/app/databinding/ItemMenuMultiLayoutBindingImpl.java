/*
 * Binds a menu item's picture, title and root opacity from three variables. Each setter stores its
 * value, ORs in its dirty bit and requests a rebind. executeBindings takes and clears all bits
 * under the lock. For each view it checks a mask of that view's bit plus the full-rebind bit 8, so
 * only the changed parts are rewritten. The constructor ends with invalidateAll, which sets bit 8
 * and makes the first pass write everything.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;

/**
 * Binding with name bit 1, image-URL bit 2, alpha bit 4 and full-rebind bit 8. Each view refreshes
 * when its own bit or bit 8 is set.
 */
public class ItemMenuMultiLayoutBindingImpl extends ItemMenuMultiLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The container has no binding tag, so it is found by id and placed in slot 3. Its tag is
    // therefore never cleared.
    sViewsWithIds.put(R.id.relativelayout, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemMenuMultiLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // Four slots are used: the root ConstraintLayout 0, picture 1, title 2, and the id-only
    // relativelayout 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMenuMultiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (RelativeLayout) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    // Must come after super(), which assigns imageview and tvTitle from the cast slots.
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
    // Each setter raises a different property id: 9 for the image URL, 10 for alpha and 27 for the
    // name.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setAlpha(@Nullable Float Alpha) {
    // Example: setAlpha(0.5f) alone leaves the flags at 4. The next pass then runs only the alpha
    // branches (4 & 12 = 4) and skips the image (4 & 10 = 0) and the title (4 & 9 = 0).
    this.mAlpha = Alpha;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = this.mImageUrl;
    // Alpha stays 0 unless bit 4 or bit 8 is set. It is only applied in that same case, so the 0
    // is never written.
    float alpha = 0f;
    java.lang.String name = this.mName;
    java.lang.Float alpha1 = this.mAlpha;

    // Example: flags of 2 (image URL only) give 2 & 12 = 0, so alpha is neither read nor applied.
    if ((dirtyFlags & 12) != 0) {
      // A null alpha unboxes to 0, which hides the whole root layout.
      alpha = safeUnbox(alpha1);
    }
    // A mask of 10 means image URL (2) or full rebind (8). Placeholder and error drawables are
    // resolved on every such pass.
    if ((dirtyFlags & 10) != 0) {
      com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.imageview, null, imageUrl, getDrawableFromResource(this.imageview, R.drawable.pic_loading), getDrawableFromResource(this.imageview, R.drawable.assets_menu_fail));
    }
    if ((dirtyFlags & 12) != 0) {
      // View.setAlpha exists only from API 11, so older builds keep the layout opaque.
      if (getBuildSdkInt() >= 11) {
        this.rootLayout.setAlpha(alpha);
      }
    }
    // A mask of 9 means name (1) or full rebind (8).
    if ((dirtyFlags & 9) != 0) {
      // A null name writes null text to the title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 is the full-rebind bit, one above the three variable bits.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A flag from any setter stays pending until the next executeBindings clears it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
