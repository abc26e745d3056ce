/*
 * Binds the registration form's three EditTexts in both directions to the view model's name, phone
 * and code LiveData, and shows or hides two views by Constant.isGeneralVersion. Each LiveData has
 * its own local field slot and dirty bit, so a change to one rereads and rewrites only its own
 * field during executeBindings. A new view model (0x8) or a full invalidation (0x10) refreshes all
 * three. Each EditText's listener writes typed text back to its LiveData, which in turn sets that
 * field's dirty bit. mDirtyFlags is shared under the object's lock by the setters, the change
 * callbacks and executeBindings.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorranex.R;

public class ActivityRegistBindingImpl extends ActivityRegistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Id-mapped views take slots 6 to 10, matching the casts passed to the superclass. Slots 0
        // to 5 hold the views kept in the mboundView fields, which are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_company_name, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_ver_code, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    // Inverse Binding Event Handlers
      private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.getValue()
            String vmNameGet = TextViewBindingAdapter.getTextString(mboundView3);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.regist.RegistViewModel vm = mVm;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.name != null
                vmNameJavaLangObjectNull = (vm.name) != (null);
                if (vmNameJavaLangObjectNull) {




                    vm.name.setValue(((java.lang.String) (vmNameGet)));
                }
            }
        }
    };
      /**
       * Same pattern for mboundView4 and vm.phone. The resulting LiveData update sets dirty bit
       * 0x2.
       */
      private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            String vmPhoneGet = TextViewBindingAdapter.getTextString(mboundView4);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.regist.RegistViewModel vm = mVm;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.phone != null
                vmPhoneJavaLangObjectNull = (vm.phone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vm.phone.setValue(((java.lang.String) (vmPhoneGet)));
                }
            }
        }
    };
      /**
       * Same pattern for mboundView5 and vm.code. The new code value then sets dirty bit 0x1 and
       * is written back into this field.
       */
      private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.getValue()
            String vmCodeGet = TextViewBindingAdapter.getTextString(mboundView5);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.regist.RegistViewModel vm = mVm;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.code != null
                vmCodeJavaLangObjectNull = (vm.code) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vm.code.setValue(((java.lang.String) (vmCodeGet)));
                }
            }
        }
    };

    // Constructor
    public ActivityRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 5 are the bound views and 6 to 10 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives slots 0, 1 and 2 for code, phone and name, the same indexes
        // that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.lorranex.weight.textview.CountDownTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, the one bit that also triggers the visibility and text-watcher
        // steps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c and 0x1f),
                // so it alone reruns all steps.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only variable id 26 maps to the view model. Other ids return false.
        if (26 == variableId) {
            setVm((com.lorranex.ui.regist.RegistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorranex.ui.regist.RegistViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the masks for all three LiveData, so a new model reregisters and
            // rereads each of them. It does not trigger the visibility or watcher steps.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local slot: 0 is code, 1 phone and 2 name. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(MutableLiveData<java.lang.String> VmCode, int fieldId) {
        // Only fieldId 0 counts as a change. The phone and name handlers follow the same rule and
        // set 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set by callbacks during this
            // pass trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGet = null;
        java.lang.String vmPhoneGet = null;
        boolean constantsVisibleGeneralVersion = false;
        java.lang.String vmCodeGet = null;
        MutableLiveData<java.lang.String> vmCode = null;
        MutableLiveData<java.lang.String> vmPhone = null;
        MutableLiveData<java.lang.String> vmName = null;
        com.lorranex.ui.regist.RegistViewModel vm = mVm;

        // The outer mask 0x1f covers all five bits. Each inner mask combines one LiveData bit with
        // 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is 0x10 | 0x8 | 0x1. Example: if only phone changed, dirtyFlags is 0x2, so
                // 0x2 & 0x19 and 0x2 & 0x1c are zero. Only the 0x1a branch runs, and only
                // mboundView4 is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.code
                            vmCode = vm.code;
                        }

                        // Moves slot 0's observation to the current code LiveData so later updates
                        // reach onChangeVmCode. With no view model it receives null, and the code
                        // field is set from null.
                        updateLiveDataRegistration(0, vmCode);


                        if (vmCode != null) {
                            // read vm.code.getValue()
                            vmCodeGet = vmCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.phone
                            vmPhone = vm.phone;
                        }

                        updateLiveDataRegistration(1, vmPhone);


                        if (vmPhone != null) {
                            // read vm.phone.getValue()
                            vmPhoneGet = vmPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.name
                            vmName = vm.name;
                        }

                        updateLiveDataRegistration(2, vmName);


                        if (vmName != null) {
                            // read vm.name.getValue()
                            vmNameGet = vmName.getValue();
                        }
                }
        }
        // The static flag is read only on a full invalidation. A later change to
        // Constant.isGeneralVersion does not update the views until invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Constant.isGeneralVersion
                constantsVisibleGeneralVersion = com.lorranex.common.Constant.isGeneralVersion;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorranex.base.adapter.CommonBindingAdapters.setVisibility(this.mboundView1, constantsVisibleGeneralVersion);
            com.lorranex.base.adapter.CommonBindingAdapters.setVisibility(this.mboundView2, constantsVisibleGeneralVersion);
            // Watchers are attached once per full invalidation, and each listener forwards edits
            // to its own LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView3 shows name, mboundView4 shows phone and mboundView5 shows code, matching
            // the inverse listeners above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
