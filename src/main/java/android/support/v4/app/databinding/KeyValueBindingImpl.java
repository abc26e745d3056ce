/*
 * Links the key-value layout to TwoTextBinding by passing it the tv_key and tv_value text views
 * from the ID map. It declares no variables, so executeBindings only clears the dirty bits, and
 * this class writes no text into either view.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class KeyValueBindingImpl extends TwoTextBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two text views are found by ID at slots 1 and 2; slot 0, the root, comes from its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_key, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public KeyValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root LinearLayout at 0 and the two ID-mapped text views at 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared, because only the root was found by a binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the one bit that keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
