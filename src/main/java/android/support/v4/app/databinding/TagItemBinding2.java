/*
 * Binds the inherited String value into the label of a RelativeLayout-rooted tag item that also
 * exposes an icon and a container. Bit 0x1 marks a new value and 0x2 a full bind. This class sets
 * only 0x2, in invalidateAll(). executeBindings() clears the flags under the lock and writes value
 * into label when either bit is set.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class TagItemBinding2 extends AbstractTagItemBinding {

    // Init
    //--------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the views found by id are listed: slot 2 is the icon and slot 3 the container. Slot
        // 0 (root) and slot 1 (label) have no entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag_detail, 2);
        sViewsWithIds.put(R.id.rl_tag, 3);
    }

    /**
     * All bits start set, so hasPendingBindings() reports pending work before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;
    public TagItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TagItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[3],
                (AppCompatTextView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // The tags on root and label are cleared after mapping, and setRootTag() links this
        // binding to the root view.
        this.mRoot.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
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

        // Example: the flags are 0x2 after invalidateAll(), and 0x2 & 0x3 = 0x2, so label receives
        // value. Flags of 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, value);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing rather than OR-ing drops the starting -1, leaving only the full-bind bit.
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
