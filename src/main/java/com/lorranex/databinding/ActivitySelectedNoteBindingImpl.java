/*
 * Wires a SelectedNoteViewModel to the note-selection screen: vm.labelKeyword is tied both ways to
 * etLabelS and vm.noteKeyword to etNoteS. An included title layout keeps its own binding as the
 * child rlTitle. Setters and LiveData callbacks only set bits in mDirtyFlags; executeBindings
 * takes and clears them under the lock, rewrites each search box whose bits are set, and always
 * ends by running rlTitle's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed down to rlTitle, so parent and child stay in step.
 */
package com.lorranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ActivitySelectedNoteBindingImpl extends ActivitySelectedNoteBinding {

    /**
     * Holds the table of included layouts for 14 slots; it is filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes view_activity_title, whose binding is placed in slot 3 and
        // becomes rlTitle.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_activity_title"},
            new int[] {3},
            new int[] {com.lorranex.R.layout.view_activity_title});
        // Id-only views go to slots 4 to 13; slots 1 and 2 are the two tagged search boxes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.ll_1, 5);
        sViewsWithIds.put(R.id.progress_1, 6);
        sViewsWithIds.put(R.id.rv_labels, 7);
        sViewsWithIds.put(R.id.view_2, 8);
        sViewsWithIds.put(R.id.ll_2, 9);
        sViewsWithIds.put(R.id.rv_notes, 10);
        sViewsWithIds.put(R.id.progress_2, 11);
        sViewsWithIds.put(R.id.view_3, 12);
        sViewsWithIds.put(R.id.et_note, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener etLabelSandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etLabelS text into vm.labelKeyword when both vm and that LiveData are present;
        // otherwise the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.labelKeyWord.value
            //         is vm.labelKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLabelS);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.labelKeyWord != null
            boolean vmLabelKeyWordJavaLangObjectNull = false;
            // vm.labelKeyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLabelKeyWordValue = null;
            // vm
            com.lorranex.ui.product.add.note.SelectedNoteViewModel vm = mVm;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm.labelKeyWord != null
            vmLabelKeyWordJavaLangObjectNull = (vmJavaLangObjectNull) ? ((vm.labelKeyword) != (null)) : (false);
            // vm.labelKeyWord
            vmLabelKeyWordValue = (vmLabelKeyWordJavaLangObjectNull) ? (vm.labelKeyword) : (null);



            // The setValue call comes back through onFieldChange as local id 1, setting bit 0x2.
            if (vmLabelKeyWordJavaLangObjectNull) {
                vmLabelKeyWordValue.setValue(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private InverseBindingListener etNoteSandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same as the label listener, for etNoteS and vm.noteKeyword; that change returns
        // as local id 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.noteKeyWord.value
            //         is vm.noteKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNoteS);
            // localize variables for thread safety
            // vm.noteKeyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNoteKeyWordValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.noteKeyWord != null
            boolean vmNoteKeyWordJavaLangObjectNull = false;
            // vm
            com.lorranex.ui.product.add.note.SelectedNoteViewModel vm = mVm;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm.noteKeyWord != null
            vmNoteKeyWordJavaLangObjectNull = (vmJavaLangObjectNull) ? ((vm.noteKeyword) != (null)) : (false);
            // vm.noteKeyWord
            vmNoteKeyWordValue = (vmNoteKeyWordJavaLangObjectNull) ? (vm.noteKeyword) : (null);



            if (vmNoteKeyWordJavaLangObjectNull) {
                vmNoteKeyWordValue.setValue(((java.lang.String) (callbackArg0)));
            }
        }
    };

    /**
     * Keeps all bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectedNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots from the tags, the include table and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectedNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable local fields: 0 noteKeyword, 1 labelKeyword and 2 rlTitle,
        // matching the cases in onFieldChange; et_note (slot 13) has no binding expression and
        // only gets a reference.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.support.v4.app.databinding.TextPairBaseBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Only the views that carried binding tags are cleared here.
        this.etLabelS.setTag(null);
        this.etNoteS.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used in executeBindings (0x1b, 0x19, 0x1a, 0x10), so
                // one full pass rewrites everything.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, because executeBindingsOn(rlTitle) only runs work the
        // child already has pending.
        rlTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers waiting on this binding also wait for
        // the title.
        if (rlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same vm id used by notifyPropertyChanged in setVm; any other id returns false.
        if (26 == variableId) {
            setVm((com.lorranex.ui.product.add.note.SelectedNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorranex.ui.product.add.note.SelectedNoteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new model re-reads and re-registers both
            // keyword LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is handed to rlTitle as well, so LiveData inside the included title
        // is observed under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rlTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 come from updateLiveDataRegistration in executeBindings, and 2 stands
        // for the title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoteKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLabelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRlTitle((android.support.v4.app.databinding.TextPairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoteKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> VmNoteKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> VmLabelKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitle(android.support.v4.app.databinding.TextPairBaseBinding RlTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks in executeBindings, so a title change
                    // triggers a pass that only reaches executeBindingsOn(rlTitle).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes made during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lorranex.ui.product.add.note.SelectedNoteViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNoteKeyWord = null;
        // vm.noteKeyWord.value
        java.lang.String vmNoteKeyWordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLabelKeyWord = null;
        java.lang.String vmLabelKeyWordGetValue = null;

        // 0x1b joins the two reading groups; for example, flags 0x2 from a typed label give 0x2 &
        // 0x19 = 0 and 0x2 & 0x1a = 2, so only labelKeyword is read and only etLabelS is
        // rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.noteKeyWord
                        vmNoteKeyWord = vm.noteKeyword;
                    }
                    // Registered even when null, so local field 0 tracks whichever noteKeyword the
                    // current model has.
                    updateLiveDataRegistration(0, vmNoteKeyWord);


                    if (vmNoteKeyWord != null) {
                        // read vm.noteKeyWord.getValue()
                        vmNoteKeyWordValue = vmNoteKeyWord.getValue();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.labelKeyWord
                        vmLabelKeyWord = vm.labelKeyword;
                    }
                    // In the same way, local field 1 tracks the current model's labelKeyword, or
                    // none.
                    updateLiveDataRegistration(1, vmLabelKeyWord);


                    if (vmLabelKeyWord != null) {
                        // read vm.labelKeyWord.getValue()
                        vmLabelKeyWordGetValue = vmLabelKeyWord.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLabelS, vmLabelKeyWordGetValue);
        }
        // The two text watchers are attached only on a full refresh, not on ordinary setter or
        // LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLabelS, null, null, null, etLabelSandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNoteS, null, null, null, etNoteSandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNoteS, vmNoteKeyWordValue);
        }
        // Runs whatever the flags are, so pending work in the included title is always flushed at
        // the end of this pass.
        executeBindingsOn(rlTitle);
    }
    /* flag mapping
        flag 0 (0x1L): vm.noteKeyword
        flag 1 (0x2L): vm.labelKeyword
        flag 2 (0x4L): rlTitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
