/*
 * Concrete binding for a layout holding a single FlowLayout. mapBindings fills two slots, 0 for
 * the ConstraintLayout root and 1 for R.id.flowlayout, and both go straight to
 * FlowLayoutBaseBinding. The binding observes no fields, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test the one dirty bit.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;
import com.zhy.view.flowlayout.FlowLayout;

public class FlowLayoutBinding extends FlowLayoutBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.flowlayout, 1);
    }

    private long dirtyFlags = -1L;

    public FlowLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 is one more than the highest slot in viewIndexMap, so adding a view there
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }

    private FlowLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FlowLayout) bindings[1]);
        // Clears the root's layout marker through the inherited field set from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
}
