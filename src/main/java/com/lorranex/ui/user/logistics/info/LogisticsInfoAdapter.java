/*
 * Lists Delivery entries and highlights the row at the stored position with a white background,
 * while all other rows get light gray. Calling setPosition moves the highlight and redraws the
 * list.
 */
package com.lorranex.ui.user.logistics.info;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Delivery;
import com.lorranex.databinding.ItemLogisticsInfoBinding;

public class LogisticsInfoAdapter extends BaseAdapter<Delivery, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until setPosition picks another.
     */
    private int position;

    public LogisticsInfoAdapter() {
        super(R.layout.item_logistics_info);
    }

    public void setPosition(int position) {
        // An unchanged position skips the full refresh; otherwise every row is rebound so the old
        // highlight is cleared.
        if (this.position != position) {
            this.position = position;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, Delivery delivery) {
        ItemLogisticsInfoBinding binding = (ItemLogisticsInfoBinding) DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setDelivery(delivery);
            // Example: after setPosition(2), only the third row is white. Both branches set a
            // color because recycled views keep their last background.
            if (position == holder.getLayoutPosition()) {
                holder.itemView.setBackgroundColor(Color.WHITE);
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
            binding.executePendingBindings();
        }
    }

}
