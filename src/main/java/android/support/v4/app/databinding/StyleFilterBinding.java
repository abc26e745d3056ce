/*
 * Binds a style filter panel under a LinearLayout root. The panel has six sections (style,
 * category, classification, series, tag, type), each a LinearLayout over a RecyclerView.
 * mapBindings fills a 13-slot array from the id table, and the private constructor passes twelve
 * slots up to StyleFilterBaseBinding. The root tag is then cleared and invalidateAll() schedules a
 * rebind that only resets the dirty flags.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class StyleFilterBinding extends StyleFilterBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Odd slots 1 to 11 hold the section LinearLayouts and even slots 2 to 12 their
        // RecyclerViews; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_style, 1);
        sViewsWithIds.put(R.id.rv_style, 2);
        sViewsWithIds.put(R.id.ll_category, 3);
        sViewsWithIds.put(R.id.rv_category, 4);
        sViewsWithIds.put(R.id.ll_classification, 5);
        sViewsWithIds.put(R.id.rv_classification, 6);
        sViewsWithIds.put(R.id.ll_series, 7);
        sViewsWithIds.put(R.id.rv_series, 8);
        sViewsWithIds.put(R.id.ll_tag, 9);
        sViewsWithIds.put(R.id.rv_tag, 10);
        sViewsWithIds.put(R.id.ll_type, 11);
        sViewsWithIds.put(R.id.rv_type, 12);
    }

    private final LinearLayout mRoot;
    /**
     * All bits set at start, so hasPendingBindings() is true before the first executeBindings() pass.
     */
    private long mDirtyFlags = -1L;

    public StyleFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StyleFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 3, 5, 7, 1, 9, 11 for the layouts and 4, 6, 8, 2, 10, 12 for the
        // lists, so the style views go fourth in each group; this must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[8], (RecyclerView) bindings[2], (RecyclerView) bindings[10], (RecyclerView) bindings[12]);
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
