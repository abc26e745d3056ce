/*
 * Binding for the image detail layout with a ConstraintLayout root. The static table places four
 * child views in slots 1 to 4 of a five-slot array built by mapBindings. The private constructor
 * reorders those slots into ImageDetailBaseBinding's parameters, clears the root's tag, attaches
 * the binding and invalidates. With no bound variables, executeBindings() just consumes the dirty
 * flags.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lorranex.xintui.R;

public class ImageDetailBinding extends ImageDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots: 1 PhotoView, 2 SubsamplingScaleImageView, 3 error ImageView, 4 ProgressBar.
        sViewsWithIds.put(R.id.photoview, 1);
        sViewsWithIds.put(R.id.scaleImageView, 2);
        sViewsWithIds.put(R.id.iv_err, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    private final ConstraintLayout mRoot;
    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    public ImageDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes ivErr, photoView, progress, scaleImageView, so the slots are passed as 3,
        // 1, 4, 2; an index pointing at a view of another type would fail the cast with
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (PhotoView) bindings[1], (ProgressBar) bindings[4], (SubsamplingScaleImageView) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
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
            // Reading and zeroing under the lock keeps the clear atomic with respect to
            // invalidateAll() called on another thread.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
