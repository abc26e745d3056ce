/*
 * Binds a web page screen that has no variables. mapBindings fills a 4-slot array from the three
 * ids below plus the root, and the constructor casts slots 3, 2 and 1 into the base fields. The
 * rest is a flag cycle with no view writes: invalidateAll() sets 1 and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is still set.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.weight.webview.X5WebView;
import com.lorranex.xintui.R;

/**
 * Binding without variables or observed fields. The size 4 below covers the root in slot 0 plus
 * three mapped views.
 */
public class ActivityH5BindingImpl extends ActivityH5Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 1. Either way,
     * hasPendingBindings() reports true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
    }

    public ActivityH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order (image, progress bar, web view), hence 3, 2, 1.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (ProgressBar) bindings[2], (X5WebView) bindings[1]);
        // Slot 0 must hold a ConstraintLayout; any other root type would make this cast throw
        // ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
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
        // Called after the lock is released.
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
