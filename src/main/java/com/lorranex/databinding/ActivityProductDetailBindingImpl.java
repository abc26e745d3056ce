/*
 * Wires the product-detail screen's views and its two included layouts to one binding object.
 * Static tables map each view to a slot in a 22-entry array, and the constructor casts those slots
 * into typed fields. One dirty-flag word, guarded by this object's lock, tracks what needs
 * rebinding. Invalidate, lifecycle and bind calls are passed on to the detail and clProductAction
 * bindings.
 */
package com.lorranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 0, the root ConstraintLayout, holds the fan-menu include, which is bound into slot
        // 3 and cast to clProductAction.
        sIncludes.setIncludes(0, 
            new String[] {"view_product_fan_menu"},
            new int[] {3},
            new int[] {R.layout.view_product_fan_menu});
        // Slot 1, the rvInfo RelativeLayout, holds the detail include, which is bound into slot 2;
        // this must agree with the bindings[2] cast in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"view_product_detail"},
            new int[] {2},
            new int[] {R.layout.view_product_detail});
        // Views found by resource id; each value is the slot the constructor casts, so viewpager1
        // lands in slot 4 and tvUnit in slot 21.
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

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, one per case in onFieldChange. Slots are
        // cast by position, so a reordered argument would throw ClassCastException or wire the
        // wrong view.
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
        // Clears the tag used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.rvInfo.setTag(null);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, so pending 0x1 and 0x2 become just 0x4. It
     * then marks both includes stale before scheduling a rebind.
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
     * This binding's own flags are read under the lock. The includes are asked outside it, detail
     * first, and any nonzero or pending answer returns true.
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
     * Hands the owner down so both includes follow this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
        clProductAction.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the detail include and 1 is the fan-menu include; any other id returns
     * false and changes nothing.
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
     * Only field id 0 counts: it sets bit 0x1 and returns true, which asks for a rebind. If the
     * fan menu also changed, the flags read 0x3.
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
     * Sets bit 0x2 for field id 0 of the fan-menu include; other field ids return false.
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
     * Flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass. Then detail rebinds before clProductAction.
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
