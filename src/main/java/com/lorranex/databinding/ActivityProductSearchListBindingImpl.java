/*
 * Concrete binding for activity_product_search_list that finds the layout's views once and keeps a
 * dirty-flag word for rebinding. A static table assigns each view id a slot from 1 to 27; the
 * constructor has mapBindings walk the root's hierarchy and fill a 28-slot array, with slot 0
 * holding the root ConstraintLayout, then passes the slots to the parent constructor in its
 * parameter order. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings,
 * and each touches it only inside synchronized(this). invalidateAll marks the binding dirty and
 * asks for a rebind, and executeBindings later clears the mark without writing to any view.
 */
package com.lorranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ActivityProductSearchListBindingImpl extends ActivityProductSearchListBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; a view whose id is missing
     * here is never captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: recycleview lands in slot 1, and the constructor later casts bindings[1] to
        // RecyclerView for the recycleview field.
        sViewsWithIds.put(R.id.recycleview, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.iv_add_product_1, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.rl_bottom_view, 6);
        sViewsWithIds.put(R.id.iv_shrink, 7);
        sViewsWithIds.put(R.id.iv_home, 8);
        sViewsWithIds.put(R.id.iv_add_product, 9);
        sViewsWithIds.put(R.id.rl_product_menu, 10);
        sViewsWithIds.put(R.id.rg_menu, 11);
        sViewsWithIds.put(R.id.rb_compre, 12);
        sViewsWithIds.put(R.id.rb_newest, 13);
        sViewsWithIds.put(R.id.rb_price, 14);
        sViewsWithIds.put(R.id.iv_search, 15);
        sViewsWithIds.put(R.id.rl_shrink_up, 16);
        sViewsWithIds.put(R.id.iv_shrink_up, 17);
        sViewsWithIds.put(R.id.rv_image, 18);
        sViewsWithIds.put(R.id.cl_image_viewpager, 19);
        sViewsWithIds.put(R.id.viewpager2, 20);
        sViewsWithIds.put(R.id.tv_pagesize, 21);
        sViewsWithIds.put(R.id.rl_img_bottom, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.tv_user, 24);
        sViewsWithIds.put(R.id.video_player, 25);
        sViewsWithIds.put(R.id.webview, 26);
        // 27 is the highest slot, which is why the constructor asks mapBindings for an array of 28
        // entries.
        sViewsWithIds.put(R.id.progressbar, 27);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 rather than from the id table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 must stay one above the highest slot in sViewsWithIds; adding a view at
        // slot 28 without raising it would leave no slot in the array to hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityProductSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameters: bindings[19] comes first
        // because clImageViewpager is the first view parameter, and the 0 says no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.lorranex.weight.CustomerStandardGSYVideoPlayer) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (com.lorranex.weight.webview.X5WebView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carries from the layout before setRootTag marks it with this
        // binding, so later lookups from the root return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind it queues sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "rebind everything"; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and stores nothing, since the binding holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that runs after the clear
        // sets the flag again and its request is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
