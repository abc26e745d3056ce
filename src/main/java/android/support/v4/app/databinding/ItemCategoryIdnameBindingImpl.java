/*
 * Shows a remark string in a single text view of a row. setRemark stores the string, sets dirty
 * bit 0 and schedules a rebind, and invalidateAll sets bit 1. executeBindings takes and clears
 * both bits under the lock, then writes the remark whenever either bit was set. Both views come
 * from their binding tags, so no id table is used.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the remark string into one text view.
 */
public class ItemCategoryIdnameBindingImpl extends ItemCategoryIdnameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Holds -1 only until the constructor's invalidateAll replaces it with 0x2, so the first pass
   * always writes the remark.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mRoot;
  @NonNull
  private final TextView mRemarkView;

  public ItemCategoryIdnameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root at 0 and the remark view at 1, both found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCategoryIdnameBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
    super(
        bindingComponent, root, 0
    );
    mRoot = (ConstraintLayout) bindings[0];
    mRoot.setTag(null);
    // Kept here because the base class declares no views. The cast requires a TextView at tag slot
    // 1.
    mRemarkView = (TextView) bindings[1];
    mRemarkView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setRemark(String remark) {
    this.mRemark = remark;
    synchronized (this) {
      // Bit 0 marks a remark change.
      mDirtyFlags |= 0x1L;
    }
    // Property id 27 is passed to notifyPropertyChanged.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock means a setRemark that races with this pass leaves its
    // bit set for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final String mRemark = this.mRemark;

    // Any set bit rewrites the view. A null remark is written as null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRemarkView, mRemark);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks a full rebind, which is also covered by mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
