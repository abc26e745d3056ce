/*
 * Binding for a layout holding a single image. It binds no variables, so its dirty flag only
 * tracks whether the first pass has run, and callers reach the image through the inherited
 * imageView field.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageItemBinding extends ImageOnlyBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_img fills slot 1, which is handed to the base as imageView; slot 0 is the tagged
        // root.
        sViewsWithIds.put(com.lorranex.xintui.R.id.iv_img, 1);
    }
    
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout root;
    
    public ImageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    
    private ImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings [1]);
        this.root = (ConstraintLayout) bindings [0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int _localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Nothing is bound here; the pass only clears the flag, so hasPendingBindings turns false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it marks that a pass is due.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
