/*
 * Concrete binding for the filter-panel layout with a LinearLayout root. Its static id table tells
 * mapBindings where to store each child view in an 11-slot array, and the private constructor
 * hands those slots to FilterBaseBinding. invalidateAll() then schedules a rebind that, with no
 * variables bound, only clears mDirtyFlags.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class FilterSizeBinding extends FilterBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to an array index: odd slots 1 to 9 are the section LinearLayouts, even
        // slots 2 to 10 their RecyclerViews; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.ll_style, 1);
        sViewsWithIds.put(R.id.rv_style, 2);
        sViewsWithIds.put(R.id.ll_category, 3);
        sViewsWithIds.put(R.id.rv_category, 4);
        sViewsWithIds.put(R.id.ll_classification, 5);
        sViewsWithIds.put(R.id.rv_classification, 6);
        sViewsWithIds.put(R.id.ll_material, 7);
        sViewsWithIds.put(R.id.rv_material, 8);
        sViewsWithIds.put(R.id.ll_size, 9);
        sViewsWithIds.put(R.id.rv_size, 10);
    }

    private final LinearLayout mRoot;
    /**
     * Starts with every bit set, so it is dirty until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public FilterSizeBinding(DataBindingComponent bindingComponent, View root) {
        // 11 equals the ten mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FilterSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are reordered to match the base signature: slots 1, 3, 5, 7, 9 become llStyle to
        // llSize and slots 2, 4, 6, 8, 10 become rvStyle to rvSize.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (RecyclerView) bindings[2], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[8], (RecyclerView) bindings[10]);
        this.mRoot = (LinearLayout) bindings[0];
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
