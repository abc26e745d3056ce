/*
 * Keeps a customer-selection screen in step with two bound variables. A CustomerViewModel's
 * keyword LiveData is tied both ways to the etContent search box. A Customer's name, phone,
 * address, three date strings and remarks fill seven text views. Setters, LiveData callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and rewrites only the view groups whose bits are set.
 * Text typed into etContent flows back through an inverse listener into vm.keyword, whose change
 * then sets bit 0x1 for the next pass.
 */
package com.lorranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ActivitySelectedCustomerBindingImpl extends ActivitySelectedCustomerBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array; slots 0 to 8 are left for the
     * root, etContent and the seven customer text views, which mapBindings locates by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.relativelayout, 10);
        sViewsWithIds.put(R.id.iv_user_list, 11);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 12);
        sViewsWithIds.put(R.id.rv_user, 13);
        sViewsWithIds.put(R.id.btn_add, 14);
        sViewsWithIds.put(R.id.rl_right, 15);
        sViewsWithIds.put(R.id.ll_info, 16);
        sViewsWithIds.put(R.id.tv_edit, 17);
        sViewsWithIds.put(R.id.tv_cancel, 18);
        sViewsWithIds.put(R.id.btn_sure, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The customer text views are held in slot order: 2 name, 3 phone, 4 address, 5 inDateFormat,
     * 6 isSuanceDateStr, 7 inStallDateStr, 8 remarks, matching the setText calls in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etContent's text changes, once the first full pass has attached the watcher;
        // it copies the current text into vm.keyword, and the text is not stored anywhere when vm
        // or its keyword LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.searchStr.value
            //         is vm.searchStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // vm
            com.lorranex.ui.customer.CustomerViewModel vm = mVm;
            // vm.searchStr
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchStrValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchStr != null
            boolean vmSearchStrJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm.searchStr != null
            vmSearchStrJavaLangObjectNull = (vmJavaLangObjectNull) ? ((vm.keyword) != (null)) : (false);
            // vm.searchStr
            vmSearchStrValue = (vmSearchStrJavaLangObjectNull) ? (vm.keyword) : (null);

            // MutableLiveData.setValue must run on the main thread; once the LiveData is
            // registered as local field 0, the change comes back through onFieldChange as bit 0x1.
            if (vmSearchStrJavaLangObjectNull) {
                vmSearchStrValue.setValue(((java.lang.String) (callbackArg0)));
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 20-slot array (indices 0 to 19) from the binding
     * tags and sViewsWithIds.
     */
    public ActivitySelectedCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySelectedCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the keyword LiveData tracked
        // under local id 0; each cast fails at once if the layout puts a different view type in
        // that slot.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.lorranex.weight.MySwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Tags were needed only to locate views during mapBindings, so they are cleared; the root
        // instead gets the binding's own tag from setRootTag.
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which writes every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside all three masks used by executeBindings
                // (0xb, 0xc, 0x8), so any earlier bits are already covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 29 must match the ids passed to notifyPropertyChanged in setVm and
        // setCustomer; a value of the wrong type throws ClassCastException at the cast.
        if (26 == variableId) {
            setVm((com.lorranex.ui.customer.CustomerViewModel) variable);
        }
        else if (29 == variableId) {
            setCustomer((com.lorranex.common.model.Customer) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false, so the caller can tell that
            // the variable does not exist on this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorranex.ui.customer.CustomerViewModel Vm) {
        // The field is written before the flag, so the rebind it schedules reads the new model;
        // bit 0x2 makes the keyword group re-read and re-register the new model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.lorranex.common.model.Customer customer) {
        this.mCustomer = customer;
        synchronized(this) {
            // Bit 0x4 only refreshes the seven customer text views; the search box is left as it
            // is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyword LiveData registered in executeBindings; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchStr, int fieldId) {
        // Field id 0 stands for the LiveData value as a whole; setting bit 0x1 and returning true
        // lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lorranex.ui.customer.CustomerViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchStr = null;
        // vm.searchStr.value
        java.lang.String vmSearchStrValue = null;
        java.lang.String customerPhone = null;
        java.lang.String customerAddress = null;
        java.lang.String customerIsSuanceDateStr = null;
        java.lang.String customerInStallDateStr = null;
        java.lang.String customerInDateFormat = null;
        com.lorranex.common.model.Customer customer = mCustomer;
        java.lang.String customerName = null;
        java.lang.String customerRemarks = null;

        // 0xb covers a keyword value change (0x1), a new vm (0x2) and a full refresh (0x8); for
        // example, flags 0x4 from setCustomer alone give 0x4 & 0xb = 0 and skip this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.searchStr
                    vmSearchStr = vm.keyword;
                }
                // Called even when vm is null, so the observation on local field 0 follows the
                // current model's keyword LiveData, or none.
                updateLiveDataRegistration(0, vmSearchStr);


                if (vmSearchStr != null) {
                    // read vm.searchStr.value
                    vmSearchStrValue = vmSearchStr.getValue();
                }
        }
        // 0xc covers a new customer (0x4) and a full refresh (0x8); flags 0x1 from a typed keyword
        // give 0x1 & 0xc = 0, so the customer views are not rewritten.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null customer all seven strings stay null, and null is what each text
                // view is given.
                if (customer != null) {
                    // read customer.phone
                    customerPhone = customer.phone;
                    // read customer.address
                    customerAddress = customer.address;
                    // read customer.isSuanceDateStr
                    customerIsSuanceDateStr = customer.isSuanceDateStr;
                    // read customer.inStallDateStr
                    customerInStallDateStr = customer.inStallDateStr;
                    // read customer.inDateFormat
                    customerInDateFormat = customer.inDateFormat;
                    // read customer.name
                    customerName = customer.name;
                    // read customer.remarks
                    customerRemarks = customer.remarks;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmSearchStrValue);
        }
        // The watcher is attached only when bit 0x8 is set, not on ordinary setter or LiveData
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customerInDateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, customerIsSuanceDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, customerInStallDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, customerRemarks);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.keyword
        flag 1 (0x2L): vm
        flag 2 (0x4L): customer
        flag 3 (0x8L): null
    flag mapping end*/
}
