/*
 * Concrete binding for the detail layout, whose root is a RelativeLayout. mapBindings fills four
 * slots: 0 for the root, 1 for the scroll view, 2 for the specs layout and 3 for the info text.
 * The private constructor casts them into DetailBaseBinding's fields, ordering the arguments by
 * that constructor's parameters rather than by slot. No fields are observed, so the dirty flag
 * only tracks whether the first scheduled pass has run.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class DetailBinding extends DetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.scrollview_detail, 1);
        viewIndexMap.put(R.id.ll_specs, 2);
        viewIndexMap.put(R.id.tv_info, 3);
    }

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexMap));
    }

    private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 2, 1, 3 follows the base parameters specsLayout, detailScrollView and
        // infoText.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ScrollView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the plain tag drops the layout marker that mapBindings matched. setRootTag then
        // attaches this binding to the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
