/*
 * Binds a layout of paired check boxes and text views plus a confirm button, all found by view id,
 * and passes them to ClearDataBindingBase. No data is bound. The dirty flag only records that the
 * pass scheduled by invalidateAll has not yet run.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class ClearDataBinding extends ClearDataBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ClearDataBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 and the twelve ids below at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    private ClearDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 12
        // (btn_sure) comes first, then slot 11 (cb_all), then the check boxes in slots 3, 7, 5, 1
        // and 9, then the text views in slots 4, 8, 6, 2 and 10. Changing a slot here without
        // changing its id in the static block hands the wrong view, or a ClassCastException, to
        // the base.
        super(bindingComponent, root, 0, (Button) bindings[12], (AppCompatCheckBox) bindings[11], (AppCompatCheckBox) bindings[3], (AppCompatCheckBox) bindings[7], (AppCompatCheckBox) bindings[5], (AppCompatCheckBox) bindings[1], (AppCompatCheckBox) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each check box sits in an odd slot and its text view in the next even slot. cb_all takes
        // slot 11 and btn_sure slot 12.
        sViewsWithIds.put(R.id.cb_text_data, 1);
        sViewsWithIds.put(R.id.tv_text_data, 2);
        sViewsWithIds.put(R.id.cb_cache_data, 3);
        sViewsWithIds.put(R.id.tv_cache_data, 4);
        sViewsWithIds.put(R.id.cb_pic_data, 5);
        sViewsWithIds.put(R.id.tv_pic_data, 6);
        sViewsWithIds.put(R.id.cb_file_data, 7);
        sViewsWithIds.put(R.id.tv_file_data, 8);
        sViewsWithIds.put(R.id.cb_video_data, 9);
        sViewsWithIds.put(R.id.tv_video_data, 10);
        sViewsWithIds.put(R.id.cb_all, 11);
        sViewsWithIds.put(R.id.btn_sure, 12);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observable slots (localFieldCount is 0), so this never asks for a rebind.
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
            // Sets the only flag. hasPendingBindings stays true until executeBindings resets it to
            // 0.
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
