/*
 * Maps a category row's root layout and its button into fields, and runs the dirty-flag cycle of a
 * binding that has no variables. invalidateAll sets the single flag bit and requests a rebind.
 * executeBindings clears that bit without touching any view. hasPendingBindings reports whether
 * that clear is still due.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorranex.xintui.R;

/**
 * Resolves the button by id and binds nothing into it.
 */
public class ItemCategoryBindingImpl extends ItemCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The button sits at slot 1 and is found by id, so its tag is left as it is.
    sViewsWithIds.put(R.id.btn_item, 1);
  }

  /**
   * Holds -1 only until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout mRoot;

  public ItemCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
    super(
        bindingComponent, root, 0, (MaterialButton) bindings[1]
    );
    // The root is cast to RelativeLayout, so the layout's top view must be one. Its tag is cleared
    // after mapBindings has used it.
    mRoot = (RelativeLayout) bindings[0];
    mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // No variables, so a pass only clears the flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit marks a full rebind.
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
}
