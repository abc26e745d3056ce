/*
 * Keeps a ForgetPwdViewModel and three EditTexts in step in both directions. Outward,
 * executeBindings() reads phone, newPassword and verifyCode from their MutableLiveData fields into
 * etPassword, etCode and etConfirmPassword. It registers each field under localFieldId 1, 0 or 2,
 * so later changes come back through onFieldChange and set the matching flag. Inward, three
 * InverseBindingListener watchers push edited text into the same fields, and two click callbacks
 * route btnConfirm and tvCountDown to resetPassword and sendVerifyCode. All of this is driven by
 * mDirtyFlags, which setters and change handlers raise under the lock and executeBindings()
 * consumes.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.ui.forget.ForgetPwdViewModel;
import com.lorranex.weight.textview.CountDownTextView;
import com.lorranex.xintui.R;

/**
 * Two-way binding for a ForgetPwdViewModel. Three EditTexts mirror verifyCode, phone and
 * newPassword, and two click listeners call into the view model.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements com.lorranex.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts; passed unchanged to mapBindings along with sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Built once in the constructor and attached to tvCountDown and btnConfirm only when
     * executeBindings() sees the 16 bit.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Held only here, not in ActivityForgetPwdBinding. The constructor takes btnConfirm from slot
     * 5 and etConfirmPassword from slot 3, and etPassword, further down, from slot 1.
     */
    private final Button btnConfirm;
    private final EditText etConfirmPassword;
    /**
     * Handles text edits in etConfirmPassword (the code field). The text is dropped when there is no view model or verifyCode
     * is null.
     */
    private androidx.databinding.InverseBindingListener etCodeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityForgetPwdBindingImpl.this.etConfirmPassword);
            ForgetPwdViewModel viewModel = ActivityForgetPwdBindingImpl.this.mViewModel;
            boolean valid = true;
            if ((viewModel != null) && valid) {
                androidx.lifecycle.MutableLiveData<String> verifyCode = viewModel.verifyCode;
                if (verifyCode == null) {
                    valid = false;
                }
                if (valid) {
                    // If the registration made under localFieldId 2 reports this change,
                    // onCodeChanged ORs 4 into the flags, and the next pass writes this text back
                    // into etConfirmPassword.
                    verifyCode.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for etCode (the new password, which cbEye shows or hides), passing the text to newPassword.
     */
    private androidx.databinding.InverseBindingListener etConfirmWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityForgetPwdBindingImpl.this.etCode);
            ForgetPwdViewModel viewModel = ActivityForgetPwdBindingImpl.this.mViewModel;
            boolean valid = true;
            if ((viewModel != null) && valid) {
                androidx.lifecycle.MutableLiveData<String> newPassword = viewModel.newPassword;
                if (newPassword == null) {
                    valid = false;
                }
                if (valid) {
                    // newPassword is the field that executeBindings() reads back into etCode under
                    // mask 25.
                    newPassword.setValue(text);
                }
            }
        }
    };
    private final EditText etPassword;
    /**
     * etPassword is tied to the view model's phone field, and executeBindings() reads phone back into this same
     * view.
     */
    private androidx.databinding.InverseBindingListener etPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityForgetPwdBindingImpl.this.etPassword);
            ForgetPwdViewModel viewModel = ActivityForgetPwdBindingImpl.this.mViewModel;
            boolean valid = true;
            if ((viewModel != null) && valid) {
                androidx.lifecycle.MutableLiveData<String> phone = viewModel.phone;
                if (phone == null) {
                    valid = false;
                }
                if (valid) {
                    phone.setValue(text);
                }
            }
        }
    };
    // bit 0: newPassword, bit 1: phone, bit 2: verifyCode, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title_pwd, 8);
        sViewsWithIds.put(R.id.cb_eye, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }

    public ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 11 covers slots 0 to 10. The root sits at 0, the constructor below takes slots
        // 1 to 5, and sViewsWithIds supplies 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed-field count, matching localFieldId 0, 1 and 2 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3, (AppCompatCheckBox) bindings[9], (EditText) bindings[2], (ImageView) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[10], (TextView) bindings[8], (CountDownTextView) bindings[4]);
        // etCode and tvCountDown are base fields filled by super(...), so their tags can only be
        // cleared after that call returns.
        this.etCode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is etPassword; like slots 3 and 5, it has no entry in sViewsWithIds.
        this.etPassword = (EditText) bindings[1];
        this.etPassword.setTag(null);
        this.etConfirmPassword = (EditText) bindings[3];
        this.etConfirmPassword.setTag(null);
        this.btnConfirm = (Button) bindings[5];
        this.btnConfirm.setTag(null);
        this.tvCountDown.setTag(null);
        // Runs once every view field has been cast out of the array, and before the callbacks and
        // invalidateAll().
        setRootTag(root);
        // The callbacks are built before invalidateAll() so they exist when executeBindings() attaches them under bit 16.
        // The number given to each matches a branch in _internalCallbackOnClick(int, View).
        this.mCallback2 = new com.lorranex.generated.callback.OnClickListener(this, 2);
        this.mCallback1 = new com.lorranex.generated.callback.OnClickListener(this, 1);
        // Comes last, so any executeBindings() pass it leads to finds every view and callback
        // field already set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 sets only the full-rebind bit. Every mask tested in executeBindings() includes it, so the first
            // pass refreshes all three fields and attaches the listeners.
            this.mDirtyFlags = 16;
        }
        // Called after the lock is released, so the lock is not held while a pass is requested.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0, 1 and 2 match the slots executeBindings() uses for newPassword, phone and
        // verifyCode. Any other id is ignored.
        if (localFieldId == 0) {
            // The casts are unchecked; the object is whatever executeBindings() registered under
            // that localFieldId.
            return onConfirmPasswordChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onPasswordChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onCodeChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onConfirmPasswordChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0 marks the value dirty. Other ids leave the flags untouched and return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The 1 bit sits in mask 25, so the next pass re-reads newPassword and rewrites etCode
            // only.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Among the field masks, the 2 bit sits only in 26, so just phone is re-read and
            // etPassword rewritten.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Among the field masks, the 4 bit sits only in 28, so just verifyCode is re-read and
            // etConfirmPassword rewritten.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelCodeGetValue;
        String viewModelNewPasswordGetValue;
        String viewModelPhoneGetValue;
        // Flags are copied and cleared under the lock, and the update then works from the copy. A
        // change arriving mid-pass therefore sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once, outside the lock. A setViewModel call during the pass
        // raises the 8 bit again and is picked up by the following pass.
        ForgetPwdViewModel viewModel = this.mViewModel;
        // Each mask combines one field's bit with bits 3 and 4: 25 = 16+8+1 (newPassword), 26 =
        // 16+8+2 (phone), 28 = 16+8+4 (verifyCode). A null view model or null field leaves the
        // value null, and null is still passed to the view.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                androidx.lifecycle.MutableLiveData<String> newPassword = null;
                if (viewModel != null) {
                    newPassword = viewModel.newPassword;
                }
                // Slot 0 is the localFieldId routed to onConfirmPasswordChanged. This call runs
                // even when the field is null.
                updateLiveDataRegistration(0, newPassword);
                if (newPassword != null) {
                    viewModelNewPasswordGetValue = newPassword.getValue();
                } else {
                    viewModelNewPasswordGetValue = null;
                }
            } else {
                viewModelNewPasswordGetValue = null;
            }
            // Example: a phone change leaves the flags at 2. Then 2 & 25 = 0, 2 & 26 = 2 and 2 &
            // 28 = 0, so only phone is re-read and only etPassword is rewritten.
            if ((dirtyFlags & 26) != 0) {
                androidx.lifecycle.MutableLiveData<String> phone = null;
                if (viewModel != null) {
                    phone = viewModel.phone;
                }
                // Slot 1 routes later changes of phone to onPasswordChanged.
                updateLiveDataRegistration(1, phone);
                if (phone != null) {
                    viewModelPhoneGetValue = phone.getValue();
                } else {
                    viewModelPhoneGetValue = null;
                }
            } else {
                viewModelPhoneGetValue = null;
            }
            if ((dirtyFlags & 28) != 0) {
                androidx.lifecycle.MutableLiveData<String> code = null;
                if (viewModel != null) {
                    code = viewModel.verifyCode;
                }
                // Slot 2 routes later changes of verifyCode to onCodeChanged.
                updateLiveDataRegistration(2, code);
                if (code != null) {
                    viewModelCodeGetValue = code.getValue();
                } else {
                    viewModelCodeGetValue = null;
                }
            } else {
                viewModelCodeGetValue = null;
            }
        } else {
            viewModelCodeGetValue = null;
            viewModelNewPasswordGetValue = null;
            viewModelPhoneGetValue = null;
        }
        // Mask 28 matches the one that read verifyCode, so etConfirmPassword is written only when
        // viewModelCodeGetValue was actually computed; changing one mask without the other would
        // write null.
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelCodeGetValue);
        }
        // Watchers and click listeners are attached only on a full rebind, not on every field
        // change.
        if ((16 & dirtyFlags) != 0) {
            // The three leading nulls leave the before-, on- and after-text hooks unset. Only the
            // inverse listener is installed, and only once per full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, this.etCodeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, this.etPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, this.etConfirmWatcher);
            // Through _internalCallbackOnClick, mCallback2 on btnConfirm leads to resetPassword
            // and mCallback1 on tvCountDown leads to sendVerifyCode.
            this.btnConfirm.setOnClickListener(this.mCallback2);
            this.tvCountDown.setOnClickListener(this.mCallback1);
        }
        if ((26 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPhoneGetValue);
        }
        if ((25 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelNewPasswordGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int position, View v) {
        // Position 1 matches mCallback1 (tvCountDown) and position 2 matches mCallback2
        // (btnConfirm). A click does nothing when no view model is set.
        if (position == 1) {
            // The view model is read at click time, so one replaced by setViewModel serves the
            // next click without waiting for a rebind.
            ForgetPwdViewModel viewModel = this.mViewModel;
            boolean hasViewModel = true;
            if (viewModel == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                viewModel.sendVerifyCode();
            }
        } else if (position == 2) {
            ForgetPwdViewModel viewModel2 = this.mViewModel;
            boolean hasViewModel2 = true;
            if (viewModel2 == null) {
                hasViewModel2 = false;
            }
            if (hasViewModel2) {
                viewModel2.resetPassword();
            }
        }
    }

    @Override
    public void setViewModel(ForgetPwdViewModel viewModel) {
        // The field is written before the flag is raised, so the pass that sees the 8 bit reads
        // the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls inside masks 25, 26 and 28 (for example 8 & 25 = 8), so a new view model
            // refreshes all three fields.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        // Until that pass runs, hasPendingBindings() reports true because the 8 bit is set.
        super.requestRebind();
    }
}
