/*
 * Concrete binding for the user center layout: a static table maps ten view ids to slots 1 to 10
 * of an eleven-slot array, mapBindings fills that array from the inflated root, and the
 * constructor passes the views on to the superclass. The layout has no variables, so binding only
 * moves dirty flags: invalidateAll sets one, requestRebind schedules a pass, and executeBindings
 * clears it.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

/**
 * Binding for R.layout.activity_user_center: the account panels, the navigation grid and the loading and error views.
 */
public class ActivityUserCenterBindingImpl extends android.support.v4.app.databinding.ActivityUserCenterBinding {

    /**
     * Null: the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_about, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.ll_account_info, 3);
        sViewsWithIds.put(R.id.ll_account_brief, 4);
        sViewsWithIds.put(R.id.ll_account_detail, 5);
        sViewsWithIds.put(R.id.ll_expire, 6);
        sViewsWithIds.put(R.id.tv_expire_time, 7);
        sViewsWithIds.put(R.id.rv_navigation, 8);
        sViewsWithIds.put(R.id.progressbar, 9);
        sViewsWithIds.put(R.id.ll_error, 10);
    }

    public ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven is one past the highest index in sViewsWithIds, so every mapped slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means there are no observable fields. The views go in the
        // superclass's parameter order, not index order; for example, bindings[4]
        // (ll_account_brief) comes first.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, which, with no variables, is the invalidateAll bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
