/*
 * Turns the image URL, alpha and name held by the base class into a picture load, a root fade and
 * title text. Each setter stores its value, ORs in its own dirty bit, notifies its property id and
 * requests a rebind. executeBindings then reads and clears all the bits at once and runs only the
 * updates whose masks they hit. The invalidateAll call in the constructor makes the first pass run
 * all three updates.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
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
 * Binding with name bit 1, image-URL bit 2, alpha bit 4 and full-rebind bit 8. Alpha is applied to
 * the root.
 */
public class ItemMenuSingleLayout3BindingImpl extends ItemMenuSingleLayout3Binding {

  private static final ViewDataBinding.IncludedLayouts i = null;

  private static final SparseIntArray j = null;

  public ItemMenuSingleLayout3BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // There are 3 slots and no id-only views, so the id map is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, i, j));
  }
  private ItemMenuSingleLayout3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    this.c.setTag(null);
    this.d.setTag(null);
    this.e.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void a(@Nullable String ImageUrl) {
    // Bit 2 falls only in mask 10, so changing the URL reruns only the picture load.
    this.f = ImageUrl;
    synchronized(this) {
      k |= 2L;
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
    // If the field is set to null, the next rebind applies alpha 0.
    this.h = Alpha;
    synchronized(this) {
      k |= 4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void b(@Nullable String Name) {
    // Bit 1 falls only in mask 9, so only the title is redone.
    this.g = Name;
    synchronized(this) {
      k |= 1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Example: a(url) and then b(name) before one pass give flags 3; masks 10 and 9 hit and mask
      // 12 misses, so the picture and title update while the alpha stays as it was.
      dirtyFlags = k;
      k = 0;
    }
    java.lang.String imageUrl = this.f;
    float alpha = 0f;
    java.lang.String name = this.g;
    java.lang.Float alpha1 = this.h;

    // Bit 4 (alpha) or bit 8 (full rebind) triggers unboxing. Otherwise the local value stays 0
    // and is unused.
    if ((dirtyFlags & 12) != 0) {
      alpha = safeUnbox(alpha1);
    }
    if ((dirtyFlags & 10) != 0) {
      // Both drawables are fetched from resources again each time this branch runs.
      android.support.v4.app.it.b.a(this.c, (Drawable) null, imageUrl, getDrawableFromResource(this.c, R.drawable.pic_loading), getDrawableFromResource(this.c, R.drawable.assets_menu_fail));
    }
    if ((dirtyFlags & 12) != 0) {
      if (getBuildSdkInt() >= 11) {
        // The root fades, which includes every child.
        this.d.setAlpha(alpha);
      }
    }
    if ((dirtyFlags & 9) != 0) {
      android.support.v4.app.bf.b.a(this.e, name);
    }
  }
  // dirty flag
  private  long k = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind sets bit 8, so all three view updates run once after construction.
      k = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (k != 0) {
        return true;
      }
    }
    return false;
  }
}
