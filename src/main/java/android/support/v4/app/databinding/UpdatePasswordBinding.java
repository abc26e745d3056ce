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

/**
 * Binding for the password update form with three two-way text fields and a submit button that
 * calls viewModel.submit().
 */
public class UpdatePasswordBinding extends UpdatePasswordBindingBase
        implements android.support.v4.app.clicklistener.PositionClickListener.PositionClickHandler {

    private static final ViewDataBinding.b sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes view_activity_title at bindings[5] in a 10-slot array; etOldPwd (1),
        // etNewPwd (2), etNewPwdConfirm (3) and btnSubmit (4) come from binding tags.
        sIncludes = new ViewDataBinding.b(10);
        sIncludes.a(0, new String[]{"view_activity_title"}, new int[]{5}, new int[]{R.layout.view_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_new_pwd, 6);
        sViewsWithIds.put(R.id.cb_new_eye, 7);
        sViewsWithIds.put(R.id.tv_title_new_pwd_1, 8);
        sViewsWithIds.put(R.id.cb_new_eye_1, 9);
    }

    private final ConstraintLayout rootLayout;

    // inverse binding
    private androidx.databinding.h newPwdWatcher = new androidx.databinding.h() {

        // Copies etNewPwd's text into viewModel.newPwd; skipped while the view model or newPwd is
        // null.
        @Override
        public void a() {
            // Inverse of viewModel.newPwd.getValue()
            String newPwdDataGetValue = android.support.v4.app.adapters.BindingAdapters.getText(etNewPwd);
            // viewModel
            com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel = UpdatePasswordBinding.this.viewModel;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel.newPwd
            androidx.lifecycle.r<String> viewModelNewPwd = null;

            viewModelNewPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPwdJavaLangObjectNull) {
                viewModelNewPwd = viewModel.newPwd;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {

                    viewModelNewPwd.b(((String) (newPwdDataGetValue)));
                }
            }
        }
    };
    private androidx.databinding.h confirmPwdWatcher = new androidx.databinding.h() {

        // Copies etNewPwdConfirm's text into viewModel.confirmPwd, with the same null checks.
        @Override
        public void a() {
            // Inverse of viewModel.confirmPwd.getValue()
            String confirmPwdDataGetValue = android.support.v4.app.adapters.BindingAdapters.getText(etNewPwdConfirm);
            // viewModel
            com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel = UpdatePasswordBinding.this.viewModel;
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel.confirmPwd
            androidx.lifecycle.r<String> viewModelConfirmPwd = null;

            viewModelConfirmPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelConfirmPwdJavaLangObjectNull) {
                viewModelConfirmPwd = viewModel.confirmPwd;

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {

                    viewModelConfirmPwd.b(((String) (confirmPwdDataGetValue)));
                }
            }
        }
    };
    private androidx.databinding.h oldPwdWatcher = new androidx.databinding.h() {

        // Copies etOldPwd's text into viewModel.oldPwd, with the same null checks.
        @Override
        public void a() {
            // Inverse of viewModel.oldPwd.getValue()
            String oldPwdDataGetValue = android.support.v4.app.adapters.BindingAdapters.getText(etOldPwd);
            // viewModel
            com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel = UpdatePasswordBinding.this.viewModel;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;
            // viewModel.oldPwd
            androidx.lifecycle.r<String> viewModelOldPwd = null;

            viewModelOldPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOldPwdJavaLangObjectNull) {
                viewModelOldPwd = viewModel.oldPwd;

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {

                    viewModelOldPwd.b(((String) (oldPwdDataGetValue)));
                }
            }
        }
    };

    /**
     * Assigned in the constructor after the watchers above, which read it only when text changes.
     */
    private final EditText etOldPwd;
    private final Button btnSubmit;

    private final View.OnClickListener callback;

    private long mDirtyFlags = -1L;

    public UpdatePasswordBinding(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UpdatePasswordBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // The 4 observed local fields are oldPwd (0), the included title (1), newPwd (2) and
        // confirmPwd (3).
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
        a(root);
        // listeners
        callback = new android.support.v4.app.clicklistener.PositionClickListener(this, 1);
        d();
    }

    @Override
    public void a(androidx.lifecycle.l lifecycleOwner) {
        super.a(lifecycleOwner);
        this.viewActivityTitle.a(lifecycleOwner);
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (viewActivityTitle.e()) {
            return true;
        }
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            // 0x20 is the full-rebind flag that attaches the three watchers and the click listener
            // in c().
            mDirtyFlags = 0x20L;
        }
        this.viewActivityTitle.d();

        g();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOldPwd(((androidx.lifecycle.r<String>) object), fieldId);
            case 1:
                return onChangeViewActivityTitle(((TextPairBaseBinding) object), fieldId);
            case 2:
                return onChangeNewPwd(((androidx.lifecycle.r<String>) object), fieldId);
            case 3:
                return onChangeConfirmPwd(((androidx.lifecycle.r<String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeOldPwd(androidx.lifecycle.r<String> oldPwd, int fieldId) {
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
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewPwd(androidx.lifecycle.r<String> newPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmPwd(androidx.lifecycle.r<String> confirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void c() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized (this) {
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
        androidx.lifecycle.r<String> viewModelNewPwd = null;
        // viewModel.confirmPwd != null
        boolean viewModelConfirmPwdJavaLangObjectNull = false;
        // viewModel.confirmPwd
        androidx.lifecycle.r<String> viewModelConfirmPwd = null;
        // viewModel.confirmPwd.getValue()
        String viewModelConfirmPwdGetValue = null;
        // viewModel.oldPwd
        androidx.lifecycle.r<String> viewModelOldPwd = null;
        // viewModel.oldPwd.getValue()
        String viewModelOldPwdGetValue = null;
        // viewModel.newPwd.getValue()
        String viewModelNewPwdGetValue = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelOldPwd = viewModel.oldPwd;
            viewModelNewPwd = viewModel.newPwd;
            viewModelConfirmPwd = viewModel.confirmPwd;
        }
        // 0x31 = oldPwd (0x1) | viewModel (0x10) | full rebind (0x20).
        if ((dirtyFlags & 0x31) != 0) {
            a(0, viewModelOldPwd);

            viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
            if (viewModelOldPwdJavaLangObjectNull) {
                // read viewModel.oldPwd.getValue()
                viewModelOldPwdGetValue = viewModelOldPwd.a();
            }
        }
        // 0x34 = newPwd (0x4) | viewModel (0x10) | full rebind (0x20).
        if ((dirtyFlags & 0x34) != 0) {
            a(2, viewModelNewPwd);

            viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
            if (viewModelNewPwdJavaLangObjectNull) {
                // read viewModel.newPwd.getValue()
                viewModelNewPwdGetValue = viewModelNewPwd.a();
            }
        }
        // 0x38 = confirmPwd (0x8) | viewModel (0x10) | full rebind (0x20).
        if ((dirtyFlags & 0x38) != 0) {
            a(3, viewModelConfirmPwd);

            viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
            if (viewModelConfirmPwdJavaLangObjectNull) {
                // read viewModel.confirmPwd.getValue()
                viewModelConfirmPwdGetValue = viewModelConfirmPwd.a();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setText(this.etNewPwd, viewModelNewPwdGetValue);
        }
        // Listeners are set only on a full rebind so repeated rebinds don't add duplicate
        // watchers.
        if ((dirtyFlags & 0x20) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.etNewPwd, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener) null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener) null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener) null, newPwdWatcher);
            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.etNewPwdConfirm, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener) null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener) null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener) null, confirmPwdWatcher);
            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.etOldPwd, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener) null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener) null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener) null, oldPwdWatcher);
            this.btnSubmit.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x38) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setText(this.etNewPwdConfirm, viewModelConfirmPwdGetValue);
        }
        if ((dirtyFlags & 0x31) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setText(this.etOldPwd, viewModelOldPwdGetValue);
        }
        // Runs the included title binding's pending work after this one.
        a(
                this.viewActivityTitle);
    }

    @Override
    public void setUpdateViewModel(com.lorranex.ui.user.update.UpdatePasswordViewModel UpdateViewModel) {
        this.viewModel = UpdateViewModel;
        synchronized (this) {
            // 0x10 makes the next c() re-register and re-read all three password fields from the
            // new view model.
            mDirtyFlags |= 0x10;
        }
        // notify that the view model variable changed
        a(26);
        super.g();
    }

    /**
     * Click on btnSubmit; position is the id 1 given to the listener. It does nothing while no
     * view model is set.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // viewModel
        com.lorranex.ui.user.update.UpdatePasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submit();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.oldPwd
        flag 1 (0x2L): viewActivityTitle
        flag 2 (0x4L): viewModel.newPwd
        flag 3 (0x8L): viewModel.confirmPwd
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
