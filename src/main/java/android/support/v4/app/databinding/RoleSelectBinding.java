/*
 * Concrete binding for the role-selection layout that maps 16 view slots into RoleBaseBinding and
 * binds no data of its own. Its only observed local field is the included title binding.
 * executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each handle their own
 * flag and then pass the work on to that include.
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

public class RoleSelectBinding extends RoleBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    
    /**
     * 0x1 marks a change reported by the included title and 0x2 a full invalidation.
     * executeBindings clears both, but neither bit selects any work.
     */
    private long mDirtyFlags = -1L;

    static {
        // The view in slot 1, handed to the parent as titleLayout, includes view_activity_title,
        // and that include's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"view_activity_title"}, new int[]{2}, new int[]{R.layout.view_activity_title});
        // Slots 3 to 15 are views found by id, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.rl_left, 4);
        sViewsWithIds.put(R.id.ll_left_title, 5);
        sViewsWithIds.put(com.mobile.auth.R.id.checkbox, 6);
        sViewsWithIds.put(R.id.rv_user, 7);
        sViewsWithIds.put(R.id.tv_left_empty, 8);
        sViewsWithIds.put(R.id.progressbar_left, 9);
        sViewsWithIds.put(R.id.rl_right, 10);
        sViewsWithIds.put(R.id.rl_right_title, 11);
        sViewsWithIds.put(R.id.btn_sure, 12);
        sViewsWithIds.put(R.id.rv_role, 13);
        sViewsWithIds.put(R.id.tv_right_empty, 14);
        sViewsWithIds.put(R.id.progressbar_right, 15);
    }

    public RoleSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RoleSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observable local field, id 0, for the include. leftRecycler is filled from
        // slot 13 (R.id.rv_role) and rightRecycler from slot 7 (R.id.rv_user).
        super(bindingComponent, root, 1
                , (Button) bindings[12]
                , (AppCompatCheckBox) bindings[6]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[9]
                , (ProgressBar) bindings[15]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[11]
                , (TextPairBaseBinding) bindings[2]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleLayout was found by its layout tag as the include's host, so its tag is cleared
        // like the root's.
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((TextPairBaseBinding) obj, fieldId);
        }
        return false;
    }

    /**
     * From the title, a field id of 0 sets 0x1 and asks for a rebind, and any other id is ignored.
     */
    private boolean onListChanged(TextPairBaseBinding viewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags and runs the included title's pending bindings. No view of this layout is
     * written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedTitle);
    }
    /**
     * Also invalidates the title, so both are pending before the single requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work from either this binding's flags or the title's.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include observe any LiveData under the same lifecycle.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }
}
