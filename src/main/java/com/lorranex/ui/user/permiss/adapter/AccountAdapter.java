/*
 * Renders account rows with a checked or unchecked state icon, where the checked set is a separate
 * list kept apart from the displayed rows. Callers replace that set through setAccounts, which
 * redraws every row, and each row tests its item against the set with contains when it is bound.
 */
package com.lorranex.ui.user.permiss.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.databinding.ItemAccountPermissBinding;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends BaseAdapter<AccountInfo, BaseViewHolder> {

    private List<AccountInfo> accounts = new ArrayList<>();

    public AccountAdapter() {
        super(R.layout.item_account_permiss);
    }

    @Override
    protected void convertView(BaseViewHolder helper, AccountInfo item) {
        ItemAccountPermissBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setInfo(item);
            if (accounts.contains(item)){
                binding.ivState.setImageResource(R.mipmap.ic_check_on);
            } else {
                binding.ivState.setImageResource(R.mipmap.ic_check_off);
            }
            binding.executePendingBindings();
        }
    }


    /**
     * Copies the entries into the existing list rather than keeping the caller's reference, and
     * null simply empties the selection.
     */
    public void setAccounts(List<AccountInfo> accountInfo) {
        accounts.clear();
        if (accountInfo != null) {
            accounts.addAll(accountInfo);
        }
        notifyDataSetChanged();
    }

    public List<AccountInfo> getAccounts() {
        return accounts;
    }
}
