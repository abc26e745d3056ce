/*
 * Two-way binds a search text field to the searchKeyword LiveData of an AccountManager.
 * executeBindings reads that LiveData, registers it as observable slot 0 and writes its value into
 * editContent. The textWatcher runs the other way, pushing each edit back into the same LiveData.
 * Three dirty bits coordinate this: 0x1 when the observed LiveData changes, 0x2 when a new
 * AccountManager is set, and 0x4 from invalidateAll. Only 0x4 installs the text watcher. The
 * thirteen views listed by id are only located and handed to the base class.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.ui.user.account.manager.AccountManager;
import com.lorranex.xintui.R;

public class AccountListBindingImpl extends AccountManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.rb_left, 4);
        sViewsWithIds.put(R.id.rb_right, 5);
        sViewsWithIds.put(R.id.tv_renew, 6);
        sViewsWithIds.put(R.id.ll_enable, 7);
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.rv_enable, 9);
        sViewsWithIds.put(R.id.ll_disable, 10);
        sViewsWithIds.put(R.id.ll_disable_title, 11);
        sViewsWithIds.put(R.id.rv_disable, 12);
        sViewsWithIds.put(R.id.tv_empty, 13);
        sViewsWithIds.put(R.id.progressbar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: content
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editContent);
            // accountManager
            AccountManager accountManager = mAccountManager;
            // accountManager != null
            boolean accountManagerJavaLangObjectNull = false;
            // accountManager.mContentString
            androidx.lifecycle.MutableLiveData<java.lang.String> accountManagerMContentString = null;
            // accountManager.mContentString != null
            boolean accountManagerMContentStringJavaLangObjectNull = false;



            accountManagerJavaLangObjectNull = (accountManager) != (null);
            if (accountManagerJavaLangObjectNull) {


                accountManagerMContentString = accountManager.searchKeyword;

                accountManagerMContentStringJavaLangObjectNull = (accountManagerMContentString) != (null);
                if (accountManagerMContentStringJavaLangObjectNull) {




                    // When this binding observes the LiveData, storing the value notifies slot 0
                    // and the resulting rebind writes the same text back into editContent.
                    // TextViewBindingAdapter.setText leaves the view alone when the contents
                    // match, so the round trip stops there.
                    accountManagerMContentString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private long dirtyFlags = -1;
    public AccountListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root, 1 the tagged edit text, and 2 to 14 the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, which executeBindings uses for searchKeyword.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.RadioGroup) bindings[3]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
        );
        this.editContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChange((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChange(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataObj, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with field id 0; returning true tells the base class the
            // binding is now dirty and needs a rebind.
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAccountManager(@Nullable AccountManager accountManager) {
        this.mAccountManager = accountManager;
        synchronized(this) {
            // 0x2 forces a re-read of searchKeyword, so the observation moves to the new manager's
            // LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorranex.ui.user.account.manager.AccountManager accountManager = this.mAccountManager;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountManagerMContentString = null;
        java.lang.String accountManagerMContentStringGetValue = null;

        // 0x7 lets any of the three causes re-read the keyword; a LiveData change gives 0x1, and
        // 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (accountManager != null) {
                    // read accountManager.mContentString
                    accountManagerMContentString = accountManager.searchKeyword;
                }
                // Registering on every pass keeps slot 0 pointing at the current manager's
                // LiveData; passing null, when there is no manager or no LiveData, drops the
                // earlier observation.
                updateLiveDataRegistration(0, accountManagerMContentString);


                if (accountManagerMContentString != null) {
                    // read accountManager.mContentString.getValue()
                    accountManagerMContentStringGetValue = accountManagerMContentString.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, accountManagerMContentStringGetValue);
        }
        // Only 0x4 attaches the watcher, so it is installed after construction or invalidateAll
        // rather than on every keyword change; the three nulls leave no before, on or after text
        // callbacks.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContent, null, null, null, textWatcher);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops pending 0x1 or 0x2 bits, but 0x4 also passes the 0x7 test, so the
            // keyword is re-read as well.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
