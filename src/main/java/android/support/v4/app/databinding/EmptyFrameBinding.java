/*
 * Binds a layout whose root is a FrameLayout and which exposes no child views or variables. The
 * public constructor has mapBindings collect one view, the root, into an array. The private
 * constructor then clears the root's tag, attaches the binding, and calls invalidateAll() to mark
 * it dirty and schedule a rebind. executeBindings() only resets the dirty flags.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyFrameBinding extends EmptyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mRoot;
    /**
     * All bits set, so hasPendingBindings() is true until the first executeBindings() pass.
     */
    private long mDirtyFlags = -1L;

    public EmptyFrameBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 makes the array hold only the root at index 0; null includes and ids mean
        // no child views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EmptyFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
