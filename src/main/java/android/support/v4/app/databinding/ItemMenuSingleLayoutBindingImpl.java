/*
 * Drives the framed menu-item views from the base-class values g, h and i. mapBindings fills four
 * slots: the root, the picture and the title by binding tag, and the frame through the id map k.
 * Because nothing other than invalidateAll sets dirty bits, every rebind is a full one: it reloads
 * the picture, sets the root alpha and sets the title.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;

/**
 * Binding like the root-alpha variants but with no setters. Only full rebinds refresh its picture,
 * alpha and title.
 */
public class ItemMenuSingleLayoutBindingImpl extends ItemMenuSingleLayoutBinding {

  /**
   * Null because no included layouts are bound.
   */
  private static final ViewDataBinding.IncludedLayouts j = null;

  private static final SparseIntArray k = new SparseIntArray();
  static {
    // Slot 3 is the frame at id relativelayout. It has no expressions, so its tag is not cleared.
    k.put(R.id.relativelayout, 3);
  }

  public ItemMenuSingleLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // The slot count of 4 must cover index 3, which k gives to the frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, j, k));
  }
  private ItemMenuSingleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, in line with onFieldChange returning false.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (RelativeLayout) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.c.setTag(null);
    this.d.setTag(null);
    this.f.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock means that an invalidateAll arriving during the pass is
      // kept for the next pass.
      dirtyFlags = l;
      l = 0;
    }
    // Fields g, h and i are the image URL, name and alpha in this hierarchy, which are shifted by
    // the extra frame field.
    java.lang.String imageUrl = this.g;
    float alpha = 0f;
    java.lang.String name = this.h;
    java.lang.Float alpha1 = this.i;

    if ((dirtyFlags & 12) != 0) {
      // A null alpha falls back to 0 and hides the root.
      alpha = safeUnbox(alpha1);
    }
    if ((dirtyFlags & 10) != 0) {
      // Mask 10 includes bit 8, so every full rebind reloads the picture and repeats both
      // getDrawableFromResource lookups.
      android.support.v4.app.it.b.a(this.c, (Drawable) null, imageUrl, getDrawableFromResource(this.c, R.drawable.pic_loading), getDrawableFromResource(this.c, R.drawable.assets_menu_fail));
    }
    if ((dirtyFlags & 12) != 0) {
      if (getBuildSdkInt() >= 11) {
        // The alpha applies to the root container, not the frame.
        this.d.setAlpha(alpha);
      }
    }
    if ((dirtyFlags & 9) != 0) {
      // The title is field f here, because e is the frame.
      android.support.v4.app.bf.b.a(this.f, name);
    }
  }
  // dirty flag
  private  long l = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 is the only bit that is ever set, apart from the initial -1.
      l = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (l != 0) {
        return true;
      }
    }
    return false;
  }
}
