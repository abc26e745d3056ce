/*
 * Binds a two-pane selection screen whose title is an included view_activity_title layout. That
 * layout is bound as a TextPairBaseBinding in slot 2, inside the titleLayout view at slot 1. It
 * binds no data of its own, and its flags only record a title change (1) or a full rebind (2).
 * invalidateAll, setLifecycleOwner, executeBindings and hasPendingBindings each also reach the
 * title binding, so the two always update together.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class SelectPermissionBinding extends SelectPermissionBaseBinding {
    /**
     * Sized to the 16 slots. The include is attached to slot 1, not to the root.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public SelectPermissionBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0, titleLayout at 1, the title binding at 2, and the thirteen
        // ids mapped below at 3 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }

    private SelectPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. sureButton is slot 12, titleLayout slot 1
        // and titleBinding slot 2. userList takes slot 13 (rv_permiss) and permissList takes slot
        // 7 (rv_user).
        super(bindingComponent, root, 1, (Button) bindings[12], (AppCompatCheckBox) bindings[6], (EditText) bindings[3], (LinearLayout) bindings[5], (ProgressBar) bindings[9], (ProgressBar) bindings[15], (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (RelativeLayout) bindings[10], (RelativeLayout) bindings[11], (TextPairBaseBinding) bindings[2], (RecyclerView) bindings[13], (RecyclerView) bindings[7], (TextView) bindings[8], (TextView) bindings[14]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleLayout has no entry in sViewsWithIds, so it is not found by id. Its tag is cleared
        // here like the root's.
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Records that the view in slot 1 contains one included layout, view_activity_title, whose
        // binding goes into slot 2.
        includes.setIncludes(1, new String[]{"view_activity_title"}, new int[]{2}, new int[]{R.layout.view_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.rl_left, 4);
        sViewsWithIds.put(R.id.ll_left_title, 5);
        // This id comes from a different package's resource class than the others. The view it
        // names becomes checkBox, slot 6.
        sViewsWithIds.put(com.mobile.auth.R.id.checkbox, 6);
        sViewsWithIds.put(R.id.rv_user, 7);
        sViewsWithIds.put(R.id.tv_left_empty, 8);
        sViewsWithIds.put(R.id.progressbar_left, 9);
        sViewsWithIds.put(R.id.rl_right, 10);
        sViewsWithIds.put(R.id.rl_right_title, 11);
        sViewsWithIds.put(R.id.btn_sure, 12);
        sViewsWithIds.put(R.id.rv_permiss, 13);
        sViewsWithIds.put(R.id.tv_right_empty, 14);
        sViewsWithIds.put(R.id.progressbar_right, 15);
    }

    /**
     * Only fieldId 0 marks flag 1 and returns true, which asks for a rebind. Any other id is
     * ignored.
     */
    private boolean onChangeTitleBinding(TextPairBaseBinding TextPairBaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title binding observes LiveData under the same lifecycle.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((TextPairBaseBinding) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title binding's pending work inside this pass. There are no expressions of its
        // own.
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 is the full-rebind bit, which leaves bit 1 for title changes.
            this.dirtyFlags = 2;
        }
        // Invalidates the title too, so its full rebind runs inside the pass scheduled next.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside the synchronized block, so only one binding's lock is held at a time.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
