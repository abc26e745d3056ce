/*
 * Binds a camera screen layout whose twelve id-tagged views are gathered into a 13-slot array in
 * the public constructor, then cast and passed to the ai base. No values are ever written to those
 * views: a(int, Object, int) declines every change, and c() only clears the flag. The flag cycle
 * is the whole state: d() sets it to 1 and calls g(), e() reports true while it is nonzero, and
 * c() resets it to 0.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

/**
 * Binding for a layout with a ConstraintLayout root and twelve views. It has no variables or
 * observed fields, so its flag only records whether the first pass is still pending.
 */
public class ActivityDiyCameraBindingImpl extends ai {
    /**
     * Stays null and is passed unchanged, together with sViewsWithIds, to the array-building call
     * in the public constructor.
     */
    private static final ViewDataBinding.b sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so e() returns true even before the constructor's d() narrows
     * it to 1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 holds the root, so 12 ids need
        // the 13 slots passed below.
        sViewsWithIds.put(R.id.framelayout, 1);
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.iv_sure, 5);
        sViewsWithIds.put(R.id.iv_camera, 6);
        sViewsWithIds.put(R.id.iv_cancel, 7);
        sViewsWithIds.put(R.id.iv_flip, 8);
        sViewsWithIds.put(R.id.rl_page, 9);
        sViewsWithIds.put(R.id.iv_left, 10);
        sViewsWithIds.put(R.id.tv_page, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
    }

    public ActivityDiyCameraBindingImpl(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDiyCameraBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view placed at that slot.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[5], (PreviewView) bindings[2], (RelativeLayout) bindings[9], (TextView) bindings[11]);
        // Slot 0 holds the root, cast to ConstraintLayout; a different root type in the layout
        // would make this cast throw ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        d();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is declined with false.
        return false;
    }

    @Override
    protected void c() {
        // Uses the same lock as d() and e(), so reading and zeroing the flag cannot interleave
        // with setting or checking it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void d() {
        synchronized (this) {
            // 1 is the only flag value used. e() stays true until c() resets it to 0.
            this.mDirtyFlags = 1;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
