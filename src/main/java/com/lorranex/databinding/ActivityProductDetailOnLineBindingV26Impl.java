/*
 * Binds the online product-detail layout's views to typed fields and keeps two included layouts, a
 * fan menu and a product detail, in step with it. A static table gives each include and each view
 * id a slot in the array that mapBindings fills from the root view. The private constructor passes
 * those slots to the superclass in its parameter order. Dirty state is one long bitmask guarded by
 * this object's monitor: change callbacks set bits, invalidateAll resets it, and executeBindings
 * clears it before rebinding both includes.
 */
package com.lorranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProductDetailOnLineBindingV26Impl extends ActivityProductDetailOnLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots, numbered 0 through 21; the public constructor passes the same count to
        // mapBindings, and the two must agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_product_fan_menu"},
            new int[] {3},
            new int[] {com.lorranex.R.layout.view_product_fan_menu});
        // Slot 1 hosts the product-detail include in slot 2, as slot 0 hosts the fan menu in slot
        // 3; those two slots hold child bindings rather than plain views, which is why the
        // constructor casts them to binding types.
        sIncludes.setIncludes(1, 
            new String[] {"view_product_detail"},
            new int[] {2},
            new int[] {com.lorranex.R.layout.view_product_detail});
        // Views located by id alone take slots 4 through 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorranex.R.id.viewpager1, 4);
        sViewsWithIds.put(com.lorranex.R.id.rv_fast_image, 5);
        sViewsWithIds.put(com.lorranex.R.id.ll_price_w, 6);
        sViewsWithIds.put(com.lorranex.R.id.iv_prefix, 7);
        sViewsWithIds.put(com.lorranex.R.id.tv_price_2_prefix, 8);
        sViewsWithIds.put(com.lorranex.R.id.tv_price_2, 9);
        sViewsWithIds.put(com.lorranex.R.id.tv_page, 10);
        sViewsWithIds.put(com.lorranex.R.id.rv_specs, 11);
        sViewsWithIds.put(com.lorranex.R.id.rv_tag, 12);
        sViewsWithIds.put(com.lorranex.R.id.ll_shop2, 13);
        sViewsWithIds.put(com.lorranex.R.id.tv_shop_number2, 14);
        sViewsWithIds.put(com.lorranex.R.id.ll_shopping, 15);
        sViewsWithIds.put(com.lorranex.R.id.iv_prefix_2, 16);
        sViewsWithIds.put(com.lorranex.R.id.tv_price_2_prefix_2, 17);
        sViewsWithIds.put(com.lorranex.R.id.ll_price, 18);
        sViewsWithIds.put(com.lorranex.R.id.tv_price, 19);
        sViewsWithIds.put(com.lorranex.R.id.tv_old_price, 20);
        sViewsWithIds.put(com.lorranex.R.id.tv_unit, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductDetailOnLineBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailOnLineBindingV26Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two ids that onFieldChange
        // handles. Each cast slot must sit at the superclass constructor's matching parameter, or
        // a ClassCastException or a miswired field follows.
        super(bindingComponent, root, 2
            , (android.support.v4.app.databinding.FanMenuBaseBinding) bindings[3]
            , (android.support.v4.app.databinding.DetailBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.lorranex.weight.MyViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvInfo.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer once super returns, so by this point it has run;
        // this call replaces the all-ones value with 0x4 and schedules the first bind of this
        // layout and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        detail.invalidateAll();
        clProductAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The monitor covers only this object's flags and is released before the included bindings
        // are asked.
        if (detail.hasPendingBindings()) {
            return true;
        }
        if (clProductAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id, so nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
        clProductAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the detail include and id 1 the fan-menu include; other ids report false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((android.support.v4.app.databinding.DetailBaseBinding) object, fieldId);
            case 1 :
                return onChangeClProductAction((android.support.v4.app.databinding.FanMenuBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(android.support.v4.app.databinding.DetailBaseBinding Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets a bit (0x1 here, 0x2 for the fan menu below) and
                        // returns true; other field ids change nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClProductAction(android.support.v4.app.databinding.FanMenuBaseBinding ClProductAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a change that arrives mid-rebind sets
            // a fresh bit for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both includes are rebound on every pass, whichever bits were set.
        executeBindingsOn(detail);
        executeBindingsOn(clProductAction);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): clProductAction
        flag 2 (0x4L): null
    flag mapping end*/
}
