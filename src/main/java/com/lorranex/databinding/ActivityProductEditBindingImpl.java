/*
 * Supplies the concrete binding for the product edit layout. A static table assigns one include
 * and 38 id-bearing views to the 40 slots that mapBindings fills from the root. The private
 * constructor forwards those slots to ActivityProductEditBinding in its parameter order. Only the
 * included title binding is observed: its changes set a bit in a long dirty mask guarded by this
 * object's monitor, invalidateAll resets the mask, and executeBindings clears it and rebinds the
 * title include.
 */
package com.lorranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProductEditBindingImpl extends ActivityProductEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty slots, 0 through 39; the public constructor passes the same count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The root view in slot 0 contains the title include, whose binding lands in slot 1; that
        // is why the constructor casts slot 1 to a binding type rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"view_activity_title"},
            new int[] {1},
            new int[] {com.lorranex.R.layout.view_activity_title});
        // Slots 2 through 39 go to views located by id, in the order they are listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorranex.R.id.cl_list, 2);
        sViewsWithIds.put(com.lorranex.R.id.tv_name, 3);
        sViewsWithIds.put(com.lorranex.R.id.et_name, 4);
        sViewsWithIds.put(com.lorranex.R.id.iv_share, 5);
        sViewsWithIds.put(com.lorranex.R.id.rl_series, 6);
        sViewsWithIds.put(com.lorranex.R.id.tv_series, 7);
        sViewsWithIds.put(com.lorranex.R.id.tv_series_value, 8);
        sViewsWithIds.put(com.lorranex.R.id.rl_style, 9);
        sViewsWithIds.put(com.lorranex.R.id.tv_style, 10);
        sViewsWithIds.put(com.lorranex.R.id.tv_style_value, 11);
        sViewsWithIds.put(com.lorranex.R.id.rl_label, 12);
        sViewsWithIds.put(com.lorranex.R.id.tv_label, 13);
        sViewsWithIds.put(com.lorranex.R.id.tv_label_value, 14);
        sViewsWithIds.put(com.lorranex.R.id.rl_classify, 15);
        sViewsWithIds.put(com.lorranex.R.id.tv_classify, 16);
        sViewsWithIds.put(com.lorranex.R.id.tv_classify_value, 17);
        sViewsWithIds.put(com.lorranex.R.id.view_line_classify, 18);
        sViewsWithIds.put(com.lorranex.R.id.rl_group, 19);
        sViewsWithIds.put(com.lorranex.R.id.tv_group, 20);
        sViewsWithIds.put(com.lorranex.R.id.tv_group_value, 21);
        sViewsWithIds.put(com.lorranex.R.id.view_line_group, 22);
        sViewsWithIds.put(com.lorranex.R.id.et_material, 23);
        sViewsWithIds.put(com.lorranex.R.id.iv_selected, 24);
        sViewsWithIds.put(com.lorranex.R.id.et_sell, 25);
        sViewsWithIds.put(com.lorranex.R.id.tv_edit_tag, 26);
        sViewsWithIds.put(com.lorranex.R.id.cb_key_1, 27);
        sViewsWithIds.put(com.lorranex.R.id.cb_key_2, 28);
        sViewsWithIds.put(com.lorranex.R.id.cb_key_3, 29);
        sViewsWithIds.put(com.lorranex.R.id.tv_add_product, 30);
        sViewsWithIds.put(com.lorranex.R.id.rv_product, 31);
        sViewsWithIds.put(com.lorranex.R.id.fl_main, 32);
        sViewsWithIds.put(com.lorranex.R.id.iv_main_add, 33);
        sViewsWithIds.put(com.lorranex.R.id.iv_main, 34);
        sViewsWithIds.put(com.lorranex.R.id.iv_update, 35);
        sViewsWithIds.put(com.lorranex.R.id.tv_d_name, 36);
        sViewsWithIds.put(com.lorranex.R.id.rv_image, 37);
        sViewsWithIds.put(com.lorranex.R.id.tv_null_tip, 38);
        sViewsWithIds.put(com.lorranex.R.id.tv_tip, 39);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityProductEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the title include handled in
        // onFieldChange. Arguments follow the superclass parameter order: bindings[27] becomes
        // cbKey1, bindings[1] becomes rlTitle and bindings[22] becomes viewLineGroup, so
        // reordering either side miswires fields or fails a cast.
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[27]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[28]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (android.widget.FrameLayout) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.support.v4.app.databinding.TextPairBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is kept in mboundView0 here because the superclass constructor takes no parameter
        // for the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran when super returned, so this replaces the all-ones mDirtyFlags
        // with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag; the title include is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        rlTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before rlTitle is asked, so this monitor is not held while the
        // child is queried.
        if (rlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored; true is returned whatever is passed.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title include receives the same owner as this binding.
        rlTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is rlTitle, matching the count of 1 given to the superclass; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlTitle((android.support.v4.app.databinding.TextPairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTitle(android.support.v4.app.databinding.TextPairBaseBinding RlTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the title include with bit 0x1 and reports the change; any other
            // field id is ignored.
            case 0: {
                synchronized(this) {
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
        // Taking and zeroing the mask in one locked step means a change that lands while the title
        // rebinds sets a new bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title include is rebound on every pass, with no check of which bits were set.
        executeBindingsOn(rlTitle);
    }
    /**
     * The all-ones start value is overwritten by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
