/*
 * Binds inputEdit two-way to the model's keyword MutableLiveData<String>: executeBindings observes
 * keyword through slot 0 and writes its value into the field, and a text watcher writes typed text
 * back into keyword. Dirty bits are 0x1 for a keyword change, 0x2 for a new model and 0x4 for a
 * full invalidation, and only 0x4 installs the watcher. setVariable lets callers set the model by
 * variable id 26 instead of calling setViewModel.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranex.ui.customer.CustomerViewModel;
import com.lorranex.xintui.R;

public class CustomerListBindingImpl extends CustomerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.recycleview, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.btn_sure, 9);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in inputEdit; TextViewBindingAdapter.getTextString turns the
        // field's text into a String, stored in keyword when both the model and keyword exist and
        // dropped otherwise.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorranex.ui.customer.CustomerViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelKeywordJavaLangObjectNull = (viewModel.keyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // setValue notifies the slot-0 observer, so bit 0x1 is set and the next bind
                    // writes this value back to inputEdit.
                    viewModel.keyword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, for keyword; inputEdit comes from bindings[1] and the root frame
        // from bindings[0].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags of the two tag-located views once they are held in fields.
        this.inputEdit.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Slot 0 holds viewModel.keyword; fieldId 0 sets bit 0x1 and asks for a rebind, other ids are
     * ignored.
     */
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so bits set while binding survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        com.lorranex.ui.customer.CustomerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;

        // 0x7 means a keyword change, a new model or a full invalidation; each refreshes the
        // registration so slot 0 follows the keyword LiveData the current model holds. Example:
        // setViewModel(null) sets 0x2, the slot is cleared and null is passed to setText.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelText = viewModel.keyword;
                }
                updateLiveDataRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.keyword.get()
                    viewModelTextGet = viewModelText.getValue();
                }
        }
        // Same mask as the read, so the field is written only when a value was read in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelTextGet);
        }
        // Bit 0x4 comes only from invalidateAll, so the watcher is attached on the first bind and
        // after later full invalidations, not on every keyword change; the three nulls leave the
        // before, on and after hooks unset.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditandroidTextAttrChanged);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects the read, the write and the
                // watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was applied.
        if (26 == variableId) {
            setViewModel((CustomerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x2 makes the next bind re-read keyword from the new model and move the
                // slot-0 observer to it.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

}
