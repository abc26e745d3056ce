/*
 * Binds an image detail screen that has no variables. mapBindings collects the five id-tagged
 * views plus the root into a 6-slot array, and the constructor casts them into
 * ActivityImageDetailBinding's fields. Beyond that, the class only cycles mDirtyFlags:
 * invalidateAll() sets 1 and requests a rebind, executeBindings() clears it without writing to any
 * view, and hasPendingBindings() reports whether it is still set.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.xintui.R;

/**
 * Binding without variables or observed fields. The size 6 below covers the root in slot 0 and
 * five mapped views.
 */
public class ActivityImageDetailBindingImpl extends ActivityImageDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll(); hasPendingBindings()
     * stays true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.viewpager2, 1);
        sViewsWithIds.put(R.id.tv_pagesize, 2);
        sViewsWithIds.put(R.id.rl_bottom, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_user, 5);
    }

    public ActivityImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 must cover the highest slot in sViewsWithIds (5) plus the root at 0; with a
        // smaller array, bindings[5] in the next constructor would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityImageDetailBinding's parameter order, not slot order. Each cast must match the view
        // placed at that slot.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (ViewPager2) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll() and hasPendingBindings(), so the reset and a
        // pending check never interleave.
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
