/*
 * Binds the remark dialog layout to InputDialogBinding: mapBindings fills an array from the root
 * using sViewsWithIds, and the private constructor casts each slot and passes it to the
 * superclass. With no observed fields, the dirty flag only records that a rebind is pending.
 * invalidateAll sets it and requests one, and executeBindings clears it.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class RemarkDialogBindingImpl extends InputDialogBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers fix the array index of each view: et_remarks at 3 becomes the EditText argument
     * and btn_save at 4 the Button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.et_remarks, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mBoundView0;

    public RemarkDialogBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order, so the Button from slot 4
     * comes first.
     */
    private RemarkDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (EditText) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mBoundView0 = (FrameLayout) bindings[0];
        // Clears the root view's tag before setRootTag links the root to this binding, so the
        // binding can later be found from the view.
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
