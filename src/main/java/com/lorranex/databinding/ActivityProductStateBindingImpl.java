/*
 * Binds the product-state screen's search EditText to the view model's searchKeyword LiveData in
 * both directions. Assigning a view model through setVm or setVariable sets a dirty bit and
 * requests a rebind. executeBindings then registers on searchKeyword, copies its value into the
 * EditText and, on a full invalidation, attaches a text watcher whose listener writes edits back
 * to searchKeyword. mDirtyFlags is shared under the object's lock. Bit 0x1 marks a LiveData
 * change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorranex.R;

public class ActivityProductStateBindingImpl extends ActivityProductStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots in the array that mapBindings fills. Slots 2 to 7 match the casts
        // in the private constructor. Slot 0 (the root) and slot 1 (etSearch) are not resolved
        // through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.rb_left, 4);
        sViewsWithIds.put(R.id.rb_right, 5);
        sViewsWithIds.put(R.id.rv_product, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
      private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchStr.getValue()
            String vmSearchStrGet = TextViewBindingAdapter.getTextString(etSearch);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchStr != null
            boolean vmSearchStrJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.user.state.ProductStateViewModel vm = mVm;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.searchStr != null
                vmSearchStrJavaLangObjectNull = (vm.searchKeyword) != (null);
                if (vmSearchStrJavaLangObjectNull) {




                    vm.searchKeyword.setValue(((java.lang.String) (vmSearchStrGet)));
                }
            }
        }
    };

    // Constructor
    public ActivityProductStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight binding slots: index 0 is the root ConstraintLayout, 1 the search field, and 2 to
        // 7 the id-mapped views listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProductStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed-object slot, which searchKeyword uses
        // at index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the full-invalidation bit set, so the first executeBindings both sets
        // the text and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 is inside the 0x7 mask too, so it alone
                // forces every binding step.
                mDirtyFlags = 0x4L;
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
        // Only variable id 26 is accepted. Any other id returns false and leaves mVm unchanged.
        if (26 == variableId) {
            setVm((com.lorranex.ui.user.state.ProductStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorranex.ui.user.state.ProductStateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 26 before scheduling the rebind that reads the new model's
        // searchKeyword.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchStr((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchStr(MutableLiveData<java.lang.String> VmSearchStr, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. Changes arriving during this pass then
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchStrGet = null;
        MutableLiveData<java.lang.String> vmSearchStr = null;
        com.lorranex.ui.user.state.ProductStateViewModel vm = mVm;

        // Example: after setVm alone, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the text is
        // refreshed, but 0x2 & 0x4 is zero, so the watcher is not added again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.searchStr
                vmSearchStr = vm.searchKeyword;
            }

            // Points slot 0 at the current searchKeyword so that its later changes reach
            // onFieldChange. With no view model it is passed null, and the text below is set from
            // a null value.
            updateLiveDataRegistration(0, vmSearchStr);


            if (vmSearchStr != null) {
                // read vm.searchStr.getValue()
                vmSearchStrGet = vmSearchStr.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmSearchStrGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
