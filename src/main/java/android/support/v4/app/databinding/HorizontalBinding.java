/*
 * Binding for a layout whose ConstraintLayout root holds one HorizontalRecycleView. mapBindings
 * fills a two-slot array from the static id table. The private constructor passes slot 1 up to
 * HorizontalBaseBinding and keeps slot 0 as the root. invalidateAll() schedules a rebind that only
 * clears the dirty flags, since nothing is bound.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.weight.HorizontalRecycleView;
import com.lorranex.xintui.R;

public class HorizontalBinding extends HorizontalBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 receives the view with this id; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_horizontal, 1);
    }

    private final ConstraintLayout mRoot;
    /**
     * All bits set, so hasPendingBindings() is true until the first executeBindings() pass.
     */
    private long mDirtyFlags = -1L;

    public HorizontalBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HorizontalRecycleView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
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
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() resets the
            // flags to 0.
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
