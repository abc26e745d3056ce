/*
 * Shows a String value in a layout whose root is itself the TextView label. setValue() stores the
 * string, sets flag 0x1, notifies property 25 and requests a rebind, while invalidateAll() sets
 * the full-bind flag 0x2. executeBindings() takes the flags under the lock and writes value into
 * label when either bit is set.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TextViewBinding extends AbstractTextViewBinding {

    // Init
    //--------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set until invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    public TextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the label, so there is no separate root field.
        super(bindingComponent, root, 0, (TextView) bindings[0]
        );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        // OR-ing keeps a pending 0x2 full bind from being lost if setValue() runs before the next
        // pass.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    // State Changers
    //--------------------------------------------------------------------------
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Binding Calls
    //--------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String value = this.value;

        // Example: setValue("7") leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so label shows "7".
        // With flags of 0 the label is left alone.
        if ((dirtyFlags & 0x3L) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, value);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
}
