/*
 * Fills in the menu-item views from the fields held by the base class, using data binding's
 * dirty-bit scheme. The constructor collects the tagged views with mapBindings, clears their tags
 * and calls invalidateAll, which sets bit 8 and requests a rebind. executeBindings then takes the
 * bits under the lock, clears them and updates the picture, the root alpha and the title for each
 * mask that the bits hit. onFieldChange always returns false because there are no observed fields.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;

/**
 * Binding that reads bits 1, 2 and 4 but has no setters that set them. After construction only
 * full rebinds (bit 8) refresh its views.
 */
public class ItemMenuSingleLayout2BindingImpl extends ItemMenuSingleLayout2Binding {

  /**
   * Null because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts i = null;

  private static final SparseIntArray j = null;

  public ItemMenuSingleLayout2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // With a null id map, only the 3 views tagged for expressions are collected: the root, picture
    // and title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, i, j));
  }
  private ItemMenuSingleLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, which matches onFieldChange ignoring every call.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.c.setTag(null);
    this.d.setTag(null);
    this.e.setTag(null);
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
    // Copying and zeroing the bits inside the lock means that bits raised during this pass wait
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = k;
      k = 0;
    }
    java.lang.String imageUrl = this.f;
    float alpha = 0f;
    java.lang.String name = this.g;
    java.lang.Float alpha1 = this.h;

    if ((dirtyFlags & 12) != 0) {
      // Because the alpha field is only set directly, it is often null and unboxes to 0, making
      // the root transparent.
      alpha = safeUnbox(alpha1);
    }
    if ((dirtyFlags & 10) != 0) {
      // Runs for mask 10 (bit 2 or bit 8) and passes the picture view, a null drawable, the URL
      // and two drawables from resources to it.b.a.
      android.support.v4.app.it.b.a(this.c, (Drawable) null, imageUrl, getDrawableFromResource(this.c, R.drawable.pic_loading), getDrawableFromResource(this.c, R.drawable.assets_menu_fail));
    }
    if ((dirtyFlags & 12) != 0) {
      // View.setAlpha exists only from API 11, hence the guard.
      if (getBuildSdkInt() >= 11) {
        // The root container itself fades here, so the picture and title fade with it.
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
      // Bit 8 matches the masks 12, 10 and 9 used in executeBindings.
      k = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value, including the initial -1, counts as pending.
    synchronized(this) {
      if (k != 0) {
        return true;
      }
    }
    return false;
  }
}
