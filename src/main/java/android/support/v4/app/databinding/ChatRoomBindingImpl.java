/*
 * Completes the abstract layout binding by mapping the inflated view tree into a 16-entry array
 * and passing its entries to the parent constructor. It binds no variables of its own; its work is
 * to keep the included title binding in step, forwarding invalidation, the lifecycle owner,
 * pending checks and execution to titleBar. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranex.xintui.R;

public class ChatRoomBindingImpl extends ChatRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (leftContainer) hosts one included layout whose binding lands at bindings[2] and
        // becomes titleBar; 16 is the size of the bindings array, the same count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_activity_title"},
            new int[] {2},
            new int[] {R.layout.view_activity_title});
        // Views located by resource id, each mapped to its index in the bindings array; for
        // example rv_left goes to index 3, which the constructor passes as leftList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_left, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.pb_left, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.rv_right, 7);
        sViewsWithIds.put(R.id.pb_right, 8);
        sViewsWithIds.put(R.id.rl_option, 9);
        sViewsWithIds.put(R.id.rl_msg_view, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.btn_send, 12);
        sViewsWithIds.put(R.id.iv_option, 13);
        sViewsWithIds.put(R.id.tv_complete_msg, 14);
        sViewsWithIds.put(R.id.ll_option, 15);
    }
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first bind;
     * bit 0x1 marks a change reported by titleBar, bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (TextPairBaseBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag of each tag-located view once it is held in a field.
        this.leftContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Schedules the first bind; until it runs, the included layout has not been bound.
        invalidateAll();
    }
    /**
     * Only fieldId 0, which data binding uses for a change of the whole object, marks this binding
     * dirty and returns true to request a rebind; any other id is ignored.
     */
    private boolean onChangeTitleBar(TextPairBaseBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes LiveData under the same lifecycle as
        // this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the included title binding; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TextPairBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clears the flags but binds nothing itself; running the included binding here applies its
        // pending updates in the same pass as this one.
        executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind refresh the included layout, not only
        // this binding.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding has any, even if this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
