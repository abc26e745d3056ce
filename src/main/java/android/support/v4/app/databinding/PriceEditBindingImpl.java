/*
 * Builds the price-editing binding. Eight views are mapped by resource id, and the root
 * FrameLayout, into one array. They are then handed to the base class in its parameter order.
 * There are no variables, so the dirty flag only records that a pass was requested, and
 * executeBindings clears it without updating views.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class PriceEditBindingImpl extends PriceEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot in the bindings array where mapBindings stores that view. Slot
        // 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_cost, 1);
        sViewsWithIds.put(R.id.tv_cost_price, 2);
        sViewsWithIds.put(R.id.tv_retail_price, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
        sViewsWithIds.put(R.id.btn_call, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public PriceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the ids mapped to 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, /*numBindings*/9,
                sIncludes, sViewsWithIds));
    }

    private PriceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The casts follow the id table. R.id.btn_call was mapped to 7, so bindings[7] becomes the
        // call button, the first view argument.
        super(bindingComponent, root, /*numLocalizeVariables*/0
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root after mapping. setRootTag then marks the root view as
        // belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
