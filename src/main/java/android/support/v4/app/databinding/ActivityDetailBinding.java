/*
 * Binds the detail screen: it maps ten slots from the inflated root, hands them to
 * ActivityDetailBindingBase, and treats the included title layout as a child binding. Construction
 * ends with invalidateAll, so a first pass is always queued. Later passes come from a title change
 * or a new full invalidation. executeBindings clears the dirty bits and then runs the title
 * binding, which is the only work it does.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class ActivityDetailBinding extends ActivityDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The include sits directly under the root in slot 0 and its binding takes slot 1, leaving
        // slots 2 to 9 for views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_activity_title"}, new int[]{1}, new int[]{R.layout.view_activity_title});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots, such as rv_info to 2 and ll_empty to 9; the constructor reads them
        // back in base-class parameter order, not slot order.
        sViewsWithIds.put(R.id.rv_info, 2);
        sViewsWithIds.put(R.id.cl_detail, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.tv_empty_1, 5);
        sViewsWithIds.put(R.id.ll_image, 6);
        sViewsWithIds.put(R.id.rv_images, 7);
        sViewsWithIds.put(R.id.tv_empty_2, 8);
        sViewsWithIds.put(R.id.ll_empty, 9);
    }


    private long mDirtyFlags = -1L;

    public ActivityDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With localFieldCount 1, the binding can observe a single object, reached through local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (LinearLayout) bindings[9],
                (LinearLayout) bindings[6], (TextPairBaseBinding) bindings[1], (RecyclerView) bindings[7],
                (RecyclerView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true even when only the title has work left.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the full-refresh bit 0x2 outright replaces the title bit 0x1, since the
            // whole tree is redone.
            mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    private final ConstraintLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TextPairBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TextPairBaseBinding Title, int fieldId) {
        // Field id 0 is the only change that sets bit 0x1; anything else returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        executeBindingsOn(this.includedTitle);
    }

}
