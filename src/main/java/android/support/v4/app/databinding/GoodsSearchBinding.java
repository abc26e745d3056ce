/*
 * Binds a search layout with a FrameLayout root to CardSearchBaseBinding's view fields, finding
 * nine views by id. It binds no data: onFieldChange always returns false, and executeBindings only
 * clears the flag set by invalidateAll.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorranex.xintui.R;

public class GoodsSearchBinding extends CardSearchBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public GoodsSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    private GoodsSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. leftCard is slot 7 (cv_search), rightCard
        // is slot 9 (cv_search_1), searchEdit is slot 8 (et_search), and goodsList is slot 1
        // (rv_goods).
        super(bindingComponent, root, 0, (MaterialCardView) bindings[7], (MaterialCardView) bindings[9], (AppCompatEditText) bindings[8], (ImageView) bindings[2], (LinearLayout) bindings[4], (ProgressBar) bindings[5], (RecyclerView) bindings[1], (TextView) bindings[3], (TextView) bindings[6]);
        // The root here is a FrameLayout, unlike the ConstraintLayout roots of the other bindings,
        // so this cast must match the layout's actual root type.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observable slots (localFieldCount is 0), so nothing can ask for a rebind
        // through this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag. hasPendingBindings stays true from here until executeBindings clears
            // it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
