/*
 * Concrete binding for the direction pad layout. mapBindings fills five slots: 0 for the
 * RelativeLayout root, then up 1, left 2, down 3 and right 4. The private constructor passes them
 * in the base constructor's parameter order (down, left, right, up, root). The argument indices 3,
 * 2, 4, 1, 0 must therefore change together with either the map or that parameter list.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class DirectionPadBinding extends DirectionPadBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_up, 1);
        viewIndexMap.put(R.id.iv_left, 2);
        viewIndexMap.put(R.id.iv_down, 3);
        viewIndexMap.put(R.id.iv_right, 4);
    }

    /**
     * Nonzero means a pass is pending. invalidateAll sets it to 1 and executeBindings resets it to
     * 0.
     */
    private long dirtyFlags = -1L;

    public DirectionPadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }

    private DirectionPadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        // Uses the inherited rootLayout, which the super call has already set from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
