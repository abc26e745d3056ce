/*
 * Builds the playback binding from an inflated view tree. mapBindings fills a two-slot array, slot
 * 0 for the root and slot 1 for the video player found by ID, and the private constructor passes
 * slot 1 to the parent. No fields are observed, so onFieldChange always returns false. setVariable
 * returns true for every id without storing anything. mDirtyFlags is set to 0x1 by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings under the same lock.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.weight.CustomerStandardGSYVideoPlayer;
import com.lorranex.xintui.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One ID entry at slot 1, plus the root at slot 0, is why mapBindings is given 2.
        sViewsWithIds.put(R.id.video_player, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public VideoPlayerBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                  @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomerStandardGSYVideoPlayer) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0's tag is cleared and the root is tagged with this binding before the first rebind
        // is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
