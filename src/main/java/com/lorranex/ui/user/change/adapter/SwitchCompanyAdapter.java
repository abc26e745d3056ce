/*
 * Lists the companies a user can switch to and marks the current one. The current company id is
 * read once from the app cache when the adapter is built. Each bound row compares its onlyId with
 * that id and gets either white text on a primary background with a check icon, or dark text on
 * white with the icon hidden.
 */
package com.lorranex.ui.user.change.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.model.CompanyInfo;
import android.support.v4.app.databinding.CompanyBaseBinding;

public class SwitchCompanyAdapter extends BaseAdapter<CompanyInfo, BaseViewHolder> {

    /**
     * Captured at construction, so later changes in the cache reach the rows only through a new
     * adapter.
     */
    private String currentCompanyId;

    public SwitchCompanyAdapter() {
        super(R.layout.item_switch_company);
        currentCompanyId = AppCacheManager.getInstance().getCompanyId();
    }

    @Override
    protected void convertView(BaseViewHolder holder, final CompanyInfo item) {
        CompanyBaseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setCompanyInfo(item);
            if (currentCompanyId.equals(item.onlyId)) {
                binding.nameText.setTextColor(Color.WHITE);
                binding.frameLayout.setBackgroundResource(R.drawable.shape_rectangle_primary_10);
                binding.checkedIcon.setVisibility(View.VISIBLE);
            } else {
                binding.nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_1));
                binding.frameLayout.setBackgroundResource(R.drawable.shape_rectangle_white_10);
                binding.checkedIcon.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }
    }
}
