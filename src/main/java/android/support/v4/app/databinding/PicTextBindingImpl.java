/*
 * Binds an image URL and a caption to a layout. setImageUrl and setText store their value, set
 * dirty bit 2 or 1 and request a rebind. executeBindings clears the bits under the lock and
 * updates only the views whose input changed, while bit 4 from invalidateAll forces both. The
 * image goes through ImageLoader with two drawables from resources, and the text goes through
 * BindingAdapters.bindText.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;

import android.support.v4.app.adapters.BindingAdapters;
import android.support.v4.app.adapter.ImageLoader;

public class PicTextBindingImpl extends PicTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // relativelayout fills slot 3, the public container, which no expression binds.
    sViewsWithIds.put(R.id.relativelayout, 3);
  }

  private final ConstraintLayout root;
  // 1: text, 2: imageUrl, 4: all bindings
  private long mDirtyFlags = -1L;

  public PicTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root, 1 the image, 2 the text and 3 the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PicTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1],
        (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[2]);
    this.imageView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Queues the first full pass, which sets both the image and the text even if no setter was
    // called, passing null for each.
    invalidateAll();
  }

  @Override
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void setText(String text) {
    this.text = text;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the flags together keeps bits set by a setter during the pass for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = this.text;
    String imageUrl = this.imageUrl;
    // Mask 5 is text or all-bindings, and mask 6 is the URL or all-bindings; after setImageUrl
    // alone the flags are 2, so 2 & 6 reloads the image and 2 & 5 leaves the text alone.
    long dirtyFlags1 = dirtyFlags & 5;
    if ((dirtyFlags & 6) != 0) {
      ImageLoader.loadImage(imageView, (Drawable) null,
          imageUrl, getDrawableFromResource(imageView, R.drawable.pic_loading),
          getDrawableFromResource(imageView, R.drawable.assets_menu_fail));
    }
    if (dirtyFlags1 != 0) {
      BindingAdapters.bindText(textView, text);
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
