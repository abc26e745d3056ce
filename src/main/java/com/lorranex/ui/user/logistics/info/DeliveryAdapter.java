/*
 * Lists the deliveries of an order, painting the selected row white and every other row a light
 * grey. The whole list is rebound whenever the selection moves.
 */
package com.lorranex.ui.user.logistics.info;

import android.graphics.Color;
import android.support.v4.app.databinding.DeliveryBaseBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Delivery;
import com.lorranex.xintui.R;

public class DeliveryAdapter extends BaseAdapter<Delivery, BaseViewHolder> {
    /**
     * As an int field this starts at 0, so the first row counts as selected before any click.
     */
    private int selectedPosition;

    public DeliveryAdapter() {
        super(R.layout.item_logistics_info);
    }

    /**
     * Setting the same position again does nothing. A change redraws the whole list because both
     * the old and the new selected rows need new backgrounds.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    protected void bindDelivery(BaseViewHolder holder, Delivery delivery) {
        DeliveryBaseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setDelivery(delivery);
            holder.itemView.setBackgroundColor(selectedPosition == holder.getLayoutPosition() ? Color.WHITE : Color.parseColor("#F8F8F8"));
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, Delivery o) {
        bindDelivery(baseViewHolder, o);
    }
}
