/*
 * Binds the purchased-order fragment layout to typed view fields. The public constructor fills a
 * 35-slot array of views in one pass. The private constructor passes 34 of those views to the
 * superclass as typed references and keeps slot 0, the root FrameLayout, in its own field. Nothing
 * here reads variables or writes to views, so the dirty flag only tracks pending state.
 * invalidateAll sets flag 0x1 and requests a rebind, and executeBindings later takes and clears
 * that flag under the same lock.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class FragmentPurchasedNewBindingImpl extends FragmentPurchasedNewBinding  {

    /**
     * Null because nothing is passed to mapBindings as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, mapBindings stores the
        // view with id rv_user at index 5, and the constructor then casts bindings[5] to a
        // RecyclerView. Slot 0 has no entry because it holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativelayout, 1);
        sViewsWithIds.put(R.id.iv_user_list, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.rv_user, 5);
        sViewsWithIds.put(R.id.tv_left_empty, 6);
        sViewsWithIds.put(R.id.rl_right, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.tv_order, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_account, 12);
        sViewsWithIds.put(R.id.tv_create_time, 13);
        sViewsWithIds.put(R.id.tv_submit_time, 14);
        sViewsWithIds.put(R.id.fl_msg, 15);
        sViewsWithIds.put(R.id.tv_msg, 16);
        sViewsWithIds.put(R.id.rv_goods, 17);
        sViewsWithIds.put(R.id.tv_right_empty, 18);
        sViewsWithIds.put(R.id.rl_bottom, 19);
        sViewsWithIds.put(R.id.rl_left_price, 20);
        sViewsWithIds.put(R.id.ll_1, 21);
        sViewsWithIds.put(R.id.et_pref, 22);
        sViewsWithIds.put(R.id.tv_pref_price, 23);
        sViewsWithIds.put(R.id.ll_2, 24);
        sViewsWithIds.put(R.id.tv_count, 25);
        sViewsWithIds.put(R.id.tv_total_price, 26);
        sViewsWithIds.put(R.id.tv_p_price_title, 27);
        sViewsWithIds.put(R.id.tv_p_price, 28);
        sViewsWithIds.put(R.id.tv_deal_price, 29);
        sViewsWithIds.put(R.id.tv_total_discount_price, 30);
        sViewsWithIds.put(R.id.btn_cancel, 31);
        sViewsWithIds.put(R.id.tv_logistics, 32);
        sViewsWithIds.put(R.id.tv_look, 33);
        sViewsWithIds.put(R.id.iv_share, 34);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    /**
     * mapBindings walks the root view tree once and returns an array of 35 views. The array size,
     * the numbers in sViewsWithIds and the indexes cast below must agree, or a cast fails or a
     * view comes back null.
     */
    public FragmentPurchasedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0, so no observable object is watched and onFieldChange is never
     * used. The casts follow the superclass constructor's parameter order, not index order: the
     * button at bindings[31] comes first and the card at bindings[8] second.
     */
    private FragmentPurchasedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root itself, and its tag is set to null once mapping has used it.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // finds this object instead of mapping the views again.
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests the rebind that eventually
        // calls executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, the only flag listed in the mapping comment below. The lock
     * matches the one executeBindings holds while it reads and clears the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from the constructor's invalidateAll until executeBindings has reset the flags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value, since the class has no variable fields
     * to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no watched fields there is nothing to rebind, so the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock; nothing is written to any view, so the only
     * effect is clearing the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
