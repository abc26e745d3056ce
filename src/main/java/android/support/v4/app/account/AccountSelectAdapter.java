/*
 * Binds account rows in a menu list and marks each row checked or unchecked against a selection
 * list kept by the adapter. setAccounts replaces that selection and redraws all rows. The base
 * adapter calls bindContent for each row, which casts the item and hands it to bindAccount.
 * bindAccount tests membership with contains, so AccountInfo's equals decides whether a row counts
 * as selected.
 */
package android.support.v4.app.account;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.AccountInfoBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectAdapter extends BaseMenuAdapter {

    /**
     * Owned by the adapter, but getSelectedAccounts hands out this same list, so a caller's
     * changes show on the next bind.
     */
    private List<AccountInfo> selectedAccounts = new ArrayList<>();

    public AccountSelectAdapter() {
        super(R.layout.item_account_permiss);
    }



    protected void bindAccount(BaseViewHolder baseViewHolder, AccountInfo accountInfo){
        // Null when the item view has no data binding attached, in which case the row is left as
        // it was.
        AccountInfoBinding accountInfoBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (accountInfoBinding != null){
            accountInfoBinding.setAccount(accountInfo);
            if (selectedAccounts.contains(accountInfo)){
                accountInfoBinding.mStateImage.setImageResource(R.mipmap.ic_check_on);
            } else {
                accountInfoBinding.mStateImage.setImageResource(R.mipmap.ic_check_off);
            }
            accountInfoBinding.executePendingBindings();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object item) {
        bindAccount(holder, (AccountInfo) item);
    }


    public void setAccounts(List<AccountInfo> accounts){
        // The list is cleared and then refilled, so a null argument leaves the selection empty
        // instead of failing.
        selectedAccounts.clear();
        if (accounts != null){
            selectedAccounts.addAll(accounts);
        }
        notifyDataSetChanged();
    }

    public List<AccountInfo> getSelectedAccounts(){
        return selectedAccounts;
    }
}
