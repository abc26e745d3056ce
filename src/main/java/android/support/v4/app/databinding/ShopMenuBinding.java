/*
 * Binds a shop menu layout with a ConstraintLayout root kept privately as rootLayout, and hands
 * eight views to ShopMenuBaseBinding. mapBindings fills nine slots: 0 for the root, then ll_home
 * 1, ll_desc 2, ll_share 3, ll_shop 4, tv_shop_number 5, ll_diy 6, ll_lopper 7 and ll_edit 8. No
 * fields are observed, so the dirty flag only records whether the pass scheduled by invalidateAll
 * has run.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class ShopMenuBinding extends ShopMenuBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ll_home, 1);
        viewIndexMap.put(R.id.ll_desc, 2);
        viewIndexMap.put(R.id.ll_share, 3);
        viewIndexMap.put(R.id.ll_shop, 4);
        viewIndexMap.put(R.id.tv_shop_number, 5);
        viewIndexMap.put(R.id.ll_diy, 6);
        viewIndexMap.put(R.id.ll_lopper, 7);
        viewIndexMap.put(R.id.ll_edit, 8);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ShopMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }

    private ShopMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven LinearLayouts come from slots 2, 6, 8, 1, 7, 3 and 4, and the AppCompatTextView
        // from slot 5. This order must match the base constructor's parameters, and a view of the
        // wrong type fails the cast here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
