/*
 * Binds an AccountInfo onto a LinearLayout root: the constructor resolves seven views,
 * setAccountInfo marks the variable dirty and requests a rebind, and executeBindings later writes
 * four text views. They get the login account, end time, name and the result of
 * AppHelper.firstWord on the date string. A long bit mask links these steps: 0x1 means the
 * variable changed and 0x2 means a full rebind. executeBindings snapshots and clears the mask
 * under the object's lock before touching any view. No field is observed, so only the setter or
 * invalidateAll leads to a rebind.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.AccountInfo;
import com.lorranex.xintui.R;

public class AccountInfoBindingImpl2 extends AccountInfoBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags are found by resource id; the values are their slots in the
        // bindings array, after slots 0 to 4 for the tagged root and text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_modify, 5);
        sViewsWithIds.put(R.id.iv_enable, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textAccount;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textDate;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textName;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set at first, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1;
    public AccountInfoBindingImpl2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountInfoBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes imageEnable and slot 5 imageModify, matching the id table; 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAccount = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textAccount.setTag(null);
        this.textDate = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textDate.setTag(null);
        this.textEndTime.setTag(null);
        this.textName = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAccountInfo(@Nullable AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
        // The OR runs under the same lock that executeBindings uses to snapshot and clear the
        // mask, so a bit set from another thread is not lost in between.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is zeroed before any view is touched, a setter called during
            // binding leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorranex.common.model.AccountInfo accountInfo = this.accountInfo;
        java.lang.String accountInfoInDateFormat = null;
        java.lang.String accountInfoInDateFormatFirstWord = null;
        java.lang.String accountInfoLoginAccount = null;
        java.lang.String accountInfoEndTimeStr = null;
        java.lang.String accountInfoName = null;

        // 0x3 covers both a new AccountInfo and invalidateAll; after construction the mask is 0x2,
        // and 0x2 & 0x3 = 0x2 enters this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null AccountInfo every string stays null, and firstWord is still called,
                // receiving null.
                if (accountInfo != null) {
                    // read accountInfo.inDateFormat
                    accountInfoInDateFormat = accountInfo.inDateFormat;
                    // read accountInfo.loginAccount
                    accountInfoLoginAccount = accountInfo.loginAccount;
                    // read accountInfo.endTimeStr
                    accountInfoEndTimeStr = accountInfo.endTimeStr;
                    // read accountInfo.name
                    accountInfoName = accountInfo.name;
                }


                // read com.lorranex.utils.AppHelper.firstWord(accountInfo.inDateFormat)
                accountInfoInDateFormatFirstWord = com.lorranex.utils.AppHelper.firstWord(accountInfoInDateFormat);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAccount, accountInfoLoginAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, accountInfoInDateFormatFirstWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEndTime, accountInfoEndTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, accountInfoName);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: a pending 0x1 is dropped, which costs nothing because 0x2 alone
            // passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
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
