/*
 * Locates the sixteen views of a product item layout and hands them to its parent type, binding no
 * value to them. mapBindings fills the slot array using the id-to-slot table built in the static
 * block, and the private constructor casts each slot. The dirty flag is only a pending marker:
 * invalidateAll sets it to 1, and executeBindings resets it to 0 without touching any view.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;

/**
 * Binding with no bound data: each pass only clears the flags, and every view is looked up by id.
 */
public class ItemProductItemBindingImpl extends kj {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table for slots 1 to 15. A new view needs a unique slot here, a larger count in
     * mapBindings and an argument in the super call.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a binding pass is pending. Only the values -1, 1 and 0 are ever
     * stored.
     */
    private long dirtyFlags;

    public ItemProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Sixteen slots, 0 to 15; indices 1 to 15 all appear in sViewsWithIds and slot 0 is the
        // root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includes, sViewsWithIds));
    }

    private ItemProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows the declaration of kj, not the slot numbers; each cast must
        // match the view type at its slot index.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ShapeableImageView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[11], (RecyclerView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[13]);
        // All bits start set so the view counts as pending until the first pass.
        this.dirtyFlags = -1;
        // Only the root's tag is cleared, since it is the only view found by tag rather than by
        // id.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.iv_del, 2);
        sViewsWithIds.put(R.id.tv_model, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.tv_2, 5);
        sViewsWithIds.put(R.id.tv_3, 6);
        sViewsWithIds.put(R.id.ll_image, 7);
        sViewsWithIds.put(R.id.iv_main_url, 8);
        sViewsWithIds.put(R.id.rv_d_image, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.tv_p_price, 12);
        sViewsWithIds.put(R.id.tv_ratio, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.tv_edit, 15);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists, since no variables are bound.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending state, so hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
