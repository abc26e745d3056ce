/*
 * Concrete binding for a product list layout with a ConstraintLayout root. mapBindings fills four
 * slots: tv_product_empty 1, recycleview 2 and pb_product 3. The private constructor passes them
 * as 3, 2, 1 to match ProductListBaseBinding's progress bar, list and text order. No fields are
 * observed and executeBindings sets no view values, so the dirty flag only tracks the scheduled
 * pass.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class ProductListBinding4 extends ProductListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_product_empty, 1);
        viewIndexMap.put(R.id.recycleview, 2);
        viewIndexMap.put(R.id.pb_product, 3);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ProductListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 4 covers slot 0 for the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexMap));
    }

    private ProductListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
