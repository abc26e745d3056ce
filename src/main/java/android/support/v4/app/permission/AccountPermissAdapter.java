/*
 * Renders account rows and marks a row as checked when its account appears in a separately held
 * list of accounts. setAccounts replaces that list and redraws every row, while convert binds one
 * row through bindAccount.
 */
package android.support.v4.app.permission;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.AccountInfoBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号权限
 */
public class AccountPermissAdapter extends BaseMenuAdapter<AccountInfo> {
    /**
     * The checked set, kept apart from the adapter's displayed data. contains relies on
     * AccountInfo equality, and getAccounts returns this live list, not a copy.
     */
    private List<AccountInfo> accountInfos = new ArrayList<>();


    public AccountPermissAdapter() {
        super(R.layout.item_account_permiss);
    }

    protected void bindAccount(BaseViewHolder helper, AccountInfo info) {
        AccountInfoBinding binding = DataBindingUtil.b(helper.itemView);
        // A null binding skips the row, so its views keep whatever they were last bound to.
        if (binding != null) {
            binding.setAccount(info);
            binding.mStateImage.setImageResource(accountInfos.contains(info) ? R.mipmap.ic_check_on : R.mipmap.ic_check_off);
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountInfo item) {
        bindAccount(helper, item);
    }

    public void setAccounts(List<AccountInfo> data) {
        accountInfos.clear();
        // Null input leaves the list empty, so every row then shows unchecked.
        if (data != null)
            accountInfos.addAll(data);

        notifyDataSetChanged();

    }

    public List<AccountInfo> getAccounts() {
        return accountInfos;
    }


}
