/*
 * Binds a String value into the label TextView of a ConstraintLayout-rooted layout that also
 * exposes an icon, a container and a description view. setValue() stores the value, ORs in flag
 * 0x1, notifies property 12 and requests a rebind, while invalidateAll() sets only 0x2.
 * executeBindings() swaps the flags to zero under the lock and writes value into label if either
 * bit was set. The description, icon and container are mapped but never written here.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class TypeNumberBinding extends AbstractTypeNumberBinding {

    // Init
    //--------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 come from these ids. Slot 0 is the root and slot 1 the label, and neither
        // has an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bg, 2);
        sViewsWithIds.put(R.id.iv_type, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
    }

    /**
     * All bits start set, so the state reads dirty before the first invalidateAll() call.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    public TypeNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TypeNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (iv_type) becomes the icon, bindings[2] (rl_bg) the container, bindings[1]
        // the label and bindings[4] (tv_number) the description.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[2],
                (TextView) bindings[1], (AppCompatTextView) bindings[4]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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

        // After invalidateAll() the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass shows
        // whatever value holds, which is null if setValue() was never called.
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
