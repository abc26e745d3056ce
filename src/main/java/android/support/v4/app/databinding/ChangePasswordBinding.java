/*
 * Binds a ConstraintLayout screen two ways between its one EditText and the keyword LiveData of a
 * SwitchCompanyViewModel; the other mapped views are only held as references. A long of dirty bits
 * records what changed: a keyword change reaching onFieldChange sets 0x1, setChangeViewModel sets
 * 0x2, and invalidateAll sets 0x4. executeBindings takes and clears those bits under the lock,
 * re-observes keyword, copies its value into the EditText and, on a full rebind, attaches
 * titleWatcher, which copies typed text back into keyword.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class ChangePasswordBinding extends ChangePasswordBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id fill slots 2 to 6. Slot 0 is the root and slot 1 the EditText, as the
        // constructor's casts show, so these numbers must stay in step with those casts and with
        // the 7-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
    }

    private final ConstraintLayout rootLayout;

    // inverse binding
    private androidx.databinding.InverseBindingListener titleWatcher = new androidx.databinding.InverseBindingListener() {

        // Runs on each text change of the EditText: it reads the text as a String and stores it in
        // viewModel.keyword, dropping it when the view model or keyword is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleData.getValue()
            String titleDataGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel
            com.lorranex.ui.user.change.SwitchCompanyViewModel viewModel = ChangePasswordBinding.this.viewModel;
            // viewModel.titleData != null
            boolean viewModelTitleDataJavaLangObjectNull = false;
            // viewModel.titleData
            androidx.lifecycle.MutableLiveData<String> viewModelTitleData = null;

            viewModelTitleDataJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTitleDataJavaLangObjectNull) {
                viewModelTitleData = viewModel.keyword;

                viewModelTitleDataJavaLangObjectNull = (viewModelTitleData) != (null);
                if (viewModelTitleDataJavaLangObjectNull) {

                    viewModelTitleData.setValue(((String) (titleDataGetValue)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clears the view's tag once it has been mapped into the bindings array.
        this.editText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings sees the full-rebind bit and attaches
        // titleWatcher as well as setting the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind flag; it makes executeBindings() attach titleWatcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered for keyword in executeBindings; any other
        // slot returns false and asks for no pass.
        switch (localFieldId) {
            case 0:
                return onChangeTitle(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            // Taking and clearing the bits under the lock means a change that lands during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorranex.ui.user.change.SwitchCompanyViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.titleData != null
        boolean viewModelTitleDataJavaLangObjectNull = false;
        // viewModel.titleData
        androidx.lifecycle.MutableLiveData<String> viewModelTitleData = null;
        // viewModel.titleData.getValue()
        String viewModelTitleDataGetValue = null;

        // 0x7 covers all three bits. For example, after setChangeViewModel only 0x2 is set and 0x2
        // & 0x7 = 2, so keyword is re-observed on the new view model and shown, while the 0x4 test
        // below fails and the watcher is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitleData = viewModel.keyword;
            }
            // With no view model this registers null for slot 0, replacing whatever slot 0
            // observed before.
            updateLiveDataRegistration(0, viewModelTitleData);

            viewModelTitleDataJavaLangObjectNull = (viewModelTitleData) != (null);
            if (viewModelTitleDataJavaLangObjectNull) {
                // read viewModel.titleData.getValue()
                viewModelTitleDataGetValue = viewModelTitleData.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no view model or no keyword, the EditText is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTitleDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-rebind bit attaches the watcher. It reads
            // ChangePasswordBinding.this.viewModel at each edit, so a later view model is used
            // without reattaching.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, titleWatcher);
        }
    }

    @Override
    public void setChangeViewModel(com.lorranex.ui.user.change.SwitchCompanyViewModel ChangeViewModel) {
        this.viewModel = ChangeViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads keyword from the new
            // view model.
            mDirtyFlags |= 0x2;
        }
        // notify that the view model variable changed
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
