/*
 * Connects a LinearLayout root and its two image views and text view to the base class's handles.
 * With no bound values, it only keeps the dirty-flag bookkeeping that ViewDataBinding expects.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class SelectIconBinding extends SelectIconBaseBinding {

    private static final SparseIntArray sViewsWithIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final LinearLayout container;
    private long dirtyBits;

    static {
        // All three child views are found by id, into slots 1 to 3. Only the root, in slot 0, is
        // found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.iv_un_select, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
    }

    public SelectIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.dirtyBits = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables. It only keeps
            // hasPendingBindings true until the next pass.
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
        // No expressions are bound, so the pass just clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            long dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
    }
}
