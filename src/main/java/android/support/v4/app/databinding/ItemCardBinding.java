/*
 * Concrete binding for the card item layout, rooted at a ConstraintLayout kept privately as
 * rootLayout. mapBindings fills ten slots, 0 for the root and 1 to 9 for the ids listed below, and
 * the private constructor reorders them to fit ItemCardBaseBinding's parameters. No fields are
 * observed, so the dirty flag only records whether the pass scheduled by invalidateAll has run.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class ItemCardBinding extends ItemCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.fl_content, 1);
        viewIndexMap.put(R.id.rl_title, 2);
        viewIndexMap.put(R.id.iv_icon, 3);
        viewIndexMap.put(R.id.tv_name, 4);
        viewIndexMap.put(R.id.iv_image, 5);
        viewIndexMap.put(R.id.rl_scan, 6);
        viewIndexMap.put(R.id.tv_msg, 7);
        viewIndexMap.put(R.id.iv_scan, 8);
        viewIndexMap.put(R.id.tv_bottom, 9);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }

    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1, 3, 5, 8, 6, 2, 9, 7, 4 map fl_content, iv_icon, iv_image, iv_scan, rl_scan,
        // rl_title, tv_bottom, tv_msg and tv_name onto the base fields, in order from
        // contentLayout through nameText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[8], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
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
}
