/*
 * Builds the address-edit binding from an inflated view tree and keeps it in step with its
 * included title binding. The public constructor has mapBindings collect the views into a
 * seven-slot array, with slot 1 holding the title's binding, and the private constructor casts
 * each slot into the parent's fields. mDirtyFlags, guarded by synchronized(this), records pending
 * work: invalidateAll sets bit 0x2, a change reported on the title sets 0x1, and executeBindings
 * clears the flags before running the title binding's own pending bindings. The lifecycle owner
 * and pending-binding checks are also passed on to the title.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class AddressEditBindingImpl extends AddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots cover indexes 0 to 6; the title include is entered at slot 1 with the layout
        // view_activity_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_activity_title"}, new int[]{1}, new int[]{R.layout.view_activity_title});
        // Views found by ID are placed at fixed slots 2 to 6, and the private constructor's casts
        // must use the same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.et_address_detail, 5);
        sViewsWithIds.put(com.mobile.auth.R.id.content, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AddressEditBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                  @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // One local field is observed: the included title binding, handled as field 0 in onFieldChange().
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.support.v4.app.databinding.TextPairBaseBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the root, which is kept here rather than in the parent. Its tag is cleared and
        // the root is tagged with this binding before the first rebind is requested.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, so its views refresh on the same pass as this
        // binding's.
        viewActivityTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the included title also
        // counts as pending here.
        if (viewActivityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewActivityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((TextPairBaseBinding) variable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewActivityTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    private boolean onViewModelChanged(TextPairBaseBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
