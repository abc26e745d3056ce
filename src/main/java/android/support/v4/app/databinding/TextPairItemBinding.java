/*
 * Binds a two-text row with a RelativeLayout root; by type, it can serve as FormBaseBinding's
 * included item. mapBindings fills a three-slot array, and the private constructor passes the two
 * TextViews up, clears the root's tag and invalidates. executeBindings() only resets the dirty
 * flags, since nothing is bound.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class TextPairItemBinding extends TextPairBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_title lands in slot 1 and tv_right in slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_right, 2);
    }


    private final RelativeLayout mRoot;
    /**
     * All bits set at start, so hasPendingBindings() is true before the first executeBindings() pass.
     */
    private long mDirtyFlags = -1L;

    public TextPairItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextPairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes tvRight before tvTitle; swapping
        // them would silently bind tvTitle to the right-hand view, as both are TextViews and the
        // casts cannot catch it.
        super(bindingComponent, root, 0, (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.mRoot = (RelativeLayout) bindings[0];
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
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
