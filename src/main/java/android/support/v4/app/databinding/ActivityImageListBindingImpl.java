/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one list view. The public
 * constructor maps the view tree into a two-slot array with mapBindings. The private constructor
 * sends slot 1 to the superclass as the RecyclerView and keeps slot 0 as the root. mDirtyFlags is
 * shared under the object's lock by invalidateAll(), which sets it, hasPendingBindings(), which
 * tests it, and executeBindings(), which only clears it because the layout has no expressions.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

/**
 * Binding without variables. The size 2 below covers the root in slot 0 and the RecyclerView in
 * slot 1.
 */
public class ActivityImageListBindingImpl extends ActivityImageListBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.recycleview, 1);
    }

    public ActivityImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used. hasPendingBindings() stays true until executeBindings() resets it to 0, and onFieldChange(int,
            // Object, int) never sets it because there are no observed fields.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
