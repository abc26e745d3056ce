/*
 * Lists consignee addresses with a check icon on the selected row and an unchecked icon on every
 * other row. The activity moves the selection on click and reads it back on confirm.
 */
package com.lorranex.ui.user.logistics.select;

import android.support.v4.app.databinding.AbstractLogisticsBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.xintui.R;

public class SelectLogisticsAddressAdapter extends BaseAdapter<LogisticsInfo, BaseViewHolder> {
    /**
     * Index into the current list, and replacing the list does not reset it.
     */
    private int selectedPosition = 0;

    public SelectLogisticsAddressAdapter() {
        super(R.layout.item_select_logistics_address);
    }

    /**
     * Repeating the current position does nothing. A change rebinds every row so that both the old
     * and the new selected rows swap icons.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    protected void bindAddress(BaseViewHolder holder, LogisticsInfo address) {
        AbstractLogisticsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setLogistics(address);
            // The comparison uses the row's layout position, so the check follows list order, not
            // item identity.
            binding.icon.setImageResource(selectedPosition == holder.getLayoutPosition() ? R.mipmap.ic_check : R.mipmap.ic_unchecked);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, LogisticsInfo o) {
        bindAddress(baseViewHolder, o);
    }
}
