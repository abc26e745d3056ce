/*
 * Binds a password change form two ways: etOldPwd, etNewPwd and etNewPwdConfirm with the
 * oldPassword, newPassword and confirmPassword LiveData of an UpdatePasswordViewModel, and routes
 * the submit button to the view model's submitUpdate. Dirty bits record what changed: 0x1 old, 0x2
 * included title, 0x4 new, 0x8 confirm, 0x10 view model and 0x20 full rebind. The field-change
 * handlers and setUpdateViewModel set these bits; executeBindings takes and clears them, refreshes
 * only the affected fields and, on a full rebind, attaches three inverse watchers and the click
 * listener. The included view_activity_title binding is invalidated, given the lifecycle owner,
 * checked for pending work and executed along with this one.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class UpdatePasswordBinding extends UpdatePasswordBindingBase
        implements android.support.v4.app.clicklistener.PositionClickListener.PositionClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included layout sits inside the root (slot 0) and fills slot 5, which the
        // constructor casts to TextPairBaseBinding. Ids fill slots 6 to 9, and slots 1 to 4 hold
        // the three EditTexts and the button, as the constructor's casts show.
        sIncludes.setIncludes(0, new String[]{"view_activity_title"}, new int[]{5}, new int[]{R.layout.view_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_new_pwd, 6);
        sViewsWithIds.put(R.id.cb_new_eye, 7);
        sViewsWithIds.put(R.id.tv_title_new_pwd_1, 8);
        sViewsWithIds.put(R.id.cb_new_eye_1, 9);
    }

    private final ConstraintLayout rootLayout;

    // inverse binding
    private androidx.databinding.InverseBindingListener newPwdWatcher = new androidx.databinding.InverseBindingListener() {

        // Copies etNewPwd's text into viewModel.newPassword, reading the view model at the time of
        // the edit. The text is dropped when the view model or newPassword is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.getValue()
            String newPwdDataGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // viewModel
            com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel = UpdatePasswordBinding.this.viewModel;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel.newPwd
            androidx.lifecycle.MutableLiveData<String> viewModelNewPwd = null;

            viewModelNewPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPwdJavaLangObjectNull) {
                viewModelNewPwd = viewModel.newPassword;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {

                    viewModelNewPwd.setValue(((String) (newPwdDataGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPwdWatcher = new androidx.databinding.InverseBindingListener() {

        // Copies etNewPwdConfirm's text into viewModel.confirmPassword, with the same null skips.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.getValue()
            String confirmPwdDataGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwdConfirm);
            // viewModel
            com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel = UpdatePasswordBinding.this.viewModel;
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel.confirmPwd
            androidx.lifecycle.MutableLiveData<String> viewModelConfirmPwd = null;

            viewModelConfirmPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelConfirmPwdJavaLangObjectNull) {
                viewModelConfirmPwd = viewModel.confirmPassword;

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {

                    viewModelConfirmPwd.setValue(((String) (confirmPwdDataGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener oldPwdWatcher = new androidx.databinding.InverseBindingListener() {

        // Copies etOldPwd's text into viewModel.oldPassword, with the same null skips.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.getValue()
            String oldPwdDataGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPwd);
            // viewModel
            com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel = UpdatePasswordBinding.this.viewModel;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;
            // viewModel.oldPwd
            androidx.lifecycle.MutableLiveData<String> viewModelOldPwd = null;

            viewModelOldPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOldPwdJavaLangObjectNull) {
                viewModelOldPwd = viewModel.oldPassword;

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {

                    viewModelOldPwd.setValue(((String) (oldPwdDataGetValue)));
                }
            }
        }
    };

    /**
     * These two views are private to this class, unlike the views held by the base class.
     */
    private final EditText etOldPwd;
    private final Button btnSubmit;

    /**
     * Built once in the constructor with this binding as the handler and id 1; the same instance
     * is attached to btnSubmit on every full rebind.
     */
    private final View.OnClickListener callback;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public UpdatePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UpdatePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the four slots handled in onFieldChange.
        super(bindingComponent, root, 4
                , (AppCompatCheckBox) bindings[7]
                , (AppCompatCheckBox) bindings[9]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (TextPairBaseBinding) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        this.etNewPwd.setTag(null);
        this.etNewPwdConfirm.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etOldPwd = (EditText) bindings[1];
        this.etOldPwd.setTag(null);
        this.btnSubmit = (Button) bindings[4];
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // listeners
        callback = new android.support.v4.app.clicklistener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same lifecycle owner.
        this.viewActivityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this one.
        if (viewActivityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind flag that attaches the three watchers and the click listener
            // in executeBindings().
            mDirtyFlags = 0x20L;
        }
        // Resetting the included binding here means both are fully refreshed together.
        this.viewActivityTitle.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are the LiveData registered in executeBindings for the old, new and
        // confirm passwords; slot 1 is the included binding. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeOldPwd(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
            case 1:
                return onChangeViewActivityTitle(((TextPairBaseBinding) object), fieldId);
            case 2:
                return onChangeNewPwd(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
            case 3:
                return onChangeConfirmPwd(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeOldPwd(androidx.lifecycle.MutableLiveData<String> oldPwd, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewActivityTitle(TextPairBaseBinding viewActivityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is in none of the masks in executeBindings, so a change here updates no
                // EditText. The included binding is still executed at the end of each pass.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewPwd(androidx.lifecycle.MutableLiveData<String> newPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmPwd(androidx.lifecycle.MutableLiveData<String> confirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.oldPwd != null
        boolean viewModelOldPwdJavaLangObjectNull = false;
        // viewModel.newPwd != null
        boolean viewModelNewPwdJavaLangObjectNull = false;
        // viewModel.newPwd
        androidx.lifecycle.MutableLiveData<String> viewModelNewPwd = null;
        // viewModel.confirmPwd != null
        boolean viewModelConfirmPwdJavaLangObjectNull = false;
        // viewModel.confirmPwd
        androidx.lifecycle.MutableLiveData<String> viewModelConfirmPwd = null;
        // viewModel.confirmPwd.getValue()
        String viewModelConfirmPwdGetValue = null;
        // viewModel.oldPwd
        androidx.lifecycle.MutableLiveData<String> viewModelOldPwd = null;
        // viewModel.oldPwd.getValue()
        String viewModelOldPwdGetValue = null;
        // viewModel.newPwd.getValue()
        String viewModelNewPwdGetValue = null;

        // All three LiveData are read on every pass, but each is used only inside its masked
        // block.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelOldPwd = viewModel.oldPassword;
            viewModelNewPwd = viewModel.newPassword;
            viewModelConfirmPwd = viewModel.confirmPassword;
        }
        // 0x31 is 0x1 | 0x10 | 0x20: an old-password change, a new view model or a full rebind.
        if ((dirtyFlags & 0x31) != 0) {
            updateLiveDataRegistration(0, viewModelOldPwd);

            viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
            if (viewModelOldPwdJavaLangObjectNull) {
                // read viewModel.oldPwd.getValue()
                viewModelOldPwdGetValue = viewModelOldPwd.getValue();
            }
        }
        // 0x34 is 0x4 | 0x10 | 0x20. For example, a newPassword change gives 0x4; 0x4 & 0x34 =
        // 0x4, but 0x4 & 0x31 = 0 and 0x4 & 0x38 = 0, so only etNewPwd is refreshed.
        if ((dirtyFlags & 0x34) != 0) {
            updateLiveDataRegistration(2, viewModelNewPwd);

            viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
            if (viewModelNewPwdJavaLangObjectNull) {
                // read viewModel.newPwd.getValue()
                viewModelNewPwdGetValue = viewModelNewPwd.getValue();
            }
        }
        // 0x38 is 0x8 | 0x10 | 0x20, for the confirm field.
        if ((dirtyFlags & 0x38) != 0) {
            updateLiveDataRegistration(3, viewModelConfirmPwd);

            viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
            if (viewModelConfirmPwdJavaLangObjectNull) {
                // read viewModel.confirmPwd.getValue()
                viewModelConfirmPwdGetValue = viewModelConfirmPwd.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34) != 0) {

            // etNewPwd gets null text when there is no view model or no newPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, viewModelNewPwdGetValue);
        }
        // Only invalidateAll sets 0x20, so a new view model does not reattach the watchers or the
        // listener; they read viewModel at each event instead.
        if ((dirtyFlags & 0x20) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, null, null, null, newPwdWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwdConfirm, null, null, null, confirmPwdWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, null, null, null, oldPwdWatcher);
            this.btnSubmit.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x38) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwdConfirm, viewModelConfirmPwdGetValue);
        }
        if ((dirtyFlags & 0x31) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, viewModelOldPwdGetValue);
        }
        // The included binding is executed at the end of every pass, whatever bits were set.
        executeBindingsOn(
                this.viewActivityTitle);
    }

    @Override
    public void setUpdateViewModel(com.lorranex.ui.user.update.UpdatePasswordViewModel UpdateViewModel) {
        // Stored before the bit is set, so any pass that sees 0x10 reads the new view model.
        this.viewModel = UpdateViewModel;
        synchronized (this) {
            // 0x10 makes the next executeBindings() re-register and re-read all three password fields from the
            // new view model.
            mDirtyFlags |= 0x10;
        }
        // notify that the view model variable changed
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Ignores the position and view, calls submitUpdate on the current view model, and does
     * nothing while no view model is set.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // viewModel
        com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submitUpdate();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.oldPassword
        flag 1 (0x2L): viewActivityTitle
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
