/*
 * Builds the tag search screen binding. mapBindings walks the inflated root and fills a 14-slot
 * array from the ID table. The private constructor then casts slots 1 to 13 into the parent's view
 * fields, in the parent's parameter order, and schedules one rebind. Nothing is bound by
 * expression, so a rebind only resets the single dirty flag.
 */
package android.support.v4.app.databinding;

import android.view.View;

import com.lorranex.xintui.R;

public class ActivitySearchTagBindingImpl extends ActivitySearchTagBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here must match the casts in the private constructor; for example,
    // R.id.et_content goes to slot 5, which is cast to EditText and passed first.
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.rv_tag, 4);
    sViewsWithIds.put(R.id.et_content, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
    sViewsWithIds.put(R.id.ll_history, 7);
    sViewsWithIds.put(R.id.tv_histroy, 8);
    sViewsWithIds.put(R.id.fl_history, 9);
    sViewsWithIds.put(R.id.ll_tag, 10);
    sViewsWithIds.put(R.id.tv_tag, 11);
    sViewsWithIds.put(R.id.fl_tag, 12);
    sViewsWithIds.put(R.id.progressbar, 13);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  public ActivitySearchTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivitySearchTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // has no cases.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        );
    // mapBindings puts the root in slot 0, typed here as ConstraintLayout; a root of any other
    // type would fail this cast.
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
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
      // Clearing the flags under the lock is all a rebind does here, so hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L)true
    flag mapping end*/
}
