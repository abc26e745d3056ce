/*
 * Renders account rows and marks each one checked or unchecked by looking it up in a selection
 * list kept beside the adapter's own data.
 */
package com.lorranex.ui.user.rolem.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.databinding.ItemAccountPermissBinding;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends BaseAdapter<AccountInfo, BaseViewHolder> {

    public AccountAdapter() {
        super(R.layout.item_account_permiss);
    }

    /**
     * Selected accounts; rows are matched with contains, so a match depends on AccountInfo's
     * equals.
     */
    private List<AccountInfo> accounts = new ArrayList<>();

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, AccountInfo accountInfo) {
        ItemAccountPermissBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setInfo(accountInfo);
            if (accounts.contains(accountInfo))
                binding.ivState.setImageResource(R.mipmap.ic_check_on);
            else
                binding.ivState.setImageResource(R.mipmap.ic_check_off);

            binding.executePendingBindings();
        }
    }

    /**
     * Replaces the selection with the given items, or empties it on null, then rebinds all rows so
     * the check marks follow.
     */
    public void setAccounts(List<AccountInfo> accounts) {
        this.accounts.clear();
        if (accounts != null) {
            this.accounts.addAll(accounts);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it appear on the next rebind.
     */
    public List<AccountInfo> getAccounts() {
        return accounts;
    }
}
