/*
 * Binds each AccountInfo row of the disabled-accounts list into its data-bound item view, showing
 * the account's first login time in gray, or a red "未登录" label when no first login time is
 * recorded.
 */
package com.lorranex.ui.user.account.manager.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.databinding.ItemDisableAccountManagerBinding;

public class AccountDisableManagerAdapter extends BaseAdapter<AccountInfo, BaseViewHolder> {

    public AccountDisableManagerAdapter() {
        super(R.layout.item_disable_account_manager);
    }

    @Override
    protected void convertView(BaseViewHolder holder, AccountInfo model) {
        // getBinding returns null when the item view carries no data binding, in which case the
        // row is left as it was instead of being filled.
        ItemDisableAccountManagerBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            return;
        }
        binding.setInfo(model);
        // TextUtils.isEmpty is true for both null and "", so an account with no first login time
        // gets the red label rather than a blank state text.
        if (TextUtils.isEmpty(model.firstLogionTime)) {
            binding.tvState.setText("未登录");
            binding.tvState.setTextColor(Color.RED);
        } else {
            binding.tvState.setText(model.firstLogionTime);
            binding.tvState.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        }
        // Flushes the binding at once so a recycled row shows this model's values when it is laid
        // out, rather than briefly showing the previous row's data until the next frame.
        binding.executePendingBindings();
    }
}
