/*
 * Binds the automatic product detail layout's eleven id'd views and its ConstraintLayout root to
 * the parent's fields. The public constructor has the base class map the view tree into a
 * twelve-slot array keyed by the id table. The private constructor casts each slot into the
 * parent, clears the root's layout tag, and tags the root with this binding. The layout has no
 * variables, so the dirty flag only marks a pending rebind.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.R;

public class ActivityProductDetailAutoBindingImpl extends ActivityProductDetailAutoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 11 to view ids, leaving slot 0 for the root. For example, R.id.viewpager
     * is slot 2 and R.id.rv_solution is slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.tv_page, 3);
        sViewsWithIds.put(R.id.rv_fast_product, 4);
        sViewsWithIds.put(R.id.cl_action, 5);
        sViewsWithIds.put(R.id.ll_desc, 6);
        sViewsWithIds.put(R.id.ll_share, 7);
        sViewsWithIds.put(R.id.iv_home, 8);
        sViewsWithIds.put(R.id.rv_item, 9);
        sViewsWithIds.put(R.id.rv_child_product, 10);
        sViewsWithIds.put(R.id.rv_solution, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityProductDetailAutoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root plus eleven id'd views. It must stay one above the largest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailAutoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order. cl_action from slot 5 comes first, and of the
        // RecyclerViews, slot 10 (child products) precedes slot 4 (fast products) to match the
        // parent's fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so this single bit stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, which is already true from the field's
            // all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
        synchronized(this) {
            // Clears the flags under the lock. An invalidation that arrives after this point sets
            // the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
