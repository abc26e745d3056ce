/*
 * Binds the search dialog layout to AbstractSearchDialogBinding. The public constructor runs
 * mapBindings over the root with eight slots laid out by sViewsWithIds, and the private one casts
 * each slot into the inherited fields, keeping the root FrameLayout privately. Nothing is
 * observed, so the dirty flag only marks a pending rebind. The constructor's invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class SearchDialogBindingImpl extends AbstractSearchDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rl_search takes slot 1 and tv_cancel slot 7; with the root in slot 0, mapBindings needs an
     * array of 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.rv_item, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.btn_sure, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }

    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mBoundView0;

    public SearchDialogBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Casts are matched to the superclass order: slot 7 (tv_cancel) feeds tvCancel and slot 5
     * (tv_empty) feeds tvEmpty. Both are TextView, so swapping them would still compile.
     */
    private SearchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.mBoundView0 = (FrameLayout) bindings[0];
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

    /**
     * Reads and zeroes the flags under the lock so hasPendingBindings becomes false; this binding
     * sets no view values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
