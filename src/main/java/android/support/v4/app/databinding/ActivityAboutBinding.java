/*
 * Binds the about-screen layout: builds a view array from the inflated root, hands its views to
 * TitleBarBinding, and wires in an included title layout as a child binding. Dirty bits track
 * pending work, with 0x2 meaning a full refresh and 0x1 a change reported for the title.
 * executeBindings clears both bits and only forwards to the title binding, so every visible update
 * comes from the child.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class ActivityAboutBinding extends TitleBarBinding {


    /**
     * Declares one include under the view in slot 0, with its binding placed in slot 1 of the
     * seven-slot array; the constructor casts that slot to TextPairBaseBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_activity_title"}, new int[]{1}, new int[]{R.layout.view_activity_title});
    }

    /**
     * Maps view ids to array slots 2 to 6, so the view with id tv_version, for example, is read
     * back as bindings[3] and passed as the last TextView argument.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.tv_icp, 4);
        sViewsWithIds.put(R.id.tv_privacy, 5);
        sViewsWithIds.put(R.id.tv_server, 6);
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextPairBaseBinding) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3]);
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
        // Pending work in the included title counts as pending here too; the child is checked
        // after the lock is released.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any title bit because a full refresh covers it;
            // the title is invalidated as well so both redraw.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
            // Flags are read and cleared under the lock, so a change that arrives while binding
            // sets fresh bits and asks for another pass instead of being lost.
            this.mDirtyFlags = 0;
        }

        executeBindingsOn(this.titleBar);
    }

}
