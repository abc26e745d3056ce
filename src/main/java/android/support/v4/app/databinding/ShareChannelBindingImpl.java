/*
 * Binds the share channel layout to AbstractShareChannelBinding. The public constructor runs
 * mapBindings with four slots, the root plus three ids, and the private one casts them into the
 * inherited fields, keeping the root LinearLayout in mRoot. The dirty-flag methods only track
 * whether a rebind is pending, since nothing is observed.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class ShareChannelBindingImpl extends AbstractShareChannelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_weixin, ll_qq and ll_link map to slots 1, 2 and 3; the constructor passes them in
     * reverse, slot 3 first, to match the superclass order llLink, llQq, llWeixin.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_weixin, 1);
        sViewsWithIds.put(R.id.ll_qq, 2);
        sViewsWithIds.put(R.id.ll_link, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mRoot;

    public ShareChannelBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShareChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; because the flag was set first, hasPendingBindings reports
        // true until that run clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
