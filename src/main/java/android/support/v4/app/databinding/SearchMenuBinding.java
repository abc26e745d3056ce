/*
 * Concrete binding for the search menu layout, rooted at a RelativeLayout kept privately as
 * rootLayout. mapBindings fills ten slots, 0 for the root and 1 to 9 for the ids in viewIndexMap.
 * The private constructor casts each slot to the type SearchMenuBaseBinding expects. With no
 * observed fields, the three overrides only set, clear and test a single dirty bit around the pass
 * that invalidateAll schedules.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class SearchMenuBinding extends SearchMenuBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rv_menu, 1);
        viewIndexMap.put(R.id.ll_search_content, 2);
        viewIndexMap.put(R.id.rl_close_search_menu, 3);
        viewIndexMap.put(R.id.view_line_search, 4);
        viewIndexMap.put(R.id.rv_menu_search, 5);
        viewIndexMap.put(R.id.et_content, 6);
        viewIndexMap.put(R.id.iv_close, 7);
        viewIndexMap.put(R.id.tv_menu_empty, 8);
        // The highest slot, 9, sits one below the count 10 passed to mapBindings.
        viewIndexMap.put(R.id.iv_hide_fast_menu, 9);
    }

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public SearchMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }

    private SearchMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument indices 6, 7, 9, 2, 3, 1, 5, 8, 4 follow the base parameter order, from
        // et_content for editContent to view_line_search for searchLine. A cast throws at
        // construction if the layout's view at an id has a different type.
        super(bindingComponent, root, 0, (EditText) bindings[6], (ImageView) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[2], (RelativeLayout) bindings[3], (RecyclerView) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[8], (View) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
