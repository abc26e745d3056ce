/*
 * Binds each logistics address to a data-binding row. The selected row's company label is
 * highlighted, and a default badge is shown for the default address. The selected position is kept
 * here and set by the activity, and changing it redraws every row.
 */
package com.lorranex.ui.user.logistics;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.databinding.LogisticsBinding;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.xintui.R;

public class LogisticsAddressAdapter extends BaseAdapter<LogisticsInfo, BaseViewHolder> {

    /**
     * -1 means no row is selected, so every row uses the normal style until the activity selects
     * one.
     */
    private int selectedPosition = -1;

    public LogisticsAddressAdapter() {
        super(R.layout.item_logistics_address);
    }

    @Override
    protected void convertView(BaseViewHolder holder, LogisticsInfo o) {
        bindItem(holder, o);
    }

    protected void bindItem(BaseViewHolder holder, LogisticsInfo logisticsInfo) {
        // Rows with no data binding attached are left unbound.
        LogisticsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setLogistics(logisticsInfo);
            // The check uses the holder's layout position, so the highlight follows the list
            // position rather than a particular item.
            if (selectedPosition == holder.getLayoutPosition()) {
                binding.tvCompany.setBackgroundColor(Color.WHITE);
                binding.tvCompany.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                binding.tvCompany.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                binding.tvCompany.setTextColor(ContextCompat.getColor(getContext(), com.mobile.auth.R.color.colorPrimary));
            } else {
                binding.tvCompany.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                binding.tvCompany.setBackgroundColor(Color.TRANSPARENT);
                binding.tvCompany.setTextColor(Color.GRAY);
                binding.tvCompany.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            }
            if (logisticsInfo.getIsDefault() == 1) {
                binding.tvDefault.setVisibility(View.VISIBLE);
            } else {
                binding.tvDefault.setVisibility(View.GONE);
            }
            // Applies the new binding variable right away, so the row is not drawn with the
            // previous item's data.
            binding.executePendingBindings();
        }
    }

    /**
     * 设置选中位置，位置变化时刷新列表
     */
    public void setSelectedPosition(int selectedPosition) {
        // notifyDataSetChanged rebinds every row, which moves the highlight off the old row and
        // onto the new one.
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }
}
