/*
 * Binds the pager layout with no expressions, includes or variables. mapBindings gathers the root
 * and eleven id'd views into a 12-slot array, and the private constructor casts them into
 * superclass fields. The remaining methods keep one dirty bit under a lock on this: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * setVariable refuses every variable.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.xintui.R;

public class ViewPagerBindingImpl extends ViewPagerBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 come from these ids and slot 0 is the root, which is why mapBindings is
        // asked for 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.tv_page, 3);
        sViewsWithIds.put(R.id.rv_fast_product, 4);
        sViewsWithIds.put(R.id.cl_action, 5);
        sViewsWithIds.put(R.id.ll_desc, 6);
        sViewsWithIds.put(R.id.ll_share, 7);
        sViewsWithIds.put(R.id.iv_home, 8);
        sViewsWithIds.put(R.id.rv_item, 9);
        sViewsWithIds.put(R.id.rv_child_product, 10);
        sViewsWithIds.put(R.id.rv_solution, 11);
    }
    // all bindings start out dirty
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRootLayout;

    public ViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the casts follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that only marked the root for mapping.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observables are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers the variable was not accepted, because the
        // layout declares none.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock; with no expressions, nothing else runs.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single bit and then schedules executeBindings
                // through requestRebind.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a reset or invalidation in progress is
            // seen consistently.
            return mDirtyFlags != 0;
        }
    }
}
