/*
 * Binding for a video item layout with no variables. The constructor maps four child views by id
 * plus the tagged root, and the dirty flag only records whether the single pass after
 * invalidateAll has run.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class VideoItemBinding extends VideoItemBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 4 in the order iv_image, iv_video, tv_duration, fl_del; slot 0
        // is the root.
        sViewsWithIds.put(com.lorranex.xintui.R.id.iv_image, 1);
        sViewsWithIds.put(com.lorranex.xintui.R.id.iv_video, 2);
        sViewsWithIds.put(com.lorranex.xintui.R.id.tv_duration, 3);
        sViewsWithIds.put(com.lorranex.xintui.R.id.fl_del, 4);
    }
    
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout root;
    
    public VideoItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    
    private VideoItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes the frame layout first, so slot 4 leads, followed by slots 1, 2 and 3.
        super(bindingComponent, view, 0, (FrameLayout) bindings [4], (ShapeableImageView) bindings [1], (ImageView) bindings [2], (TextView) bindings [3]);
        this.root = (ConstraintLayout) bindings [0];
        this.root.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int _localFieldId, Object object, int i) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            long l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with the single pending bit 0x1.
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
