/*
 * Binds the online product-detail layout. Each view and two included layouts are placed in a
 * 22-slot array by static tables, and the constructor casts each slot into a field of the parent
 * class. Pending work lives in one flag word guarded by this object's lock. The included detail
 * and clProductAction bindings receive every invalidate, lifecycle-owner and bind call this
 * binding gets.
 */
package com.lorranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ActivityProductDetailOnLineBindingImpl extends ActivityProductDetailOnLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root, slot 0, contains the fan-menu include, bound into slot 3 and cast to
        // clProductAction.
        sIncludes.setIncludes(0, 
            new String[] {"view_product_fan_menu"},
            new int[] {3},
            new int[] {R.layout.view_product_fan_menu});
        // rvInfo, slot 1, contains the detail include, bound into slot 2; this has to match the
        // constructor's bindings[2] cast.
        sIncludes.setIncludes(1, 
            new String[] {"view_product_detail"},
            new int[] {2},
            new int[] {R.layout.view_product_detail});
        // Maps ids to the slots the constructor reads; for example, tv_old_price goes to 20, which
        // becomes tvOldPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager1, 4);
        sViewsWithIds.put(R.id.rv_fast_image, 5);
        sViewsWithIds.put(R.id.ll_price_w, 6);
        sViewsWithIds.put(R.id.iv_prefix, 7);
        sViewsWithIds.put(R.id.tv_price_2_prefix, 8);
        sViewsWithIds.put(R.id.tv_price_2, 9);
        sViewsWithIds.put(R.id.tv_page, 10);
        sViewsWithIds.put(R.id.rv_specs, 11);
        sViewsWithIds.put(R.id.rv_tag, 12);
        sViewsWithIds.put(R.id.ll_shop2, 13);
        sViewsWithIds.put(R.id.tv_shop_number2, 14);
        sViewsWithIds.put(R.id.ll_shopping, 15);
        sViewsWithIds.put(R.id.iv_prefix_2, 16);
        sViewsWithIds.put(R.id.tv_price_2_prefix_2, 17);
        sViewsWithIds.put(R.id.ll_price, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_old_price, 20);
        sViewsWithIds.put(R.id.tv_unit, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductDetailOnLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailOnLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, one per case in onFieldChange. Each slot is
        // cast by position, so the argument order must track the parent's parameter list.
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
        // Removes the tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.rvInfo.setTag(null);
        // Links this binding to root so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, discarding bits 0x1 and 0x2. It then invalidates both
     * includes and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        detail.invalidateAll();
        clProductAction.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if the own flags are nonzero, checked under the lock, or if detail or
     * clProductAction reports pending work, checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        if (clProductAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives both includes the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
        clProductAction.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Case 0 is the detail include and case 1 is the fan-menu include; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((android.support.v4.app.databinding.DetailBaseBinding) object, fieldId);
            case 1 :
                return onChangeClProductAction((android.support.v4.app.databinding.FanMenuBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which leads to a rebind; other ids leave the flags
     * untouched.
     */
    private boolean onChangeDetail(android.support.v4.app.databinding.DetailBaseBinding detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x2; if detail changed too, the flags become 0x3.
     */
    private boolean onChangeClProductAction(android.support.v4.app.databinding.FanMenuBaseBinding clProductAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step so later changes start a new pass, then binds
     * detail and after it clProductAction.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(detail);
        executeBindingsOn(clProductAction);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
