/*
 * Binds each AccountInfo row of the enabled-accounts list into its data-bound item view and colors
 * the last login time by how recent it is. The time is red when it is empty or falls outside the
 * warningTime window checked by CommonUtils.isWithinDays, and gray otherwise. The threshold is
 * fixed when the adapter is built and applies to every row.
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
import com.lorranex.databinding.ItemEnableAccountManagerBinding;
import com.lorranex.utils.CommonUtils;

public class AccountEnableManagerAdapter extends BaseAdapter<AccountInfo, BaseViewHolder> {

    /**
     * Day count handed to CommonUtils.isWithinDays for every row; a new adapter is needed to
     * change it.
     */
    private int warningTime;

    public AccountEnableManagerAdapter(int warningTime) {
        super(R.layout.item_enable_account_manager);
        this.warningTime = warningTime;
    }

    @Override
    protected void convertView(BaseViewHolder holder, AccountInfo model) {
        ItemEnableAccountManagerBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Without a data binding on the item view there is nothing to fill, so the row is skipped.
        if (binding == null) {
            return;
        }
        binding.setAccountInfo(model);
        // Null and empty strings both count as never logged in and get the red label, and the day
        // check below is skipped.
        if (TextUtils.isEmpty(model.lastLogionTime)) {
            binding.tvState.setText("未登录");
            binding.tvState.setTextColor(Color.RED);
        } else {
            binding.tvState.setText(model.lastLogionTime);
            // The row is flagged when isWithinDays reports that the last login is outside the
            // window; for example, with warningTime 30, a login that is not within 30 days turns
            // the text red. How the time string is parsed is left to CommonUtils.
            boolean isExceedCurrentWarnTime = !CommonUtils.isWithinDays(model.lastLogionTime, warningTime);
            if (isExceedCurrentWarnTime) {
                binding.tvState.setTextColor(Color.RED);
            } else {
                binding.tvState.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
            }
        }
        binding.executePendingBindings();
    }
}
