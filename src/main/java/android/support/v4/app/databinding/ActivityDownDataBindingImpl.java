/*
 * Binds a download screen that has no variables. The public constructor asks mapBindings for a
 * 4-slot array, casts slots 1 to 3 into the base fields and keeps the root from slot 0.
 * invalidateAll() sets the flag and requests a rebind. executeBindings() clears the flag without
 * touching any view, and hasPendingBindings() reports whether that has happened yet.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Binding without variables or observed fields. The size 4 below covers the root in slot 0 plus
 * three mapped views.
 */
public class ActivityDownDataBindingImpl extends ActivityDownDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins at -1, so hasPendingBindings() is true from the start; the constructor's
     * invalidateAll() then sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.waveLoadingView, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.iv_down, 3);
    }

    public ActivityDownDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDownDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (ivDown, tvState, waveLoadingView), so the
        // slots are passed as 3, 2, 1.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (WaveLoadingView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so any change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and zeroed under the same lock that invalidateAll() and
        // hasPendingBindings() use, so a check never sees a half-done reset.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used. hasPendingBindings() stays true until executeBindings() resets it to 0.
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, so the lock is not held while a pass is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
