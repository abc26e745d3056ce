package com.lorranex.ui.user.logistics;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.LogisticsBinding;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.g;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.xintui.R;

/**
 * Highlights the item at selectedPosition (-1 means none) and shows a default tag when isDefault
 * is 1.
 */
public class LogisticsAddressAdapter extends BaseMenuAdapter {

    private int selectedPosition = -1;

    public LogisticsAddressAdapter() {
        super(R.layout.item_logistics_address);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItem(holder, (LogisticsInfo) o);
    }

    protected void bindItem(BaseViewHolder holder, LogisticsInfo logisticsInfo) {
        LogisticsBinding binding = g.b(holder.itemView);
        if (binding != null) {
            binding.setLogistics(logisticsInfo);
            // Both branches set every style, since recycled views would otherwise keep the
            // highlight from another row.
            if (selectedPosition == holder.getLayoutPosition()) {
                binding.tvName.setBackgroundColor(Color.WHITE);
                binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                binding.tvName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                binding.tvName.setTextColor(androidx.core.content.a.c(getContext(), com.mobile.auth.R.color.colorPrimary));
            } else {
                binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                binding.tvName.setBackgroundColor(Color.TRANSPARENT);
                binding.tvName.setTextColor(Color.GRAY);
                binding.tvName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            }
            if (logisticsInfo.getIsDefault() == 1) {
                binding.tvDefault.setVisibility(View.VISIBLE);
            } else {
                binding.tvDefault.setVisibility(View.GONE);
            }
            // Runs pending bindings at once, so the row shows the new item before it is laid out.
            binding.b();
        }
    }

    /**
     * 设置选中位置，位置变化时刷新列表
     */
    public void setSelectedPosition(int selectedPosition) {
        // The whole list is refreshed so the old highlight is cleared as well as the new one
        // drawn.
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }
}
