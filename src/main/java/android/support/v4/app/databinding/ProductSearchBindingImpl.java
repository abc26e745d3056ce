/*
 * Binds a product search layout that has no expressions and no included layouts. The constructor
 * collects the root and nine id'd views into a 10-slot array and hands them to the superclass. The
 * other methods track one dirty bit: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorranex.xintui.R;

public class ProductSearchBindingImpl extends ProductListBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_goods, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
        sViewsWithIds.put(R.id.ll_progressbar, 4);
        sViewsWithIds.put(R.id.progressBar1, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.cv_search, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.cv_search_1, 9);
    }
    // all bindings start out dirty
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mRootLayout;

    public ProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 for the root and 1 to 9 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[7]
            , (MaterialCardView) bindings[9]
            , (AppCompatEditText) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With no registered observables, no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the lock; there are no expressions to evaluate afterwards.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing finer to refresh. hasPendingBindings
                // then stays true until executeBindings runs.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
