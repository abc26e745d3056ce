/*
 * Builds the scan screen binding: mapBindings fills a 5-slot array from the ID table, the
 * constructor casts the slots into the parent's view fields, and one rebind is scheduled. No
 * expressions are bound and no fields are observed, so executeBindings only clears the dirty flags
 * and onFieldChange returns false for every ID.
 */
package android.support.v4.app.databinding;

import android.view.View;

import com.lorranex.xintui.R;

public class ActivityCaptureBindingImpl extends ActivityCaptureBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 holds the root layout, so IDs start at slot 1; the array size 5 passed to mapBindings
    // must exceed the highest slot, 4.
    sViewsWithIds.put(R.id.previewView, 1);
    sViewsWithIds.put(R.id.viewfinderView, 2);
    sViewsWithIds.put(R.id.ivFlashlight, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  public ActivityCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.camera.view.PreviewView) bindings[1]
        , (com.king.zxing.ViewfinderView) bindings[2]
        );
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x1 is the only flag, so hasPendingBindings stays true until the first executeBindings
        // clears it.
        mDirtyFlags = 0x1L;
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L)true
    flag mapping end*/
}
