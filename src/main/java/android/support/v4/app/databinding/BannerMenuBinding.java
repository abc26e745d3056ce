/*
 * Binds a layout whose ConstraintLayout root holds one HorizontalRecycleView, found by the view id
 * rv_banner_menu and passed to the parent binding's constructor. No expressions are bound. The
 * dirty flags only record whether a pass is pending: invalidateAll sets them, executeBindings
 * clears them, and hasPendingBindings reports them.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.weight.HorizontalRecycleView;
import com.lorranex.xintui.R;

public class BannerMenuBinding extends HorizontalListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to a binding slot. mapBindings puts the view with id rv_banner_menu in slot
     * 1, and slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 before
     * the first pass runs.
     */
    private long dirtyFlags = -1;

    public BannerMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the slot array: the root plus the one view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private BannerMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HorizontalRecycleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag from the root layout. setRootTag below then attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rv_banner_menu, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The binding has no observable slots (localFieldCount is 0), so no change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the flags here; the flags are only cleared so that hasPendingBindings() reports
        // clean afterwards.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
