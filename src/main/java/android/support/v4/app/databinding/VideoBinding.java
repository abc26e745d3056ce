package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.mobile.auth.R;
import com.lorranex.weight.SplashControlGSYVideoPlayer;

/**
 * Binding for the video layout, with no variables; it only looks up views.
 */
public class VideoBinding extends VideoBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image's id comes from com.mobile.auth.R and the others from com.lorranex.xintui.R; the
        // indexes must match the casts in the constructor within the 4-slot array.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.lorranex.xintui.R.id.video_player, 2);
        sViewsWithIds.put(com.lorranex.xintui.R.id.video_view, 3);
    }

    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (SplashControlGSYVideoPlayer) bindings[2]
                , (VideoView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind here; executeBindings() binds nothing, so it only clears the flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears pending flags so hasPendingBindings() turns false; the layout has no bound expressions.
     */
    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
