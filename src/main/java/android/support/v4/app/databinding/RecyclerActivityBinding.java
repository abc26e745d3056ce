/*
 * Binds a list screen whose title is an included view_activity_title layout, bound as its own
 * TextPairBaseBinding in slot 1. Rebinds are driven from this binding: invalidateAll,
 * setLifecycleOwner and hasPendingBindings each also reach the title binding, and executeBindings
 * runs the title's pending work. Its own flags carry no data: flag 1 marks a title change and flag
 * 2 a full rebind.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class RecyclerActivityBinding extends RecyclerActivityBaseBinding {
    /**
     * Sized to the five binding slots. The static block records that slot 0, the root, contains
     * the include bound into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public RecyclerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private RecyclerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object, not a view, because the include registered in the static
        // block puts it there.
        super(bindingComponent, root, 1, (ProgressBar) bindings[4], (RecyclerView) bindings[2], (TextPairBaseBinding) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includes.setIncludes(0, new String[]{"view_activity_title"}, new int[]{1}, new int[]{R.layout.view_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
    }

    /**
     * Reached through slot 0 of onFieldChange. Only fieldId 0 marks flag 1 and returns true, which
     * asks for a rebind; any other id is ignored.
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
        // Passed on so the title binding's LiveData observers follow the same lifecycle as this
        // binding's.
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
        // Runs whatever the title binding has pending as part of this pass. This binding has no
        // expressions of its own.
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidates the title too, so a full rebind also reaches the included layout when
        // executeBindingsOn runs it.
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
        // Checked after the synchronized block ends, so this binding's lock is not held while the
        // title binding takes its own.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
