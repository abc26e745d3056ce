/*
 * Writes a title and an image URL into the navigation item's private image and text views and
 * redraws only the parts marked dirty. setTitle sets bit 0x1 and setImageUrl sets bit 0x2 before
 * requesting a rebind, and invalidateAll sets 0x4 for a full refresh. executeBindings takes and
 * clears the mask under the lock. It reloads the image when mask 0x6 matches and resets the text
 * when mask 0x5 matches.
 */
package com.lorranex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.lorranex.R;
import com.lorranex.base.adapter.CommonBindingAdapters;
import com.lorranex.utils.YunJiaJuUtils;

public class ItemNavigationBindingImpl extends ItemNavigationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views have ids but no expression: this binding never updates the count text (slot 3)
    // or the Lottie view (slot 4).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_msg_count, 3);
    sViewsWithIds.put(R.id.iv_down, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;
  @NonNull
  private final AppCompatTextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: the root, the bound image and text views, and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 belongs to neither setter but is in both masks, so the first bind sets both the
        // image and the title.
        mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5: title, 9: imageUrl
    if (5 == variableId) {
      setTitle((String) variable);
    }
    else if (9 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x1 is matched only by mask 0x5, so a new title does not reload the image.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared together, so a setter called during binding leaves its bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    String imageUrl = mImageUrl;
    String ImageUrlGetImageUrl = null;

    // For example, after setTitle alone dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so getImageUrl is
    // not called and the image stays as it was.
    if ((dirtyFlags & 0x6L) != 0) {

        // read YunJiaJuUtils.getImageUrl(imageUrl)
      ImageUrlGetImageUrl = YunJiaJuUtils.getImageUrl(imageUrl) ;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The converted URL is loaded into the image view with the shape_rectangle_gray_5 drawable
      // passed alongside it.
      CommonBindingAdapters.loadImage(this.mboundView1, (Drawable) (null), ImageUrlGetImageUrl , getDrawableFromResource(this.mboundView1, R.drawable.shape_rectangle_gray_5), (Drawable) (null));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // A null title is passed as is; TextViewBindingAdapter.setText skips the update when the
      // view already shows equal text.
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
  }

}
