/*
 * Binds a layout made of a single LinearLayout root, with no variables, no observed fields and no
 * exposed child views. Construction maps that root into mRoot, clears its inflation tag, records
 * this binding on it and calls invalidateAll(). Later passes of executeBindings() just zero the
 * dirty flags, so no view is ever written.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class LinearLayoutAltBinding extends AbstractLinearAltBinding {

    // Init
    //--------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set until invalidateAll() replaces the flags with 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Only the constructor uses this, to clear the root's tag; nothing else reads it.
     */
    private final LinearLayout mRoot;
    public LinearLayoutAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LinearLayoutAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // State Changers
    //--------------------------------------------------------------------------
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Binding Calls
    //--------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 instead of OR-ing it replaces the starting -1, so a single
            // executeBindings() pass brings the flags to zero.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the starting -1 before the constructor's
            // invalidateAll().
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
}
