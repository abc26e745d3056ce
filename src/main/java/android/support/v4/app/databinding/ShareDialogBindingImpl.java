/*
 * Binds the share dialog layout, including a nested card layout, to AbstractShareDialogBinding.
 * The public constructor runs mapBindings with 14 slots; sIncludes makes slot 1 hold the included
 * layout's binding rather than a view. The parent observes that child as local field 0: a change
 * there sets bit 0x1, while invalidateAll sets 0x2 and also invalidates the child. Pending state,
 * lifecycle owner and execution are each passed on to the child, so the pair rebinds together.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorranex.xintui.R;

public class ShareDialogBindingImpl extends AbstractShareDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Sized to the 14 binding slots; the include is declared under root slot 0, placed in slot
        // 1 and inflated from view_share_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"view_share_view"}, new int[]{1}, new int[]{R.layout.view_share_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 2);
        sViewsWithIds.put(R.id.iv_suncode, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.rl_right, 6);
        sViewsWithIds.put(R.id.btn_share_scan, 7);
        sViewsWithIds.put(R.id.btn_share_pic, 8);
        sViewsWithIds.put(R.id.btn_share_path, 9);
        sViewsWithIds.put(R.id.btn_save_image, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.ll_pwd, 12);
        sViewsWithIds.put(R.id.cb_check, 13);
    }

    private long mDirtyFlags = -1L;

    public ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // 14 slots: root 0, the included binding 1, and the twelve ids in slots 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included binding; the root FrameLayout
        // from slot 0 becomes layoutRoot, so no separate root field is kept.
        super(bindingComponent, root, 1
                , (Button) bindings[10]
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (AppCompatCheckBox) bindings[13]
                , (FrameLayout) bindings[0]
                , (ItemCardBaseBinding) bindings[1]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[12]
                , (ProgressBar) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[5] );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the child's views stale, so the child is
        // invalidated too.
        viewShareView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unrun bindings makes the whole dialog pending even when this binding's own
        // flags are clear.
        if (viewShareView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        viewShareView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewShareView((ItemCardBaseBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 means any change in the included binding
    private boolean onChangeViewShareView(ItemCardBaseBinding ViewShareView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(viewShareView);
    }
}
