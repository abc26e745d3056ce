/*
 * Binds the login layout to a LoginViewModel. The view model's name and code LiveData fill two
 * edit texts, edits flow back through inverse listeners, a button click calls login, and a title
 * string becomes the logo image URL. Five dirty bits drive the work: 0x1 name changed, 0x2 code
 * changed, 0x4 title text set, 0x8 view model set, 0x10 full refresh. Setters and LiveData
 * callbacks raise bits and request a rebind, and executeBindings snapshots the bits and touches
 * only the views whose masks overlap them.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import android.support.v4.app.adapter.BindingAdapters;
import android.support.v4.app.clicklistener.PositionClickListener;
import android.support.v4.app.adapter.ImageLoader;
import com.lorranex.ui.login.LoginViewModel;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

public class ActivityLoginBinding extends LoginBaseBinding implements PositionClickListener.PositionClickHandler {

    /**
     * No included layouts, so mapBindings gets null and fills only the root and the tagged or id'd
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 19 come from these ids; slots 1 to 4 hold the views cast by index in the
        // constructor: the logo, the two edit texts and the button.
        sViewsWithIds = new SparseIntArray();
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

    /**
     * The button from slot 4, held privately; its click listener is attached only when the
     * full-refresh bit is set.
     */
    private final Button loginButton;
    private final View.OnClickListener loginClickListener;

    // Two-way binding: pushes the edited text back into the view model.
    private androidx.databinding.InverseBindingListener mPhoneCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and writes it to viewModel.name; if either the view model or
            // its LiveData is null, the edit is dropped.
            String phoneInputText = BindingAdapters.getText(etName);
            LoginViewModel viewModel = mViewModel;
            final boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {

                androidx.lifecycle.MutableLiveData<String> phoneInput = viewModel.name;
                final boolean phoneInputNotNull = phoneInput != null;
                if (phoneInputNotNull) {

                    phoneInput.setValue(phoneInputText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mCodeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the phone callback, but for etCode and viewModel.code.
            String codeInputText = BindingAdapters.getText(etCode);
            LoginViewModel viewModel = mViewModel;
            final boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {

                androidx.lifecycle.MutableLiveData<String> codeInput = viewModel.code;
                final boolean codeInputNotNull = codeInput != null;
                if (codeInputNotNull) {

                    codeInput.setValue(codeInputText);
                }
            }
        }
    };


    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the observer slots used for the name and code LiveData.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatCheckBox) bindings[10],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[9], (android.widget.EditText) bindings[2],
                (android.widget.EditText) bindings[3], (android.widget.FrameLayout) bindings[14], (android.widget.FrameLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7], (android.widget.ImageView) bindings[17],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.LinearLayout) bindings[8],
                (android.widget.ProgressBar) bindings[15], (android.widget.RelativeLayout) bindings[6],
                (android.widget.RelativeLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11], (android.widget.TextView) bindings[16],
                (android.widget.Button) bindings[12], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19]);
        this.etName.setTag(null);
        this.etCode.setTag(null);
        this.ivLogo.setTag(null);
        this.loginButton = (android.widget.Button) bindings[4];
        this.loginButton.setTag(null);
        this.clRoot.setTag(null);
        setRootTag(root);
        // Built once and reused; the 1 passed with it is not read by onItemClick.
        loginClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 drops any other bits, because every mask tested in executeBindings
            // includes 0x10 and so already covers their work.
            mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name LiveData and slot 1 the code LiveData, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeCode((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(androidx.lifecycle.MutableLiveData<String> mLoginViewModelName, int fieldId) {
        // Only field id 0 counts; it sets bit 0x1 so the next pass re-reads the name.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCode(androidx.lifecycle.MutableLiveData<String> mLoginViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        LoginViewModel viewModel = mViewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.login();
        }
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read both LiveData from the new view model and move the
        // registrations to them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTitleText(String titleText) {
        // Bit 0x4 reloads the logo; the name and code fields are left alone.
        this.mTitleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        String viewModelNameGet = null;
        LoginViewModel viewModel = mViewModel;
        String viewModelCodeGet = null;
        String titleTextToAbsoluteUrl = null;
        androidx.lifecycle.MutableLiveData<String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<String> viewModelCode = null;

        // For example, after setTitleText alone the flags are 0x4; 0x4 & 0x14 is non-zero, so the
        // URL is built, while 0x4 & 0x1b is zero and the edit texts are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            titleTextToAbsoluteUrl = AppHelper.toAbsoluteUrl(titleText);
        }
        // 0x1b joins the full-refresh, view-model, code and name bits, so the LiveData are read
        // only when one of them may have changed.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                viewModelName = viewModel != null ? viewModel.name : null;
                // Re-registering slot 0 moves observation off the old LiveData when the view model
                // changed or became null.
                updateRegistration(0, viewModelName);

                viewModelNameGet = viewModelName != null ? viewModelName.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                viewModelCode = viewModel != null ? viewModel.code : null;
                updateRegistration(1, viewModelCode);

                viewModelCodeGet = viewModelCode != null ? viewModelCode.getValue() : null;
            }
        }
        // A name change alone gives 0x1; 0x1 & 0x19 is non-zero, so etName is refreshed, while 0x1
        // & 0x1a is zero and etCode keeps its text.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setText(this.etName, viewModelNameGet);
        }
        // Listeners are attached only during a full refresh, which happens after construction or
        // invalidateAll, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindTextListeners(this.etName, (BindingAdapters.BeforeTextChangedListener) null, (BindingAdapters.FocusChangeListener) null, (BindingAdapters.AfterTextChangedListener) null, mPhoneCallback);
            BindingAdapters.bindTextListeners(this.etCode, (BindingAdapters.BeforeTextChangedListener) null, (BindingAdapters.FocusChangeListener) null, (BindingAdapters.AfterTextChangedListener) null, mCodeCallback);
            this.loginButton.setOnClickListener(loginClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The URL from toAbsoluteUrl is loaded into the logo, with the login image resource
            // passed for both drawable-resource arguments.
            ImageLoader.loadImage(this.ivLogo, (Drawable) null, titleTextToAbsoluteUrl, getDrawableFromResource(this.ivLogo, R.drawable.ic_login_img), getDrawableFromResource(this.ivLogo, R.drawable.ic_login_img));
        }
    }

}
