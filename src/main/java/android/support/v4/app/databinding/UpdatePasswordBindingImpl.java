/*
 * Two-way binds six text inputs of a password-update screen to six MutableLiveData fields of a
 * PasswordViewModel. It also forwards lifecycle, invalidation and execution to an included title
 * layout. A bit in dirtyFlags stands for each observed LiveData, for the user variable and for a
 * full invalidation. LiveData changes and setUser set bits; executeBindings snapshots them,
 * re-reads only the affected LiveData, re-registers the observers and pushes the values into the
 * inputs. Typed text flows back through six InverseBindingListeners attached on a full
 * invalidation, and each writes into its LiveData when a user is set.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


import com.lorranex.ui.user.account.update.PasswordViewModel;
import com.lorranex.xintui.R;

/**
 * Inherits etFirst, etSecond, etThird, the user variable and the viewActivityTitle include from
 * AccountUpdateBinding. This class keeps its own references to the root and to the other three
 * inputs.
 */
public class UpdatePasswordBindingImpl extends AccountUpdateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Inputs taken from slots 1, 2 and 4 of the mapped array. They are bound two-way through the
     * fourth, fifth and sixth listeners.
     */
    private final EditText firstPwdInput;
    private final EditText secondPwdInput;
    private final EditText thirdPwdInput;
    /**
     * Reverse binding for etFirst: typed text is pushed into user.address. That is the same
     * LiveData that executeBindings writes back into etFirst under mask 0x188.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirst);
            PasswordViewModel user = UpdatePasswordBindingImpl.this.user;
            boolean userJavaLangObjectNull = false;
            boolean userFourthLiveDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> userFourthLiveData = null;

            // If no user is set, or the chosen LiveData is null, the typed text is dropped. The
            // input keeps showing the text, but the view model never receives it.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                userFourthLiveData = user.address;
                userFourthLiveDataJavaLangObjectNull = (userFourthLiveData) != (null);
                if (userFourthLiveDataJavaLangObjectNull) {
                    // Writing the LiveData notifies its observers, including this binding when it
                    // is registered. That schedules a pass which writes the same text back into
                    // the input.
                    userFourthLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reverse binding for etSecond into user.newPassword, the source that fills etSecond under
     * mask 0x181.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSecond);
            PasswordViewModel user = UpdatePasswordBindingImpl.this.user;
            boolean userJavaLangObjectNull = false;
            boolean userFirstLiveDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> userFirstLiveData = null;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                userFirstLiveData = user.newPassword;
                userFirstLiveDataJavaLangObjectNull = (userFirstLiveData) != (null);
                if (userFirstLiveDataJavaLangObjectNull) {
                    userFirstLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reverse binding for etThird into user.confirmPassword, the source that fills etThird under
     * mask 0x1a0.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etThird);
            PasswordViewModel user = UpdatePasswordBindingImpl.this.user;
            boolean userJavaLangObjectNull = false;
            boolean userFifthLiveDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> userFifthLiveData = null;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                userFifthLiveData = user.confirmPassword;
                userFifthLiveDataJavaLangObjectNull = (userFifthLiveData) != (null);
                if (userFifthLiveDataJavaLangObjectNull) {
                    userFifthLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reverse binding for firstPwdInput into user.contactPhone, the source that fills
     * firstPwdInput under mask 0x182.
     */
    private InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstPwdInput);
            PasswordViewModel user = UpdatePasswordBindingImpl.this.user;
            boolean userJavaLangObjectNull = false;
            boolean userSecondLiveDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> userSecondLiveData = null;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                userSecondLiveData = user.contactPhone;
                userSecondLiveDataJavaLangObjectNull = (userSecondLiveData) != (null);
                if (userSecondLiveDataJavaLangObjectNull) {
                    userSecondLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reverse binding for secondPwdInput into user.name, the source that fills
     * secondPwdInput under mask 0x1c0.
     */
    private InverseBindingListener fifthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondPwdInput);
            PasswordViewModel user = UpdatePasswordBindingImpl.this.user;
            boolean userJavaLangObjectNull = false;
            boolean userSixthLiveDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> userSixthLiveData = null;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                userSixthLiveData = user.name;
                userSixthLiveDataJavaLangObjectNull = (userSixthLiveData) != (null);
                if (userSixthLiveDataJavaLangObjectNull) {
                    userSixthLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reverse binding for thirdPwdInput into user.oldPassword, the source that fills
     * thirdPwdInput under mask 0x184.
     */
    private InverseBindingListener sixthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdPwdInput);
            PasswordViewModel user = UpdatePasswordBindingImpl.this.user;
            boolean userJavaLangObjectNull = false;
            boolean userThirdLiveDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> userThirdLiveData = null;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                userThirdLiveData = user.oldPassword;
                userThirdLiveDataJavaLangObjectNull = (userThirdLiveData) != (null);
                if (userThirdLiveDataJavaLangObjectNull) {
                    userThirdLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 equal 1 << local field id, 0x80 marks a new user and 0x100 marks a full
     * invalidation. The initial -1 sets every bit, so the binding reports pending work until the
     * first pass clears it.
     */
    private long dirtyFlags = -1l;

    static {
        // Fourteen slots, the same count passed to mapBindings. The include named
        // view_activity_title sits inside the root at index 0, and its binding is placed in slot
        // 7, which the constructor casts to TextPairBaseBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                14);
        sIncludes.setIncludes(
                0
                , new String[]{"view_activity_title"}
                , new int[]{7}
                , new int[]{R.layout.view_activity_title});
        // Views found only by id start at slot 8. The root and slots 1 to 6 carry binding
        // expressions and are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        // This id comes from com.mobile.auth.R, not from the app's R class.
        sViewsWithIds.put(com.mobile.auth.R.id.content, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.tv_title_new_pwd, 10);
        sViewsWithIds.put(R.id.cb_new_eye, 11);
        sViewsWithIds.put(R.id.tv_title_new_pwd_1, 12);
        sViewsWithIds.put(R.id.cb_new_eye_1, 13);
    }

    public UpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The one mapped array supplies both the views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, /*numBindings*/14,
                sIncludes, sViewsWithIds));

    }

    private UpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Seven local fields back the observers numbered 0 to 6 in onFieldChange. Slots 3, 5 and 6
        // go to the base class as EditTexts, and slot 7 is the included title binding.
        super(bindingComponent, root, /*numLocalizeVariables*/7,
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (TextPairBaseBinding) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
        );
        // The tags used to locate the bound inputs are cleared once mapping is done.
        this.etFirst.setTag(null);
        this.etSecond.setTag(null);
        this.etThird.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstPwdInput = (android.widget.EditText) bindings[1];
        this.firstPwdInput.setTag(null);
        this.secondPwdInput = (android.widget.EditText) bindings[2];
        this.secondPwdInput.setTag(null);
        this.thirdPwdInput = (android.widget.EditText) bindings[4];
        this.thirdPwdInput.setTag(null);
        // setRootTag links the root view to this binding after all views are resolved.
        setRootTag(root);

        // Runs last, so the first pass sets the text of every input and attaches all six text
        // watchers.
        invalidateAll();
    }

    /**
     * LiveData bindings observe only while a lifecycle owner is set. The owner is therefore passed
     * to the included title binding too, so it observes under the same owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewActivityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone forces a full pass because every mask in executeBindings includes it. It
            // is also the only bit that reattaches the text watchers.
            this.dirtyFlags = 0x100L;
        }
        // Invalidates the included title as well, so a full refresh reaches both layouts.
        this.viewActivityTitle.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, since executeBindings runs it.
        if (viewActivityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; these are the same ids passed to
        // updateLiveDataRegistration. Each handler ORs bit 1 << id into dirtyFlags. Returning true
        // lets the framework schedule a rebind, while an unknown id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0:
                return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onThirdLiveDataChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onFourthLiveDataChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onTitleBarChanged((TextPairBaseBinding) object, fieldId);
            case 5:
                return onFifthLiveDataChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onSixthLiveDataChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * For field id 0, sets bit 0x10 and reports a change. Any other id leaves the flags untouched
     * and returns false.
     */
    private boolean onTitleBarChanged(TextPairBaseBinding ViewTitleBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 holds user.newPassword. Among the per-field masks, its bit 0x1 matches only
     * 0x181, so only etSecond is refreshed.
     */
    private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<String> firstLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 holds user.contactPhone. Its bit 0x2 matches only 0x182, which refreshes
     * firstPwdInput.
     */
    private boolean onSecondLiveDataChanged(androidx.lifecycle.MutableLiveData<String> secondLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 holds user.oldPassword. Its bit 0x4 matches only 0x184, which refreshes
     * thirdPwdInput.
     */
    private boolean onThirdLiveDataChanged(androidx.lifecycle.MutableLiveData<String> thirdLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 holds user.address. Its bit 0x8 matches only 0x188, which refreshes etFirst.
     */
    private boolean onFourthLiveDataChanged(androidx.lifecycle.MutableLiveData<String> fourthLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5 holds user.confirmPassword. Its bit 0x20 matches only 0x1a0, which refreshes
     * etThird.
     */
    private boolean onFifthLiveDataChanged(androidx.lifecycle.MutableLiveData<String> fifthLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6 holds user.name. Its bit 0x40 matches only 0x1c0, which refreshes
     * secondPwdInput.
     */
    private boolean onSixthLiveDataChanged(androidx.lifecycle.MutableLiveData<String> sixthLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Setting 0x80 makes the next pass re-read all six LiveData fields, since every per-field mask
     * includes it; the text watchers are left as they are. With a null user, every input receives
     * null text and every LiveData registration is dropped.
     */
    @Override
    public void setUser(PasswordViewModel user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x80l;
        }
        // Notifies property observers of the change before the rebind is scheduled.
        super.notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Each LiveData is re-read and re-registered only when its own bit, 0x80 or 0x100 is set. Each
     * input's text is then set from the value read, the watchers are attached on 0x100, and the
     * included title runs last. Example: address changes, so the flags are 0x8. Both 0x8 & 0x1ef
     * and 0x8 & 0x188 are non-zero, so address is re-read and etFirst is updated. 0x8 & 0x181 is
     * 0, so etSecond is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String firstLiveDataGetValue = null;
        java.lang.String secondLiveDataGetValue = null;
        java.lang.String thirdLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<String> secondLiveData = null;
        androidx.lifecycle.MutableLiveData<String> fourthLiveData = null;
        androidx.lifecycle.MutableLiveData<String> firstLiveData = null;
        androidx.lifecycle.MutableLiveData<String> fifthLiveData = null;
        androidx.lifecycle.MutableLiveData<String> sixthLiveData = null;
        androidx.lifecycle.MutableLiveData<String> thirdLiveData = null;
        java.lang.String fourthLiveDataGetValue = null;
        java.lang.String fifthLiveDataGetValue = null;
        java.lang.String sixthLiveDataGetValue = null;
        com.lorranex.ui.user.account.update.PasswordViewModel user = this.user;


        // 0x1ef covers every bit except 0x10, so a change in the included title alone skips all
        // LiveData reads.
        if ((dirtyFlags & 0x1efl) != 0) {


            if ((dirtyFlags & 0x181l) != 0) {

                if (user != null) {
                    // read user.newPassword
                    secondLiveData = user.newPassword;
                }
                // Re-registering on each read moves the observer to the LiveData of the current
                // user, or removes it when that LiveData is null.
                updateLiveDataRegistration(0, secondLiveData);


                if (secondLiveData != null) {
                    // read user.newPassword.getValue()
                    secondLiveDataGetValue = secondLiveData.getValue();
                }
            }
            // Here fourthLiveData holds contactPhone, registered as local field 1. The local names
            // are not tied to field order.
            if ((dirtyFlags & 0x182l) != 0) {

                if (user != null) {
                    // read user.contactPhone
                    fourthLiveData = user.contactPhone;
                }
                updateLiveDataRegistration(1, fourthLiveData);


                if (fourthLiveData != null) {
                    // read user.contactPhone.getValue()
                    fourthLiveDataGetValue = fourthLiveData.getValue();
                }
            }
            // firstLiveData holds oldPassword, registered as local field 2.
            if ((dirtyFlags & 0x184l) != 0) {

                if (user != null) {
                    // read user.oldPassword
                    firstLiveData = user.oldPassword;
                }
                updateLiveDataRegistration(2, firstLiveData);


                if (firstLiveData != null) {
                    // read user.oldPassword.getValue()
                    firstLiveDataGetValue = firstLiveData.getValue();
                }
            }
            // fifthLiveData holds address, registered as local field 3.
            if ((dirtyFlags & 0x188l) != 0) {

                if (user != null) {
                    // read user.address
                    fifthLiveData = user.address;
                }
                updateLiveDataRegistration(3, fifthLiveData);


                if (fifthLiveData != null) {
                    // read user.address.getValue()
                    fifthLiveDataGetValue = fifthLiveData.getValue();
                }
            }
            // sixthLiveData holds confirmPassword, registered as local field 5. Id 4 belongs to
            // the included title in onFieldChange.
            if ((dirtyFlags & 0x1a0l) != 0) {

                if (user != null) {
                    // read user.confirmPassword
                    sixthLiveData = user.confirmPassword;
                }
                updateLiveDataRegistration(5, sixthLiveData);


                if (sixthLiveData != null) {
                    // read user.confirmPassword.getValue()
                    sixthLiveDataGetValue = sixthLiveData.getValue();
                }
            }
            // thirdLiveData holds name, registered as local field 6.
            if ((dirtyFlags & 0x1c0l) != 0) {

                if (user != null) {
                    // read user.name
                    thirdLiveData = user.name;
                }
                updateLiveDataRegistration(6, thirdLiveData);


                if (thirdLiveData != null) {
                    // read user.name.getValue()
                    thirdLiveDataGetValue = thirdLiveData.getValue();
                }
            }
        }
        // Each setText below is guarded by the same mask as the read above it, so an input is
        // written only when its value was just read. Without the guard, the local would still be
        // null and would blank the input.
        if ((dirtyFlags & 0x188l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirst, fifthLiveDataGetValue);
        }
        // Watchers are attached only on a full invalidation, such as the constructor's
        // invalidateAll. Value changes alone never reattach them.
        if ((dirtyFlags & 0x100l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirst, null,
                    null, null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSecond, null,
                    null, null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etThird, null,
                    null, null, thirdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstPwdInput, null,
                    null, null, fourthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondPwdInput, null,
                    null, null, fifthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdPwdInput, null,
                    null, null, sixthTextListener);


        }
        if ((dirtyFlags & 0x181l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecond, secondLiveDataGetValue);

        }
        if ((dirtyFlags & 0x1a0l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etThird, sixthLiveDataGetValue);

        }

        if ((dirtyFlags & 0x182l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPwdInput, fourthLiveDataGetValue);

        }

        // secondPwdInput shows name, the same field that the fifth listener writes back.
        if ((dirtyFlags & 0x1c0l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPwdInput, thirdLiveDataGetValue);

        }

        if ((dirtyFlags & 0x184l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdPwdInput, firstLiveDataGetValue);

        }
        // Runs any pending bindings of the included title in the same pass, which is why
        // hasPendingBindings also checks it.
        executeBindingsOn(viewActivityTitle);


    }
}
