/*
 * Binds a text and an image URL to a layout. setText and setImageUrl each store their value, set
 * dirty bit 1 or 2 and request a rebind; executeBindings clears the bits and updates only the
 * views whose inputs changed, and bit 4 forces both. The URL is made absolute through AppHelper
 * before ImageLoader loads it into the private image view, and the text goes to the private title
 * view through BindingAdapters. The public animation and text views are only located here and are
 * never written.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorranex.xintui.R;
import com.lorranex.utils.AppHelper;

import android.support.v4.app.adapters.BindingAdapters;
import android.support.v4.app.adapter.ImageLoader;

public class LottieBindingImpl extends LottieBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two ids fill slots 3 and 4, which back the public text and animation view fields; the
    // tagged views occupy slots 0 to 2.
    sViewsWithIds.put(R.id.tv_msg_count, 3);
    sViewsWithIds.put(R.id.iv_down, 4);
  }

  private final ConstraintLayout root;
  private final AppCompatImageView imageView;
  private final AppCompatTextView titleView;
  // 1: text, 2: imageUrl, 4: all bindings
  private long mDirtyFlags = -1L;

  public LottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots, 0 to 4, matching the indices the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[4],
        (AppCompatTextView) bindings[3]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleView = (AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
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
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void setText(String text) {
    this.text = text;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so bits set by setters during the pass are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = this.text;
    String imageUrl = this.imageUrl;
    // Mask 5 is text or the all-bindings bit, and mask 6 is the URL or all-bindings; for example,
    // setText alone leaves flags at 1, so only the title is rebound.
    long dirtyFlags1 = dirtyFlags & 5;
    long dirtyFlags2 = dirtyFlags & 6;
    String imageUrlIv = null;

    if (dirtyFlags2 != 0) {

      // The conversion runs only when the URL bit or the all-bindings bit is set; otherwise
      // imageUrlIv stays null and the load below is skipped.
      imageUrlIv = AppHelper.toAbsoluteUrl(imageUrl);
    }
    if (dirtyFlags2 != 0) {
      ImageLoader.loadImage(imageView, (Drawable) null, imageUrlIv,
          getDrawableFromResource(imageView, R.drawable.shape_rectangle_gray_5), (Drawable) null);
    }
    if (dirtyFlags1 != 0) {
      BindingAdapters.bindText(titleView, text);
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
