/*
 * Builds the list-dialog binding from an inflated view tree. mapBindings fills a six-slot array,
 * slot 0 for the root and slots 1 to 5 from the IDs below, and the private constructor casts these
 * into the parent fields. There are no variables or observed fields, so mDirtyFlags alone tracks
 * pending work. invalidateAll sets it to 0x1, hasPendingBindings reports it, and executeBindings
 * clears it under the same lock.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class RecyclerDialogBindingImpl extends RecyclerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.recycleview, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerDialogBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                     @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // Slot 5, mapped from R.id.recycleview, becomes the RecyclerView. The order of arguments
        // follows the parent's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0's tag is cleared and the root is tagged with this binding, and then invalidateAll
        // schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a pending-bindings check made after this
            // sees zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
