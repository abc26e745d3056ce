/*
 * Binds three EditText fields of a registration screen two ways to LiveData strings on the
 * RegistViewModel held in state, and applies one static flag to a header layout and a divider
 * view. The constructor unpacks an 11-slot view array, keeps six bound views and calls
 * invalidateAll. LiveData changes and setState only set bits in mDirtyFlags. executeBindings
 * snapshots those bits, re-registers and re-reads the affected LiveData, and passes the values
 * with each field to bf.b.a. On a full invalidation it also installs the three listeners that send
 * edits back to the view model.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lorranex.ui.regist.RegistViewModel;
import com.lorranex.weight.textview.CountDownTextView;
import com.lorranex.xintui.R;

public class RegisterActivityBinding extends RegisterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final EditText accountEdit;
    private final LinearLayout headerLayout;
    private final EditText passwordEdit;
    private final View dividerView;
    private final EditText codeEdit;
    
    /**
     * Passes accountEdit to bf.b.a and hands the result to nameData.b. nameData is also the value
     * that executeBindings writes into accountEdit. Nothing happens while state or nameData is
     * null.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
        String val = android.support.v4.app.bf.b.a(accountEdit);
        RegistViewModel vm = state;
        if (vm!=null){
        if (vm.nameData != null) {
        vm.nameData.b(val);
        }
        }
        }
        };
    /**
     * Carries passwordEdit into phoneData, the LiveData shown in passwordEdit, with the same null
     * guards.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
        String val = android.support.v4.app.bf.b.a(passwordEdit);
        RegistViewModel vm = state;
        if (vm!=null){
        if (vm.phoneData != null) {
        vm.phoneData.b(val);
        }
        }
        }
        };
    /**
     * Carries codeEdit into codeData, the LiveData shown in codeEdit.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
        String val = android.support.v4.app.bf.b.a(codeEdit);
        RegistViewModel vm = state;
        if (vm!=null){
        if (vm.codeData != null) {
        vm.codeData.b(val);
        }
        }
        }
        };
    /**
     * The bits are 0x1 codeData, 0x2 phoneData, 0x4 nameData, 0x8 a new state and 0x10 a full
     * invalidation. All bits are set until the constructor's invalidateAll replaces them with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. Views found by id fill slots 6 to 10, after the six bound
        // views in slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_company_name, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_ver_code, 10);
    }

    public RegisterActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RegisterActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 gives three observable local fields, ids 0 to 2, one for each LiveData.
        super(bindingComponent, root, 3
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (CountDownTextView) bindings[10]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.accountEdit = (EditText) bindings[3];
        this.accountEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[4];
        this.passwordEdit.setTag(null);
        this.codeEdit = (EditText) bindings[5];
        this.codeEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Maps local field 0 to codeData, 1 to phoneData and 2 to nameData, following the registration
     * order in executeBindings. Other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((MutableLiveData<String>) obj, i);
            case 1 :
                return onPasswordChanged((MutableLiveData<String>) obj, i);
            case 2 :
                return onCodeChanged((MutableLiveData<String>) obj, i);
            default :
                return false;
        }
    }

    /**
     * Field 0 is codeData as registered in executeBindings. A field id of 0 sets 0x1, so codeEdit
     * is refreshed on the next pass.
     */
    private boolean onPhoneChanged(MutableLiveData<String> vmPhone, int i) {
        if (i == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is phoneData. It sets 0x2, which drives passwordEdit.
     */
    private boolean onPasswordChanged(MutableLiveData<String> vmPassword, int i) {
        if (i == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is nameData. It sets 0x4, which drives accountEdit.
     */
    private boolean onCodeChanged(MutableLiveData<String> vmCode, int i) {
        if (i == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks 0x19, 0x1a and 0x1c each combine one LiveData bit with 0x8 and 0x10, and 0x1f is their
     * union. For example, setState alone sets 0x8, which hits all three masks, so every LiveData
     * is re-registered against the new model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        MutableLiveData<java.lang.String> vmCode = null;
        java.lang.String vmPasswordGet = null;
        java.lang.String vmNameGet = null;
        boolean isHomeRole = false;
        MutableLiveData<java.lang.String> vmPassword = null;
        MutableLiveData<java.lang.String> vmName = null;

        RegistViewModel vm_ = state;


        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (vm_ != null) {
                    vmCode = vm_.codeData;
                }
                // Registering null when state or codeData is null removes any observer left on the
                // previous LiveData.
                updateLiveDataRegistration(0, vmCode);


                if (vmCode != null) {
                    vmCodeGet = vmCode.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm_ != null) {
                    vmPassword = vm_.phoneData;
                }
                updateLiveDataRegistration(1, vmPassword);


                if (vmPassword != null) {
                    vmPasswordGet = vmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm_ != null) {
                    vmName = vm_.nameData;
                }
                updateLiveDataRegistration(2, vmName);


                if (vmName != null) {
                    vmNameGet = vmName.getValue();
                }
            }
        }
        // bit 0x10 is only set by a full invalidation
        if ((dirtyFlags & 0x10L) != 0) {

                // ix.d.o is read only here, so a later change to it reaches the views only after
                // another invalidateAll.
                isHomeRole = android.support.v4.app.ix.d.o;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both views receive the same flag. The listeners below are attached once per full
            // invalidation and read state when an edit arrives, so they follow later setState
            // calls.
            android.support.v4.app.it.b.a(this.headerLayout, isHomeRole);
            android.support.v4.app.it.b.a(this.dividerView, isHomeRole);
            android.support.v4.app.bf.b.a(this.accountEdit, (android.support.v4.app.bf.b.b_2)null, (android.support.v4.app.bf.b.c)null, (android.support.v4.app.bf.b.a)null, nameListener);
            android.support.v4.app.bf.b.a(this.passwordEdit, (android.support.v4.app.bf.b.b_2)null, (android.support.v4.app.bf.b.c)null, (android.support.v4.app.bf.b.a)null, passwordListener);
            android.support.v4.app.bf.b.a(this.codeEdit, (android.support.v4.app.bf.b.b_2)null, (android.support.v4.app.bf.b.c)null, (android.support.v4.app.bf.b.a)null, this.codeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null vmNameGet, from a missing state or nameData, is passed through unchanged.
            android.support.v4.app.bf.b.a(this.accountEdit, vmNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.support.v4.app.bf.b.a(this.passwordEdit, vmPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.support.v4.app.bf.b.a(this.codeEdit, vmCodeGet);
        }
    }
    /**
     * Assigns 0x10 instead of OR-ing it, because that bit already enables every section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flags. With no includes, nothing else is
     * consulted.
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
     * Sets 0x8 so that the next pass re-reads all three LiveData from the new model. It then
     * reports property id 26 and schedules a rebind.
     */
    @Override
    public void setState(RegistViewModel state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
