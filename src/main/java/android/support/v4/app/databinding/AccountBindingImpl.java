/*
 * Fills the account row's text views from an AccountInfo. setAccount sets bit 0x1 in mDirtyFlags,
 * and invalidateAll sets bit 0x2; both then ask for a rebind. executeBindings later takes and
 * clears those bits under the lock. If either bit is set, it copies the name, the loginAccount,
 * the first word of inDateFormat and the endTimeStr into the four untagged-by-ID text views. The
 * three image views and tvState are only looked up here and are never written.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.AccountInfo;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

public class AccountBindingImpl extends AccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array that mapBindings fills. Slots 0 to 4 are not in
     * this map; mapBindings fills them from the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.iv_modify, 6);
        sViewsWithIds.put(R.id.iv_terminal, 7);
        sViewsWithIds.put(R.id.iv_disable, 8);
    }

    /**
     * Bit 0x1 means the account changed and bit 0x2 means a full refresh. The starting value of -1
     * marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;

    public AccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the length of the bindings array: slots 0 to 8, with the highest mapped ID sitting
        // at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 8 come from sViewsWithIds and go to the public fields of the base class. The
        // zero means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings writes all four text views, even if setAccount is
        // never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets a fresh bit and gets its own pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String accountInfoLoginAccount = null;
        AccountInfo account = this.account;
        String accountInfoEndTimeStr = null;
        String accountInfoInDateFormat = null;
        String utilsAppHelperFirstWordAccountInfoInDateFormat = null;
        String accountInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null account all four strings stay null, so every view gets null text.
                // firstWord is still called, with a null argument.
                if (account != null) {
                    // read account.loginAccount
                    accountInfoLoginAccount = account.loginAccount;
                    // read account.endTimeStr
                    accountInfoEndTimeStr = account.endTimeStr;
                    // read account.inDateFormat
                    accountInfoInDateFormat = account.inDateFormat;
                    // read account.name
                    accountInfoName = account.name;
                }
                // read AppHelper.firstWord(account.inDateFormat)
                utilsAppHelperFirstWordAccountInfoInDateFormat = AppHelper.firstWord(accountInfoInDateFormat);
        }
        // Example: after setAccount alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four
        // views are rewritten together. No field is checked for change on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountInfoLoginAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, utilsAppHelperFirstWordAccountInfoInDateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accountInfoEndTimeStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is the generated field id for account, as used in setAccount.
        if (16 == variableId) {
            setAccount((AccountInfo) variable);
        } else {
            // Any other id returns false, which tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(AccountInfo Account) {
        this.account = Account;
        synchronized (this) {
            // The bit is set before requestRebind, so the pass it schedules sees this change.
            mDirtyFlags |= 0x1L;
        }
        // Property id 16 lets listeners registered on this binding learn of the new account.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
