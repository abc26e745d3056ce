/*
 * Keeps four EditText fields of an account-add screen in two-way sync with LiveData strings on an
 * AccountViewModel, and passes binding work on to an included title-bar layout. The constructor
 * unpacks a 26-slot view array, hands most slots to the parent and calls invalidateAll. LiveData
 * changes and setViewModel only set bits in mDirtyFlags under a lock. executeBindings later
 * snapshots and clears those bits, re-registers and re-reads only the LiveData whose bits are set,
 * and writes their values into the fields. Text watchers installed on a full invalidation carry
 * user edits back into the same LiveData.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.ui.user.account.add.AccountViewModel;
import com.lorranex.xintui.R;

public class AccountAddBinding2 extends AccountAddBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 6 through 25. Those views are looked up by id and receive no bound
     * values. Slots 0 to 4 hold the tagged views and slot 5 holds the include.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final EditText accountEdit;
    private final EditText addressEdit;
    private final EditText pointEdit;
    
    /**
     * Reads phoneEdit's text and stores it in detailAddress. This is the same LiveData that
     * executeBindings writes into phoneEdit, so the loop is symmetric. Nothing happens while no
     * view model is set or detailAddress is null.
     */
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
        String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
        AccountViewModel vm = viewModel;
        if (vm!=null){
        if (vm.detailAddress != null) {
        vm.detailAddress.setValue(val);
        }
        }
        }
        };
    /**
     * Carries accountEdit's text into phone, the LiveData that executeBindings shows in
     * accountEdit. A null view model or LiveData makes this a no-op.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
        String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
        AccountViewModel vm = viewModel;
        if (vm!=null){
        if (vm.phone != null) {
        vm.phone.setValue(val);
        }
        }
        }
        };
    /**
     * Carries addressEdit's text into nickname, matching the nickname-to-addressEdit direction in
     * executeBindings.
     */
    private InverseBindingListener pointWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
        String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
        AccountViewModel vm = viewModel;
        if (vm!=null){
        if (vm.nickname != null) {
        vm.nickname.setValue(val);
        }
        }
        }
        };
    /**
     * Carries pointEdit's text into subAccountCount, the value that executeBindings shows in
     * pointEdit.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
        String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pointEdit);
        AccountViewModel vm = viewModel;
        if (vm!=null){
        if (vm.subAccountCount != null) {
        vm.subAccountCount.setValue(val);
        }
        }
        }
        };
    /**
     * There is one bit per pending update: 0x1 subAccountCount, 0x2 phone, 0x4 detailAddress, 0x8
     * the included title, 0x10 nickname, 0x20 a new view model and 0x40 a full invalidation. Every
     * bit starts set, and the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // Declares that the view in slot 0 includes view_activity_title and that the include's
        // binding is stored in slot 5. The value 26 is the total slot count that mapBindings must
        // also use.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"view_activity_title"}, new int[]{5}, new int[]{R.layout.view_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_account_number, 6);
        sViewsWithIds.put(R.id.view_account_number, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.view_price, 10);
        sViewsWithIds.put(R.id.tv_account_time, 11);
        sViewsWithIds.put(R.id.tv_add_1, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_add_2, 14);
        sViewsWithIds.put(R.id.et_point, 15);
        sViewsWithIds.put(R.id.view_bar, 16);
        sViewsWithIds.put(R.id.ll_right, 17);
        sViewsWithIds.put(R.id.tv_role_name, 18);
        sViewsWithIds.put(R.id.ll_right_role_name, 19);
        sViewsWithIds.put(R.id.rl_right_role_content, 20);
        sViewsWithIds.put(R.id.recycleview, 21);
        sViewsWithIds.put(R.id.tv_empty, 22);
        sViewsWithIds.put(R.id.progressbar, 23);
        sViewsWithIds.put(R.id.btn_sure, 24);
        sViewsWithIds.put(com.mobile.auth.R.id.content, 25);
    }

    /**
     * mapBindings walks root and returns the 26-slot array that the private constructor unpacks.
     */
    public AccountAddBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private AccountAddBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observable local fields, matching ids 0 to 4 in
        // onFieldChange. The id-only views and the include binding from slot 5 go to the parent.
        super(bindingComponent, root, 5
                , (Button) bindings[24]
                , (RelativeLayout) bindings[25]
                , (EditText) bindings[4]
                , (EditText) bindings[15]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[19]
                , (ProgressBar) bindings[23]
                , (RecyclerView) bindings[21]
                , (RelativeLayout) bindings[20]
                , (TextPairBaseBinding) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[22]
                , (TextView) bindings[9]
                , (TextView) bindings[18]
                , (View) bindings[7]
                , (View) bindings[16]
                , (View) bindings[10]
                );
        // Clearing the tags removes the layout tags that mapBindings used to find these views.
        // setRootTag then attaches this binding to root.
        this.phoneEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountEdit = (EditText) bindings[1];
        this.accountEdit.setTag(null);
        this.addressEdit = (EditText) bindings[2];
        this.addressEdit.setTag(null);
        this.pointEdit = (EditText) bindings[3];
        this.pointEdit.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, which installs
        // the text watchers and fills every field.
        invalidateAll();
    }

    /**
     * Routes a change from local field 0 to 4 to its handler, and any other id reports no change.
     * A true result makes the library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((MutableLiveData<String>) obj, fieldId);
            case 1 :
                return onAddressChanged((MutableLiveData<String>) obj, fieldId);
            case 2 :
                return onPointChanged((MutableLiveData<String>) obj, fieldId);
            case 3 :
                return onIncludeChanged((TextPairBaseBinding) obj, fieldId);
            case 4 :
                return onRoleChanged((MutableLiveData<String>) obj, fieldId);
        }
        return false;
    }

    /**
     * Local field 0 is the subAccountCount LiveData registered in executeBindings. A field id of
     * 0, the id that LiveData observers report, sets 0x1 so that the next pass re-reads the value
     * and rewrites pointEdit. Other field ids are ignored.
     */
    private boolean onNameChanged(MutableLiveData<String> vmSubAccountCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is phone. It sets 0x2, which drives accountEdit.
     */
    private boolean onAddressChanged(MutableLiveData<String> vmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is detailAddress. It sets 0x4, which drives phoneEdit.
     */
    private boolean onPointChanged(MutableLiveData<String> vmDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 is the included title binding. Bit 0x8 lies outside every mask in executeBindings,
     * so it only makes hasPendingBindings true and triggers a pass whose only effect is
     * executeBindingsOn.
     */
    private boolean onIncludeChanged(TextPairBaseBinding viewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 is nickname. It sets 0x10, which drives addressEdit.
     */
    private boolean onRoleChanged(MutableLiveData<String> vmNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets a
     * fresh bit for the next pass instead of being lost. Each section runs when its own bit, 0x20
     * or 0x40 is set. For example, a phone change alone gives flags 0x2, and 0x2 & 0x62 is
     * non-zero, so only accountEdit is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelDetailAddressGet = null;
        java.lang.String viewModelNicknameGet = null;
        MutableLiveData<java.lang.String> viewModelSubAccountCount = null;
        java.lang.String viewModelSubAccountCountGet = null;
        MutableLiveData<java.lang.String> viewModelDetailAddress = null;
        MutableLiveData<java.lang.String> viewModelNickname = null;

        // Reading viewModel once means every section of this pass uses the same model even if
        // setViewModel runs meanwhile.
        AccountViewModel viewModel_ = viewModel;


        // 0x77 is the union of the four section masks. It leaves out 0x8, so a title-only change
        // skips all LiveData work.
        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel_ != null) {
                    viewModelSubAccountCount = viewModel_.subAccountCount;
                }
                // Registration runs even when the LiveData is null. Switching to a model without
                // it, or to no model, therefore drops the observer on the previous LiveData and
                // leaves the value null.
                updateLiveDataRegistration(0, viewModelSubAccountCount);


                if (viewModelSubAccountCount != null) {
                    viewModelSubAccountCountGet = viewModelSubAccountCount.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel_ != null) {
                    viewModelPhone = viewModel_.phone;
                }
                updateLiveDataRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel_ != null) {
                    viewModelDetailAddress = viewModel_.detailAddress;
                }
                updateLiveDataRegistration(2, viewModelDetailAddress);


                if (viewModelDetailAddress != null) {
                    viewModelDetailAddressGet = viewModelDetailAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel_ != null) {
                    viewModelNickname = viewModel_.nickname;
                }
                updateLiveDataRegistration(4, viewModelNickname);


                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when its text is unchanged,
            // so a value that came from the watcher does not echo back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelDetailAddressGet);
        }
        // bit 0x40 is only set by a full invalidation
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers are attached only when 0x40 is set, so setViewModel does not re-attach
            // them. Each watcher reads viewModel when an edit arrives, so it follows later
            // setViewModel calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.accountWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, this.addressWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, this.pointWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pointEdit, null, null, null, this.nameWatcher);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointEdit, viewModelSubAccountCountGet);
        }
        // Runs the included title binding's pending work after this binding's own fields are
        // written.
        executeBindingsOn(this.titleBarInclude);
    }
    /**
     * Assigns 0x40 instead of OR-ing it, because that bit already enables every section. It also
     * invalidates the title, so both refresh in the same scheduled pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x40L;
        }
        titleBarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included title still has unapplied bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so that the include observes its LiveData under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 26 and casts it to AccountViewModel. Any other id returns false
     * with no side effects.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20, which is in all four section masks, so the next pass re-reads and re-registers
     * every LiveData from the new model. notifyPropertyChanged(26) then reports the change.
     */
    @Override
    public void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
