/*
 * Binds an image URL and an alpha value to an inflated layout. Each setter stores its value, sets
 * a dirty bit and requests a rebind. executeBindings later reads and clears the bits, loads the
 * image through ImageLoader and fades the root view. Bit 1 stands for the URL, bit 2 for alpha and
 * bit 4 forces both outputs, so the constructor's invalidateAll call makes the first pass apply
 * everything. Every read and write of the flags happens under the instance lock.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;

import android.support.v4.app.adapter.ImageLoader;

public class AvatarAlphaBindingImpl extends AvatarAlphaBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the container view into slot 2 of the array that mapBindings fills; no expression in
    // this class binds that view.
    sViewsWithIds.put(R.id.relativelayout, 2);
  }

  private final ConstraintLayout root;
  // 1: imageUrl, 2: alpha, 4: all bindings
  private long mDirtyFlags = -1L;

  public AvatarAlphaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Three slots: 0 is the root, 1 the image view, 2 the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AvatarAlphaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1],
        (RelativeLayout) bindings[2]);
    // Clearing the tags removes the markers mapBindings used to find these bound views.
    this.imageView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized (this) {
      // Setting the bit under the lock means executeBindings' snapshot sees it either in the
      // current pass or in the next one.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // No observable fields are registered (the field count passed up is 0), so there is never a
    // field change to handle.
    return false;
  }

  @Override
  public void setAlpha(Float alpha) {
    this.alpha = alpha;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the flags together means a setter called during this pass sets a fresh
      // bit for another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float alphaFloat0 = 0;
    String imageUrl = this.imageUrl;
    Float alpha = this.alpha;
    // Example: after only setAlpha the flags are 2, so 2 & 5 is 0 and the image is not reloaded,
    // while 2 & 6 is 2 and the alpha is applied; after invalidateAll, 4 passes both masks.
    long dirtyFlags1 = dirtyFlags & 5;
    long dirtyFlags2 = dirtyFlags & 6;

    if (dirtyFlags2 != 0) {
      // safeUnbox turns a null alpha into 0, which makes the root fully transparent.
      alphaFloat0 = ViewDataBinding.safeUnbox(alpha);
    }
    if (dirtyFlags1 != 0) {
      ImageLoader.loadImage(imageView, (Drawable) null,
          imageUrl, getDrawableFromResource(imageView, R.drawable.pic_loading),
          getDrawableFromResource(imageView, R.drawable.assets_menu_fail));
    }
    // View.setAlpha exists from API 11, so builds below that skip the fade.
    if (dirtyFlags2 != 0 && getBuildSdkInt() >= 11) {
      root.setAlpha(alphaFloat0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
