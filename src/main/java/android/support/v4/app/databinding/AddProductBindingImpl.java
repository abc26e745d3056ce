/*
 * Binds the add-product layout to a MaterialViewModel in both directions, with contentEdit as the
 * single bound view. Three paths mark work: setViewModel sets one bit, a tipMessage change
 * arriving through onFieldChange sets another, and invalidateAll forces everything. Each path ORs
 * its bit into mDirtyFlags under the object lock and requests a rebind. executeBindings then takes
 * and clears the bits in one step and pushes the current tipMessage value into contentEdit. On a
 * full rebind it also attaches the watcher that copies edits back through nameInverseListener.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorranex.ui.user.material.MaterialViewModel;
import com.lorranex.xintui.R;


public class AddProductBindingImpl extends AddProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slot 0, the root, and slot 1,
        // contentEdit, are absent because they are found by their binding tags instead, which is
        // why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_list, 4);
        sViewsWithIds.put(R.id.rl_title_1, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.materialHeader, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
        sViewsWithIds.put(R.id.tv_err, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
        sViewsWithIds.put(R.id.sv_content, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.ll_name, 15);
        sViewsWithIds.put(R.id.et_name, 16);
        sViewsWithIds.put(R.id.ll_type, 17);
        sViewsWithIds.put(R.id.radioBtn, 18);
        sViewsWithIds.put(R.id.ll_remark, 19);
        sViewsWithIds.put(R.id.et_remark, 20);
        sViewsWithIds.put(R.id.ll_link, 21);
        sViewsWithIds.put(R.id.et_link, 22);
        sViewsWithIds.put(R.id.ll_image, 23);
        sViewsWithIds.put(R.id.rv_image, 24);
        sViewsWithIds.put(R.id.cl_video, 25);
        sViewsWithIds.put(R.id.rl_video, 26);
        sViewsWithIds.put(R.id.iv_image, 27);
        sViewsWithIds.put(R.id.iv_update, 28);
        sViewsWithIds.put(R.id.btn_save, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // writes the edited text back into viewModel.tipMessage
    @Nullable
    private androidx.databinding.InverseBindingListener nameInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when contentEdit's text changes. The edit is stored in tipMessage only when
            // both the view model and its tipMessage are non-null; otherwise it is dropped.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel
            MaterialViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> viewModelName = null;
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.tipMessage;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // LiveData.setValue requires the main thread, and that holds because the text
                    // watcher fires from the view. If this LiveData is the one registered in slot
                    // 0, the new value comes back through onFieldChange as bit 0x1.
                    viewModelName.setValue((callbackArg0));
                }
            }
        }
    };
    /**
     * Starts as all bits set so the first pass binds everything, even before invalidateAll() narrows it.
     */
    private long mDirtyFlags = -1L;

    public AddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 30 slots are index 0 for the root, 1 for contentEdit, and 2 through 29 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[29]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[25]
            , (AppCompatEditText) bindings[22]
            , (AppCompatEditText) bindings[16]
            , (AppCompatEditText) bindings[20]
            , (EditText) bindings[1]
            , (ShapeableImageView) bindings[27]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (ClassicsHeader) bindings[8]
            , (ProgressBar) bindings[12]
            , (MaterialRadioButton) bindings[18]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[26]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[7]
            , (NestedScrollView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        // Clears the lookup tags on contentEdit and the root once their views are found.
        this.contentEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings also installs the text watcher. If only
        // setViewModel had run, bit 0x2 would bind the text but would never attach
        // nameInverseListener.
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
            // Bit 0x4 is the full-rebind bit; it also triggers installing the text watcher in executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the tipMessage LiveData; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<String> ViewModelName, int fieldId) {
        // A true result makes the base class request a rebind. Only fieldId 0 is accepted, and it
        // marks bit 0x1 so the next pass re-reads the value.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MaterialViewModel ViewModel) {
        // The field is written before the lock is taken, so a pass already running may read either
        // model. Bit 0x2 then ensures one more pass runs with the new one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during binding
        // sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> viewModelName = null;
        java.lang.String viewModelNameAndViewModelGetValue = null;
        // localize variables for thread safety
        // viewModel
        MaterialViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelNameJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.tipMessage;
            }
            // Runs even when viewModel is null. Passing null drops the observer on any earlier
            // LiveData, so a replaced or cleared model stops pushing text.
            updateLiveDataRegistration(0, viewModelName);

            viewModelNameJavaLangObjectNull = (viewModelName) != (null);
            if (viewModelNameJavaLangObjectNull) {

                viewModelNameAndViewModelGetValue = viewModelName.getValue();
            }
        }

        // Example: after setViewModel with tipMessage holding "abc", the flags are 0x2, so this
        // branch sets "abc" and the 0x4 branch is skipped. With a null model or a null tipMessage,
        // the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelNameAndViewModelGetValue);
        }
        // Only invalidateAll sets 0x4, so the watcher is attached on the constructor's pass and
        // after later invalidateAll calls, not on every update.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, 
            	null
            	, null
            	, null
            	, nameInverseListener);
        }
    }
}
