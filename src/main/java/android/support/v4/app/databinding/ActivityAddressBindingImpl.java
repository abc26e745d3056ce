/*
 * Builds the address screen binding from an inflated root view. mapBindings fills an 11-slot array
 * using the ID table and the include table, the constructor casts each slot into the parent's
 * fields, and invalidateAll schedules the first rebind. A change reported by the nested title
 * binding sets a dirty bit. executeBindings clears the bits and forwards execution to the nested
 * binding, because nothing is bound by expression here. Dirty flags are read and written only
 * under the instance lock.
 */
package android.support.v4.app.databinding;

import android.view.View;

import com.lorranex.xintui.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized 11 to match the array mapBindings fills; slot 1, the content frame, hosts the
    // view_activity_title include, whose binding lands in slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes
        .setIncludes(1, new String[]{"view_activity_title"}, new int[]{2}, new int[]{R.layout.view_activity_title});
    sViewsWithIds = new android.util.SparseIntArray();
    // Each entry maps a view ID to its slot in the bindings array; the root, the content frame and
    // the include fill slots 0 to 2, so ID-mapped views start at 3.
    sViewsWithIds.put(R.id.tv_add, 3);
    sViewsWithIds.put(R.id.ll_title, 4);
    sViewsWithIds.put(R.id.rv_address, 5);
    sViewsWithIds.put(R.id.ll_option, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
    sViewsWithIds.put(R.id.btn_sure, 8);
    sViewsWithIds.put(R.id.ll_empty, 9);
    sViewsWithIds.put(R.id.tv_create, 10);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  public ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (TextPairBaseBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        );
    // The root and the content frame were found by their binding tags during mapping; clearing the
    // tags afterwards leaves the views' tags free.
    this.flContent.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 is the invalidate-all bit in the flag mapping below; the nested binding is
        // invalidated too, so one call refreshes both.
        mDirtyFlags = 0x2L;
    }
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested title binding counts as pending here, because executeBindings
    // runs it.
    if (includedTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedTitle((TextPairBaseBinding) variable, fieldId);
    }
    return false;
  }
  /**
   * Only field ID 0 marks the nested binding dirty, as bit 0x1; any other field ID returns false,
   * so no rebind is requested.
   */
  private boolean onChangeIncludedTitle(TextPairBaseBinding IncludedTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot is taken and cleared under the lock, so a bit set by another thread during
    // execution is kept for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.includedTitle);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L)includedTitle
      flag 1 (0x2L)invalidate all
    flag mapping end*/
}
