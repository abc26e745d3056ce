/*
 * Wraps a layout whose only mapped view is a LinearLayout root, with nothing to bind into it. The
 * constructor maps one slot, clears the root's tag, attaches this binding to the root and requests
 * a first bind. executeBindings() consumes the flags under the lock and writes nothing.
 * hasPendingBindings() stays true until that happens.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class LinearLayoutBinding extends AbstractLinearBaseBinding {

    // Init
    //--------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set until invalidateAll() narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;
    public LinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is requested because the root is the only view. With no includes and no id map,
        // slot 0 holds it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Zeroing inside the lock means a concurrent invalidateAll() either lands before the
            // read or leaves 0x1 for the next pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
}
