/*
 * Binds the login screen layout to a LoginViewModel and an image URL. The constructor maps the
 * layout's 20 views into an array, passes them to the base class, creates the button's click
 * callback and marks everything dirty. The setters and LiveData change notifications set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, then pushes account and password text
 * into the two EditTexts and loads the image; on a full pass it also installs the text watchers
 * and the click listener. Text the user types flows back through the two inverse listeners into
 * vm.accountInput and vm.passwordInput, and the button calls vm.submitLogin().
 */
package com.lorranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.lorranex.R;
import com.lorranex.utils.YunJiaJuUtils;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.lorranex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 19 hold views that have ids but no bound expression; the base class still
        // receives them. Slots 0 to 4 are not listed here; the constructor reads them as the root,
        // ivSrc, etAccount, etPwd and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 5);
        sViewsWithIds.put(R.id.relativelayout, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.ll_login, 8);
        sViewsWithIds.put(R.id.cb_eye_login, 9);
        sViewsWithIds.put(R.id.cb_check, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.tv_phone_login, 12);
        sViewsWithIds.put(R.id.rl_scan_login, 13);
        sViewsWithIds.put(R.id.fl_scan, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.tv_err, 16);
        sViewsWithIds.put(R.id.iv_scan, 17);
        sViewsWithIds.put(R.id.tv_tip, 18);
        sViewsWithIds.put(R.id.tv_ver_code, 19);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one slot for each index 0 to 19 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the account LiveData and slot 1 the
        // password LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.etAccount.setTag(null);
        this.etPwd.setTag(null);
        this.ivSrc.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorranex.generated.callback.OnClickListener(this, 1);
        // Runs last so that every final field, including mCallback1, is assigned before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It also matches the masks 0x14, 0x1b, 0x19 and
                // 0x1a, so the next executeBindings runs every block, including the one that
                // installs the watchers and the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 9 and 26 are the same ones these setters pass to notifyPropertyChanged. An unknown
     * id returns false and leaves the state unchanged, and a value of the wrong type fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setVm((com.lorranex.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x4 only matches the 0x14 mask, so a new URL reloads the image without touching
            // the text fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setVm(@Nullable com.lorranex.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 matches both 0x19 and 0x1a, so a new view model re-registers both LiveData
            // observers and re-reads both texts. The image is not reloaded.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration. A true result
        // means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccount((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccount(MutableLiveData<java.lang.String> VmAccount, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. The password handler below follows
        // the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String vmPasswordGet = null;
        com.lorranex.ui.login.LoginViewModel vm = mVm;
        java.lang.String vmAccountGet = null;

        // The raw URL is passed through YunJiaJuUtils.getImageUrl before loadImage uses it. The
        // local is reassigned, so mImageUrl keeps the raw value.
        if ((dirtyFlags & 0x14L) != 0) {
                // read YunJiaJuUtils.getImageUrl(imageUrl)
                imageUrl = YunJiaJuUtils.getImageUrl(imageUrl);
        }
        // 0x1b covers bits 0, 1, 3 and 4, which is every change that can affect the account or
        // password text.
        if ((dirtyFlags & 0x1bL) != 0) {


            // For example, after setVm the flags are 0x8, and 0x8 & 0x19 = 0x8, so the account is
            // re-read; after only a password change (0x2) this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    MutableLiveData<java.lang.String> vmAccount = null;
                    // read vm.account
                    if (vm != null) {
                        vmAccount = vm.accountInput;
                    }
                    // Registering a null LiveData when vm is null drops the previous observer on
                    // slot 0. A new vm moves the observation to its LiveData.
                    updateLiveDataRegistration(0, vmAccount);
                    // read vm.account.getValue()
                    if (vmAccount != null) {
                        vmAccountGet = vmAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    MutableLiveData<java.lang.String> vmPassword = null;
                    // read vm.password
                    if (vm != null) {
                        vmPassword = vm.passwordInput;
                    }
                    updateLiveDataRegistration(1, vmPassword);
                    // read vm.password.getValue()
                    if (vmPassword != null) {
                        vmPasswordGet = vmPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A typed character goes through the watcher into accountInput, triggers
            // onChangeVmAccount and comes back here. The library adapter skips setText when the
            // text is unchanged, which ends that round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGet);
        }
        // These run only on a full pass after invalidateAll. setVm does not need them again
        // because the listeners read mVm when an event fires.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, null, null, null, etPwdandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPasswordGet);
        }
        // Runs when the URL or the full-refresh bit is set. The same login drawable is passed in
        // both drawable argument positions.
        if ((dirtyFlags & 0x14L) != 0) {

            com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.ivSrc, null, imageUrl, getDrawableFromResource(ivSrc, R.drawable.ic_login_img), getDrawableFromResource(ivSrc, R.drawable.ic_login_img));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.lorranex.ui.login.LoginViewModel vm = mVm;


        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local. If no view model is set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.submitLogin();
        }
    }
    /**
     * Reads the EditText's current text and writes it into vm.accountInput. Nothing is written if
     * vm or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.account.getValue()
            //         is vm.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // vm
            com.lorranex.ui.login.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.account
            MutableLiveData<java.lang.String> vmAccount = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccount = vm.accountInput;

                boolean vmAccountJavaLangObjectNull = false;



                vmAccountJavaLangObjectNull = (vmAccount) != (null);
                if (vmAccountJavaLangObjectNull) {




                    vmAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the account listener for etPwd and vm.passwordInput, with the same null guards
     * before setValue.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // vm
            com.lorranex.ui.login.LoginViewModel vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull1 = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            MutableLiveData<java.lang.String> vmPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.passwordInput;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {



                    vmPasswordJavaLangObjectNull1 = (vmPassword) != (null);
                    if (vmPasswordJavaLangObjectNull1) {




                        vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.accountInput
        flag 1 (0x2L): vm.passwordInput
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
