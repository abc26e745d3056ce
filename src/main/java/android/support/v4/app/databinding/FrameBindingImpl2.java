/*
 * Concrete binding for a layout whose only bound view is a FrameLayout root, taken from index 0 of
 * the array that mapBindings returns. It has no variables and no observed fields, so the dirty
 * flag only records that invalidateAll asked for a pass. executeBindings just clears that flag and
 * never touches a view.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl2 extends FrameBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FrameBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One binding slot and null lookup tables mean only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, /*numBindings*/1,
                sIncludes, sViewsWithIds));
    }

    private FrameBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, /*numLocalizeVariables*/0
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
