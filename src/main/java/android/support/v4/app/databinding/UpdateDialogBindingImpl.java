/*
 * Creates the update-dialog binding. Seven views found by resource id fill slots 1 to 7 of the
 * mapped array, and the root FrameLayout fills slot 0. The views are then passed to
 * UpdateDialogBinding in its parameter order. There are no variables, so setVariable rejects every
 * id, onFieldChange never marks anything dirty, and executeBindings only clears the pending flag.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class UpdateDialogBindingImpl extends UpdateDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // The checkbox id comes from com.mobile.auth.R rather than the app's own R class. Slot 5
        // is filled only if the layout has a view with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.recycleview_update, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(com.mobile.auth.R.id.checkbox, 5);
        sViewsWithIds.put(R.id.btn_set_default, 6);
        sViewsWithIds.put(R.id.btn_normal, 7);
    }

    public UpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, /*numBindings*/8,
                sIncludes, sViewsWithIds));
    }

    private UpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // For example, R.id.btn_normal maps to 7, so bindings[7] becomes normalButton, the first
        // view argument.
        super(bindingComponent, root, /*numLocalizeVariables*/0
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[6]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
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

    /**
     * Returning false tells callers that the variable id is not known to this layout, and this
     * holds for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
