/*
 * Binds six text views of a customer-detail screen both ways to the MutableLiveData fields of a
 * CustomerDetailViewModel. When the user edits a view, one of the InverseBindingListener fields
 * writes the new string into the matching LiveData. When a LiveData emits, onFieldChange sets one
 * bit in mDirtyFlags. executeBindings later reads and clears those bits and copies only the
 * affected values back into the views. setVm sets a bit that every field's mask contains, so
 * replacing the view model re-reads all six values and moves every observer. Access to mDirtyFlags
 * is guarded by synchronized(this); the view updates themselves happen in executeBindings.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ActivityCustomerDetailBindingImpl extends ActivityCustomerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three views that have an id but no binding expression their slots 7, 8 and 9
        // in the bindings array. Slots 0 to 6 hold the root and the bound views whose tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    // listeners
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.customer.detail.CustomerDetailViewModel vm = mVm;
            // vm.address
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddress = vm.address;

                vmAddressJavaLangObjectNull = (vmAddress) != (null);
                if (vmAddressJavaLangObjectNull) {




                    vmAddress.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as addressListener, carrying etName's text into vm.name.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.customer.detail.CustomerDetailViewModel vm = mVm;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.name;

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path, carrying etPhone's text into vm.phone.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.customer.detail.CustomerDetailViewModel vm = mVm;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.phone;

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path, carrying etRemarks's text into vm.remarks.
     */
    private InverseBindingListener remarksListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemarks);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.customer.detail.CustomerDetailViewModel vm = mVm;
            // vm.remarks
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRemarks = null;
            // vm.remarks != null
            boolean vmRemarksJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRemarks = vm.remarks;

                vmRemarksJavaLangObjectNull = (vmRemarks) != (null);
                if (vmRemarksJavaLangObjectNull) {




                    vmRemarks.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Carries tvInstallTime's text into vm.installDate. The null check is made on vm.installDate
     * directly, before it is copied to the local.
     */
    private InverseBindingListener installTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvInstallTime);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.customer.detail.CustomerDetailViewModel vm = mVm;
            // vm.installTime != null
            boolean vmInstallTimeJavaLangObjectNull = false;
            // vm.installTime
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInstallTime = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmInstallTimeJavaLangObjectNull = (vm.installDate) != (null);
                if (vmInstallTimeJavaLangObjectNull) {


                    vmInstallTime = vm.installDate;

                    vmInstallTime.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Carries tvSendTime's text into vm.shipDate, with the null check made on vm.shipDate
     * directly.
     */
    private InverseBindingListener sendTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSendTime);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.customer.detail.CustomerDetailViewModel vm = mVm;
            // vm.sendTime != null
            boolean vmSendTimeJavaLangObjectNull = false;
            // vm.sendTime
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSendTime = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmSendTimeJavaLangObjectNull = (vm.shipDate) != (null);
                if (vmSendTimeJavaLangObjectNull) {


                    vmSendTime = vm.shipDate;

                    vmSendTime.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 10-slot array, indexes 0 to 9, with the
     * views listed in sViewsWithIds and the views carrying binding tags.
     */
    public ActivityCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one per LiveData registered in
        // executeBindings (ids 0 to 5). The array slots are cast to the base class's typed view
        // fields in its parameter order, so a slot index changed here must also change in
        // sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // These tags held the markers used to locate the views during mapBindings; clearing them
        // leaves the views' tags unset.
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etRemarks.setTag(null);
        this.flContent.setTag(null);
        this.tvInstallTime.setTag(null);
        this.tvSendTime.setTag(null);
        // Associates this binding with root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Sets only bit 0x80, so the first pass both attaches the text watchers and copies
        // whatever the view model holds. When vm is still null, that means empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing it is enough, because every mask tested in
                // executeBindings (0xc1 to 0xe0) contains 0x80, so this one bit triggers every
                // step.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is handled, and it goes through setVm with a cast that throws
        // ClassCastException for any other object type. Any other id returns false, so the caller
        // learns that the variable is not part of this layout.
        if (26 == variableId) {
            setVm((com.lorranex.ui.customer.detail.CustomerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorranex.ui.customer.detail.CustomerDetailViewModel Vm) {
        // mVm is written outside the lock. executeBindings and each listener read it once into a
        // local, so each pass works with a single reference.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every field's mask, so the next pass re-reads all six LiveData
            // fields. It also moves their observers onto the new view model, or removes them when
            // Vm is null.
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks registered on this binding that the variable changed, and then
        // schedules the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings. The
        // mapping is 0 to bit 0x1 (installDate), 1 to 0x2 (remarks), 2 to 0x4 (shipDate), 3 to 0x8
        // (phone), 4 to 0x10 (address) and 5 to 0x20 (name). Returning true makes the base class
        // request a rebind; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInstallTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSendTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other fieldId leaves the flags untouched
     * and returns false. The five handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeVmInstallTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmInstallTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemarks, int fieldId) {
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
    private boolean onChangeVmSendTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. Any change that arrives while the views
        // are being updated sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInstallTimeGet = null;
        java.lang.String vmRemarksGet = null;
        java.lang.String vmName = null;
        java.lang.String vmAddressGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInstallTime = null;
        java.lang.String vmSendTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemarks = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneGet = null;
        java.lang.String vmPhone = null;
        // mVm is read once, so all six branches use the same view model even if setVm runs during
        // the pass.
        com.lorranex.ui.customer.detail.CustomerDetailViewModel vm = mVm;

        // 0xff covers all eight flags. Every mask below is a subset of it, so when no bit is set,
        // both the reads and the setText calls are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: with only 0x01 set (installDate emitted), 0x01 & 0xc1 is nonzero, so this
            // branch runs. 0x01 & 0xc2 and the other masks give 0, so the remaining five fields
            // are neither re-read nor re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.installTime
                        vmInstallTime = vm.installDate;
                    }
                    // Registering a null removes the observer left on a previous view model's
                    // LiveData for slot 0. Registering a non-null value observes it, and its
                    // emissions come back through onFieldChange(0, ...).
                    updateLiveDataRegistration(0, vmInstallTime);


                    // If vm or its LiveData is null, the value stays null, and the later setText
                    // then shows empty text.
                    if (vmInstallTime != null) {
                        // read vm.installTime.getValue()
                        vmInstallTimeGet = vmInstallTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.remarks
                        vmRemarks = vm.remarks;
                    }
                    updateLiveDataRegistration(1, vmRemarks);


                    if (vmRemarks != null) {
                        // read vm.remarks.getValue()
                        vmRemarksGet = vmRemarks.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.sendTime
                        vmSendTime = vm.shipDate;
                    }
                    // Slot 2 observes vm.shipDate, whose value feeds tvSendTime further down.
                    updateLiveDataRegistration(2, vmSendTime);


                    if (vmSendTime != null) {
                        // read vm.sendTime.getValue()
                        vmSendTimeGet = vmSendTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhoneGet = vm.phone;
                    }
                    // Slot 3 observes vm.phone; the local named vmPhoneGet holds the LiveData and
                    // vmPhone holds its string.
                    updateLiveDataRegistration(3, vmPhoneGet);


                    if (vmPhoneGet != null) {
                        // read vm.phone.getValue()
                        vmPhone = vmPhoneGet.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.address;
                    }
                    updateLiveDataRegistration(4, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.getValue()
                        vmAddressGet = vmAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName1 = vm.name;
                    }
                    // Slot 5 observes vm.name; here vmName1 is the LiveData and vmName is its
                    // string.
                    updateLiveDataRegistration(5, vmName1);


                    if (vmName1 != null) {
                        // read vm.name.getValue()
                        vmName = vmName1.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Each setText runs only when its field's mask matched. The adapter leaves the view
            // alone when its text already equals the value, so text that came from the view's own
            // watcher does not rewrite the view or loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, vmAddressGet);
        }
        // Watchers are attached only on the 0x80 pass that follows invalidateAll. setVm alone
        // (0x40) does not reattach them, because each listener reads mVm when it fires rather than
        // holding a view model.
        if ((dirtyFlags & 0x80L) != 0) {

            // The before-change and on-change callbacks are null and the inverse listener is the
            // after-change hook. The adapter replaces the watcher it attached earlier, so a later
            // 0x80 pass does not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, null, null, null, addressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemarks, null, null, null, remarksListener);
            // tvInstallTime and tvSendTime are plain TextViews but get the same kind of watcher.
            // Any text change on them, including this binding's own setText, is written back into
            // vm.installDate and vm.shipDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInstallTime, null, null, null, installTimeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSendTime, null, null, null, sendTimeListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemarks, vmRemarksGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the same 0xc1 mask as the read step, so the view is refreshed exactly when slot
            // 0 was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallTime, vmInstallTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, vmSendTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.installDate
        flag 1 (0x2L): vm.remarks
        flag 2 (0x4L): vm.shipDate
        flag 3 (0x8L): vm.phone
        flag 4 (0x10L): vm.address
        flag 5 (0x20L): vm.name
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
