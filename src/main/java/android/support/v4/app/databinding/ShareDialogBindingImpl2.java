/*
 * Builds a share-dialog binding. Eleven views are located by resource id into slots 1 to 11, and
 * the root sits in slot 0. All twelve are cast and passed to ShareBaseBinding in that class's
 * parameter order. No layout variables exist, so no observed field can dirty the binding. The flag
 * only records requested passes, and executeBindings clears it without touching views.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class ShareDialogBindingImpl2 extends ShareBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot numbers here must agree with the indices read in the private constructor. For
        // example, R.id.fl_content is 5, and bindings[5] is the second view argument, a
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_menu, 1);
        sViewsWithIds.put(R.id.ll_weixin, 2);
        sViewsWithIds.put(R.id.ll_qq, 3);
        sViewsWithIds.put(R.id.ll_link, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.iv_image, 9);
        sViewsWithIds.put(R.id.tv_msg, 10);
        sViewsWithIds.put(R.id.iv_scan, 11);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to a single pending bit.
     */
    private long dirtyFlags = -1L;

    public ShareDialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at index 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, /*numBindings*/12,
                sIncludes, sViewsWithIds));
    }

    private ShareDialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, /*numLocalizeVariables*/0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        // No root field is kept in this class. The tag is cleared through backgroundView, a view
        // held by ShareBaseBinding.
        this.backgroundView.setTag(null);
        setRootTag(root);

        // Sets the pending bit and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
