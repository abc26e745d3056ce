/*
 * Builds the search fragment binding from an inflated FrameLayout root. mapBindings fills a
 * 14-slot array from the ID table, and the private constructor passes slots 1 to 13 to the parent
 * as card views, an edit text, layouts, lists and text views. There are no expressions or observed
 * fields, so the only state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.lorranex.xintui.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must agree with the casts below; for example, cv_search_1 maps to slot 13,
    // which is passed as the second MaterialCardView.
    sViewsWithIds.put(R.id.recycleview, 1);
    sViewsWithIds.put(R.id.tv_empty, 2);
    sViewsWithIds.put(R.id.view_search, 3);
    sViewsWithIds.put(R.id.cv_search, 4);
    sViewsWithIds.put(R.id.et_search, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
    sViewsWithIds.put(R.id.tv_result, 7);
    sViewsWithIds.put(R.id.rl_history, 8);
    sViewsWithIds.put(R.id.rv_history, 9);
    sViewsWithIds.put(R.id.ll_search_tag, 10);
    sViewsWithIds.put(R.id.rv_style, 11);
    sViewsWithIds.put(R.id.ll_tags, 12);
    sViewsWithIds.put(R.id.cv_search_1, 13);
  }

  // views
  private final FrameLayout mRootLayout;

  public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 14 is one more than the highest slot, 13, so every mapped view fits in the array.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // This layout's root is a FrameLayout, unlike the ConstraintLayout roots of the other screens;
    // the cast of slot 0 depends on that.
    this.mRootLayout = (android.widget.FrameLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set and requests a rebind, so hasPendingBindings reports true until the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
