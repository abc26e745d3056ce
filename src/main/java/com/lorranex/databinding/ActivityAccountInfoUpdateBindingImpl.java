/*
 * Concrete binding for the account-info-update layout that keeps six MutableLiveData<String>
 * fields of the view model in two-way sync with six EditTexts. In the forward direction, LiveData
 * changes (through onFieldChange) and setVm OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits, re-reads only the affected LiveData and pushes their
 * values with TextViewBindingAdapter.setText. In the reverse direction, text watchers installed on
 * a full invalidate call InverseBindingListeners that copy each field's text back into its
 * LiveData. The included title binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ActivityAccountInfoUpdateBindingImpl extends ActivityAccountInfoUpdateBinding {

    /**
     * Tells mapBindings that slot 0 (the root) contains an include of view_activity_title whose
     * binding goes into slot 7. The size 14 covers slots 0 to 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_activity_title"},
            new int[] {7},
            new int[] {R.layout.view_activity_title});
        // Lists views that have ids but no binding expressions, keyed by resource id to their slot
        // (8 to 13), so mapBindings can hand them to the parent's public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.tv_title_new_pwd, 10);
        sViewsWithIds.put(R.id.cb_new_eye, 11);
        sViewsWithIds.put(R.id.tv_title_new_pwd_1, 12);
        sViewsWithIds.put(R.id.cb_new_eye_1, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1, 2 and 4 are EditTexts without ids, bound to vm.phone, vm.userName and vm.oldPwd
     * respectively. They are reachable only through these private fields.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    private InverseBindingListener etAddressDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.value
            //         is vm.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressDetail);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.user.account.update.AccountInfoUpdateViewModel vm = mVm;
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;
            // vm.address
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddressJavaLangObjectNull = (vm.address) != (null);
                if (vmAddressJavaLangObjectNull) {




                    vmAddress = vm.address;

                    // The write fires onChangeVmAddress, so executeBindings later calls setText
                    // with the same string. The adapter skips a write of unchanged text, which
                    // keeps this round trip from looping.
                    vmAddress.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same flow for etNewPwd into vm.newPwd. Here the field is loaded into the local before its
     * null check, which gives the same outcome.
     */
    private InverseBindingListener etNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPwd.value
            //         is vm.newPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // vm.newPwd != null
            boolean vmNewPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.user.account.update.AccountInfoUpdateViewModel vm = mVm;
            // vm.newPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPwd = null;





            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmNewPwd = vm.newPwd;

                vmNewPwdJavaLangObjectNull = (vmNewPwd) != (null);
                if (vmNewPwdJavaLangObjectNull) {



                    vmNewPwd.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same flow for etNewPwd1, which writes vm.newPwd2, not newPwd.
     */
    private InverseBindingListener etNewPwd1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPwd2.value
            //         is vm.newPwd2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPwd2 != null
            boolean vmNewPwd2JavaLangObjectNull = false;
            // vm.newPwd2
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPwd2 = null;
            // vm
            com.lorranex.ui.user.account.update.AccountInfoUpdateViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPwd2JavaLangObjectNull = (vm.newPwd2) != (null);
                if (vmNewPwd2JavaLangObjectNull) {



                    vmNewPwd2 = vm.newPwd2;

                    vmNewPwd2.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same flow for the id-less field in slot 1, writing vm.phone.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.value
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
            // vm
            com.lorranex.ui.user.account.update.AccountInfoUpdateViewModel vm = mVm;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneJavaLangObjectNull = (vm.phone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone = vm.phone;

                    vmPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same flow for the id-less field in slot 2, writing vm.userName.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName.value
            //         is vm.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
            // vm
            com.lorranex.ui.user.account.update.AccountInfoUpdateViewModel vm = mVm;
            // vm.userName != null
            boolean vmUserNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserNameJavaLangObjectNull = (vm.userName) != (null);
                if (vmUserNameJavaLangObjectNull) {




                    vmUserName = vm.userName;

                    vmUserName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same flow for the id-less field in slot 4, writing vm.oldPwd.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oldPwd.value
            //         is vm.oldPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.oldPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> vmOldPwd = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.oldPwd != null
            boolean vmOldPwdJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.user.account.update.AccountInfoUpdateViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmOldPwd = vm.oldPwd;

                vmOldPwdJavaLangObjectNull = (vmOldPwd) != (null);
                if (vmOldPwdJavaLangObjectNull) {



                    vmOldPwd.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 at
     * once. Every read and write happens under synchronized(this), because setters and LiveData
     * callbacks can arrive while executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountInfoUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array using the include table
        // and id table above. The private constructor then picks the views out of that array by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, matching cases 0 to 6 in onFieldChange. The
        // included title (slot 7) and the id-only views (slots 8 to 13) are handed to the abstract
        // parent.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.support.v4.app.databinding.TextPairBaseBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags the layout used to mark these views for mapBindings, so they no longer
        // carry binding markers.
        this.etAddressDetail.setTag(null);
        this.etNewPwd.setTag(null);
        this.etNewPwd1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so that later lookups or bind calls on the same view
        // find this instance.
        setRootTag(root);
        // Runs last, after every field above is assigned, because it sets the full-invalidate bit
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x100 on its own is enough because every mask in
                // executeBindings includes it, so all six fields are re-read and all watchers are
                // reinstalled.
                mDirtyFlags = 0x100L;
        }
        // Cascades the full invalidate so the included title is also rebound from scratch.
        rlTitle.invalidateAll();
        // Schedules executeBindings instead of running it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this binding is set or the included title has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id that setVm passes to notifyPropertyChanged. Any other id is ignored
        // and returns false, which signals that the variable is not part of this layout.
        if (26 == variableId) {
            setVm((com.lorranex.ui.user.account.update.AccountInfoUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lorranex.ui.user.account.update.AccountInfoUpdateViewModel Vm) {
        // The field is written before the bit is set, so the scheduled executeBindings reads the
        // new model. Bit 0x80 is in all six LiveData masks, so every field is re-read and every
        // registration moves to the new model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets callbacks observing this binding know that the view-model property changed, before
        // the rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes its own LiveData under the same
        // lifecycle.
        rlTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateLiveDataRegistration. Each case sets the
        // matching dirty bit, and a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOldPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRlTitle((android.support.v4.app.databinding.TextPairBaseBinding) object, fieldId);
            case 5 :
                return onChangeVmNewPwd2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNewPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPwd, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports. Any other id leaves the flags
        // untouched and returns false. The other handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmOldPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitle(android.support.v4.app.databinding.TextPairBaseBinding RlTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPwd2(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPwd2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNewPwdGetValue = null;
        java.lang.String vmPhoneGetValue = null;
        java.lang.String vmOldPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPwd = null;
        java.lang.String vmNewPwd2GetValue = null;
        java.lang.String vmUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOldPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPwd2 = null;
        // The view model is read once so every section below sees the same instance, even if setVm
        // runs concurrently.
        com.lorranex.ui.user.account.update.AccountInfoUpdateViewModel vm = mVm;
        java.lang.String vmAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;

        // 0x1ef is every bit except 0x10 (rlTitle), so any view-model change or full invalidate
        // enters the read phase. A title-only change skips straight to executing the included
        // binding.
        if ((dirtyFlags & 0x1efL) != 0) {


            // Each mask combines one LiveData bit with 0x80 (new vm) and 0x100 (full invalidate).
            // For example, when newPwd changes, onChangeVmNewPwd sets 0x1, and since 0x1 & 0x181
            // is nonzero while 0x1 & 0x182 is zero, only newPwd is re-read and only etNewPwd gets
            // new text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.newPwd
                        vmNewPwd = vm.newPwd;
                    }
                    // Points registration slot 0 at the current LiveData and replaces whatever was
                    // observed there before. With null (no vm or no field), the old observer is
                    // dropped, so a replaced view model stops driving this view.
                    updateLiveDataRegistration(0, vmNewPwd);


                    // A null vm or LiveData leaves the value null, and the setText below then
                    // applies that null to the field.
                    if (vmNewPwd != null) {
                        // read vm.newPwd.getValue()
                        vmNewPwdGetValue = vmNewPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateLiveDataRegistration(1, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.oldPwd
                        vmOldPwd = vm.oldPwd;
                    }
                    updateLiveDataRegistration(2, vmOldPwd);


                    if (vmOldPwd != null) {
                        // read vm.oldPwd.getValue()
                        vmOldPwdGetValue = vmOldPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.address;
                    }
                    updateLiveDataRegistration(3, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.getValue()
                        vmAddressGetValue = vmAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.newPwd2
                        vmNewPwd2 = vm.newPwd2;
                    }
                    updateLiveDataRegistration(5, vmNewPwd2);


                    if (vmNewPwd2 != null) {
                        // read vm.newPwd2.getValue()
                        vmNewPwd2GetValue = vmNewPwd2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.userName;
                    }
                    updateLiveDataRegistration(6, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // Text is written only for sections whose bits are set, so the other fields keep
            // whatever the user has typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressDetail, vmAddressGetValue);
        }
        // Watchers are attached only on a full invalidate, which the constructor triggers, so
        // setVm alone keeps the installed listeners. Those listeners read mVm when they fire, so
        // they follow the new view model anyway.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwd1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Each remaining write uses the same mask as its read section above, so a field is updated
        // only in the pass that re-read its LiveData.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, vmNewPwdGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd1, vmNewPwd2GetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmUserNameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmOldPwdGetValue);
        }
        // Runs the included title binding's pending work last, after this layout's own views have
        // been updated.
        executeBindingsOn(rlTitle);
    }
    /* flag mapping
        flag 0 (0x1L): vm.newPwd
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm.oldPwd
        flag 3 (0x8L): vm.address
        flag 4 (0x10L): rlTitle
        flag 5 (0x20L): vm.newPwd2
        flag 6 (0x40L): vm.userName
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
