/*
 * Binds a layout whose root view is itself the AppCompatTextView exposed as label, with no
 * variables or observed fields. The constructor maps that one view, clears its tag, stores this
 * binding on the root and calls invalidateAll(). executeBindings() then only takes and zeroes the
 * dirty flags, so no pass writes to the label.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class AppTextBinding extends AbstractAppTextBinding {

    // Init
    //--------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set until invalidateAll() replaces them.
     */
    private long mDirtyFlags = -1L;
    public AppTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root is the only mapped view. With null includes and a
        // null id map, bindings[0] is that root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AppTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]
        );
        this.label.setTag(null);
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
            // Bit 0x1 is never tested. It only keeps hasPendingBindings() true until the next pass
            // zeroes it.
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
