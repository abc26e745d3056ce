/*
 * Binds the centered-title menu item. a(String), b(Float) and b(String) store the URL, alpha and
 * name, and each ORs its own bit into m before requesting a rebind. executeBindings reads and
 * clears m under the lock, then loads the picture on bit 2 or 8, fades the root on bit 4 or 8, and
 * sets the title on bit 1 or 8. The constructor maps five slots, keeps the root in l and calls
 * invalidateAll so that the first pass runs every update.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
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
 * Binding with name bit 1, image-URL bit 2, alpha bit 4 and full-rebind bit 8. Alpha is set on the
 * root ConstraintLayout.
 */
public class ItemMenuUpDownCenterTitleLayoutBindingImpl extends ItemMenuUpDownCenterTitleLayoutBinding {

  /**
   * Null because no included layouts are bound.
   */
  private static final ViewDataBinding.IncludedLayouts j = null;

  private static final SparseIntArray k = new SparseIntArray();
  static {
    k.put(R.id.relativelayout, 3);
    // Slots 3 and 4 must match the frame and content casts in the constructor.
    k.put(R.id.rl_content, 4);
  }

  /**
   * Target of setAlpha in executeBindings; it must be the slot-0 root for the fade to cover the
   * whole item.
   */
  @NonNull
  private final ConstraintLayout l;

  public ItemMenuUpDownCenterTitleLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // The five slots are the root 0, picture 1, title 2, frame 3 and content 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, j, k));
  }
  private ItemMenuUpDownCenterTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, matching onFieldChange returning false.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    this.c.setTag(null);
    // The root is kept here because the base class only holds the two RelativeLayouts.
    this.l = (ConstraintLayout) bindings[0];
    this.l.setTag(null);
    this.f.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void a(@Nullable String ImageUrl) {
    // Bit 2 falls only in mask 10, so changing the URL reloads only the picture.
    this.g = ImageUrl;
    synchronized(this) {
      m |= 2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void b(@Nullable Float Alpha) {
    // A null alpha is stored as is and becomes 0 at rebind.
    this.i = Alpha;
    synchronized(this) {
      m |= 4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void b(@Nullable String Name) {
    // Bit 1 falls only in mask 9, so only the title is redone.
    this.h = Name;
    synchronized(this) {
      m |= 1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Example: b(0.5f) on its own leaves m at 4; mask 12 hits while masks 10 and 9 miss, so only
      // setAlpha(0.5) runs.
      dirtyFlags = m;
      m = 0;
    }
    java.lang.String imageUrl = this.g;
    float alpha = 0f;
    java.lang.String name = this.h;
    java.lang.Float alpha1 = this.i;

    // The unboxing is shared by both the alpha bit (4) and the full-rebind bit (8), via mask 12.
    if ((dirtyFlags & 12) != 0) {
      alpha = safeUnbox(alpha1);
    }
    if ((dirtyFlags & 10) != 0) {
      // Passes the picture view, a null drawable, the URL and the loading and failure drawables to
      // it.b.a.
      android.support.v4.app.it.b.a(this.c, (Drawable) null, imageUrl, getDrawableFromResource(this.c, R.drawable.pic_loading), getDrawableFromResource(this.c, R.drawable.assets_menu_fail));
    }
    if ((dirtyFlags & 12) != 0) {
      if (getBuildSdkInt() >= 11) {
        // The root fades, so the frame and content fade with it.
        this.l.setAlpha(alpha);
      }
    }
    // A mask of 9 means name (1) or full rebind (8). A null name goes to the text helper
    // unchanged.
    if ((dirtyFlags & 9) != 0) {
      android.support.v4.app.bf.b.a(this.f, name);
    }
  }
  // dirty flag
  private  long m = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 sits above the three variable bits 1, 2 and 4.
      m = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (m != 0) {
        return true;
      }
    }
    return false;
  }
}
