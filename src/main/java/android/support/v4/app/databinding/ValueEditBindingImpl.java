/*
 * Creates the value-editing binding. Five views are located by resource id into slots 1 to 5, and
 * the root FrameLayout is taken from slot 0. The views are passed to ValueEditBinding in its
 * parameter order. Nothing is bound to data, so the dirty flag only marks that a pass was
 * requested, and executeBindings clears it without updating any view.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class ValueEditBindingImpl extends ValueEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the order of the ids below. R.id.et_value_2 is 3, and bindings[3] becomes
        // the second edit text argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.et_value_1, 2);
        sViewsWithIds.put(R.id.et_value_2, 3);
        sViewsWithIds.put(R.id.et_value_3, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
    }
    private final FrameLayout rootLayout;

    /**
     * Every bit is set until invalidateAll in the constructor replaces them with one pending bit.
     */
    private long dirtyFlags = -1L;

    public ValueEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, /*numBindings*/6,
                sIncludes, sViewsWithIds));
    }

    private ValueEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, /*numLocalizeVariables*/0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
        // Copies and clears the flags under the lock, so a request that arrives during the pass
        // sets a new bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
