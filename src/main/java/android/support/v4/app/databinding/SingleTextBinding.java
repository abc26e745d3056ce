/*
 * Binds a layout whose root is itself a text view. It has no variables, so apart from locating
 * that view it only tracks a dirty flag for ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends SingleTextBaseBinding {

    /**
     * Null because the root text view is the only view, and it is found by its binding tag, not by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long dirtyBits;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot: index 0 is the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.dirtyBits = -1;
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Clearing the flags is all the pass does, and hasPendingBindings
        // reports false afterwards.
        synchronized (this) {
            long dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
    }
}
