/*
 * Binds a photo item layout. mapBindings gathers the ConstraintLayout root and two child views
 * into a three-slot array. The private constructor gives slots 1 and 2 to PhotoBaseBinding, clears
 * the root tag and calls invalidateAll(), which requests a rebind.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorranex.xintui.R;

/**
 * Binding for a photo layout; it binds no variables, so executeBindings() only clears the flags.
 */
public class PhotoItemBinding extends PhotoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the PhotoView and slot 2 the ProgressBar, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.photoview, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    private final ConstraintLayout mRoot;
    /**
     * Starts with all bits set, so hasPendingBindings() is true until the first executeBindings() pass.
     */
    private long mDirtyFlags = -1L;

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PhotoView) bindings[1], (ProgressBar) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // The tag mapBindings read on the root is cleared once mapping is done; setRootTag(root)
        // then links the root view to this binding.
        this.mRoot.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a nonzero value matters here; hasPendingBindings() stays true until
            // executeBindings() zeroes it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
