/*
 * Binds a vertical list layout whose ConstraintLayout root contains another ConstraintLayout and a
 * RecyclerView. mapBindings fills a three-slot array. The private constructor passes slots 1 and 2
 * up as clVertical and rvVertical and keeps slot 0 as mRoot. invalidateAll() then schedules a
 * rebind, and executeBindings() only clears the dirty flags.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class VerticalListBinding extends VerticalListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cl_vertical is a view apart from the root, which stays in slot 0 and is typed separately
        // as mRoot.
        sViewsWithIds.put(R.id.cl_vertical, 1);
        sViewsWithIds.put(R.id.rv_vertical, 2);
    }


    private final ConstraintLayout mRoot;
    /**
     * Starts with every bit set, so it is dirty until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public VerticalListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VerticalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2]);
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
            // Setting 1 rather than -1 still leaves the flags nonzero, so hasPendingBindings()
            // reports work until the next executeBindings().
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
