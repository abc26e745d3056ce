/*
 * Keeps six text views in two-way sync with six MutableLiveData<String> fields of the view model.
 * executeBindings reads each LiveData its dirty bits select, observes it through a numbered slot
 * and pushes its value into the paired view; typing fires the paired InverseBindingListener, which
 * writes the text back into the same LiveData. As bound here the pairs are nameEdit–address,
 * phoneEdit–name, addressEdit–phone, remarkEdit–remarks, titleText–installDate and
 * tipText–shipDate. Bits 0x1 to 0x20 mark a changed LiveData, 0x40 a new model and 0x80 a full
 * invalidation.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranex.ui.customer.detail.CustomerDetailViewModel;
import com.lorranex.xintui.R;

public class CustomerDetailBindingImpl extends CustomerDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Only three views are located by resource id; the root and the views at indices 1 to 6
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener remarkEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when remarkEdit's text changes: reads the text through BindingAdapters.getText and
        // stores it in viewModel.remarks, which executeBindings observes in slot 1 (bit 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.remarks.get()
            //         is viewModel.remarks.set((String) callbackArg_0)
            String callbackArg_0 = android.support.v4.app.adapters.BindingAdapters.getText(remarkEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorranex.ui.customer.detail.CustomerDetailViewModel viewModel = mViewModel;
            // viewModel.remarks != null
            boolean viewModelRemarksJavaLangObjectNull = false;



            // With no model set, the typed text is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The LiveData field itself can be null on a model; checking it keeps setValue
                // from being called on null.
                viewModelRemarksJavaLangObjectNull = (viewModel.remarks) != (null);
                if (viewModelRemarksJavaLangObjectNull) {




                    // setValue must run on the main thread, where view text callbacks arrive; it
                    // notifies the slot-1 observer, so bit 0x2 is set and the next bind writes
                    // this value back into remarkEdit.
                    viewModel.remarks.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Listener for nameEdit; its text goes to viewModel.address, the same LiveData that
     * executeBindings shows in nameEdit (slot 4, bit 0x10).
     */
    private androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((String) callbackArg_0)
            String callbackArg_0 = android.support.v4.app.adapters.BindingAdapters.getText(nameEdit);
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorranex.ui.customer.detail.CustomerDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddressJavaLangObjectNull = (viewModel.address) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModel.address.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Listener for titleText; it writes into viewModel.installDate, which slot 0 observes, so a
     * write sets bit 0x1 and schedules a rebind of titleText.
     */
    private androidx.databinding.InverseBindingListener titleTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.installDate.get()
            //         is viewModel.installDate.set((String) callbackArg_0)
            String callbackArg_0 = android.support.v4.app.adapters.BindingAdapters.getText(titleText);
            // viewModel.installDate != null
            boolean viewModelInstallDateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorranex.ui.customer.detail.CustomerDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInstallDateJavaLangObjectNull = (viewModel.installDate) != (null);
                if (viewModelInstallDateJavaLangObjectNull) {




                    viewModel.installDate.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Listener for tipText, writing to viewModel.shipDate (slot 2, bit 0x4); the same null checks
     * drop the text when the model or the LiveData is missing.
     */
    private androidx.databinding.InverseBindingListener tipTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shipDate.get()
            //         is viewModel.shipDate.set((String) callbackArg_0)
            String callbackArg_0 = android.support.v4.app.adapters.BindingAdapters.getText(tipText);
            // viewModel.shipDate != null
            boolean viewModelShipDateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorranex.ui.customer.detail.CustomerDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelShipDateJavaLangObjectNull = (viewModel.shipDate) != (null);
                if (viewModelShipDateJavaLangObjectNull) {




                    viewModel.shipDate.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Listener for phoneEdit, writing to viewModel.name (slot 5, bit 0x20).
     */
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((String) callbackArg_0)
            String callbackArg_0 = android.support.v4.app.adapters.BindingAdapters.getText(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.lorranex.ui.customer.detail.CustomerDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNameJavaLangObjectNull = (viewModel.name) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModel.name.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Listener for addressEdit, writing to viewModel.phone (slot 3, bit 0x8).
     */
    private androidx.databinding.InverseBindingListener addressEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            String callbackArg_0 = android.support.v4.app.adapters.BindingAdapters.getText(addressEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.lorranex.ui.customer.detail.CustomerDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneJavaLangObjectNull = (viewModel.phone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModel.phone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * All bits set, so the binding reports pending work until the constructor's invalidateAll
     * narrows the flags to 0x80.
     */
    private long mDirtyFlags = -1;

    public CustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of mapped views, indices 0 to 9 in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves one observation slot per LiveData the layout reads; each view's array index
        // is fixed by the layout, so for example bindings[3] becomes nameEdit and bindings[0] the
        // root frame.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags of the tag-located views once they are stored in fields.
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets bit 0x80, which selects every value read and is the only bit that installs the text
        // watchers, so watchers are attached on the first bind and again after any later
        // invalidateAll.
        invalidateAll();
    }
    /**
     * Called for slot 0, which executeBindings registers to viewModel.installDate; fieldId 0 sets
     * bit 0x1 and returns true so a rebind follows, while any other id is ignored.
     */
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, registered to viewModel.remarks; sets bit 0x2.
     */
    private boolean onChangePhoneText(androidx.lifecycle.MutableLiveData<String> PhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, registered to viewModel.shipDate; sets bit 0x4.
     */
    private boolean onChangeAddressText(androidx.lifecycle.MutableLiveData<String> AddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, registered to viewModel.phone; sets bit 0x8.
     */
    private boolean onChangeRemarkText(androidx.lifecycle.MutableLiveData<String> RemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, registered to viewModel.address; sets bit 0x10.
     */
    private boolean onChangeNameText(androidx.lifecycle.MutableLiveData<String> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, registered to viewModel.name; sets bit 0x20.
     */
    private boolean onChangeTipText(androidx.lifecycle.MutableLiveData<String> TipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRemarkText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTipText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change reported while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemarksGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarks = null;
        java.lang.String viewModelNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelInstallDateGet = null;
        // Read once into a local so every branch below works from the same model.
        com.lorranex.ui.customer.detail.CustomerDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstallDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelShipDateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShipDate = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        // 0xff covers every bit; each inner mask is one field's own bit plus 0xc0 (new model or
        // full invalidation). Example: the phone LiveData changes, so only bit 0x8 is set; only
        // the 0xc8 branch runs, and below only addressEdit's text is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.installDate
                        viewModelInstallDate = viewModel.installDate;
                    }
                    // Registers, replaces, or with null clears the observer in slot 0; without
                    // this call later changes to installDate would never reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelInstallDate);


                    // With no model or no LiveData the value stays null, and null is what the view
                    // receives.
                    if (viewModelInstallDate != null) {
                        // read viewModel.installDate.get()
                        viewModelInstallDateGet = viewModelInstallDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarks
                        viewModelRemarks = viewModel.remarks;
                    }
                    updateLiveDataRegistration(1, viewModelRemarks);


                    if (viewModelRemarks != null) {
                        // read viewModel.remarks.get()
                        viewModelRemarksGet = viewModelRemarks.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shipDate
                        viewModelShipDate = viewModel.shipDate;
                    }
                    updateLiveDataRegistration(2, viewModelShipDate);


                    if (viewModelShipDate != null) {
                        // read viewModel.shipDate.get()
                        viewModelShipDateGet = viewModelShipDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateLiveDataRegistration(4, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateLiveDataRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
        }
        // Each setText uses the same mask as its read above, so a view is written only when its
        // own value was read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setText(this.nameEdit, viewModelAddressGet);
        }
        // Only bit 0x80 reaches here, and only invalidateAll sets it; the before, focus and after
        // hooks are passed as null, leaving just the inverse listener attached to each of the six
        // views.
        if ((dirtyFlags & 0x80L) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.nameEdit, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener)null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener)null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener)null, nameEditandroidTextAttrChanged);
            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.phoneEdit, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener)null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener)null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener)null, phoneEditandroidTextAttrChanged);
            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.addressEdit, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener)null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener)null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener)null, addressEditandroidTextAttrChanged);
            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.remarkEdit, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener)null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener)null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener)null, remarkEditandroidTextAttrChanged);
            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.titleText, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener)null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener)null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener)null, titleTextandroidTextAttrChanged);
            android.support.v4.app.adapters.BindingAdapters.setTextWatcher(this.tipText, (android.support.v4.app.adapters.BindingAdapters.BeforeTextChangedListener)null, (android.support.v4.app.adapters.BindingAdapters.FocusChangeListener)null, (android.support.v4.app.adapters.BindingAdapters.AfterTextChangedListener)null, tipTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setText(this.phoneEdit, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setText(this.addressEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setText(this.remarkEdit, viewModelRemarksGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setText(this.titleText, viewModelInstallDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.support.v4.app.adapters.BindingAdapters.setText(this.tipText, viewModelShipDateGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone already selects every field and the
                // watchers, so other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first bind, and whenever any dirty bit is set
            // again; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CustomerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x40 is in every field's mask, so a new model re-reads all six LiveData and
                // moves each observation slot to the new model's objects.
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        // Schedules executeBindings rather than binding immediately.
        super.requestRebind();
    }

}
