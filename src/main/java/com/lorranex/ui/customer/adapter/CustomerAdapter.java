/*
 * Lists customers by name and gives the row at the stored position a colored background resource
 * while every other row is painted white.
 */
package com.lorranex.ui.customer.adapter;

import android.graphics.Color;
import android.support.v4.app.databinding.TextBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Customer;

public class CustomerAdapter extends BaseAdapter<Customer, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted before any selection is made.
     */
    private int position;

    public CustomerAdapter() {
        super(R.layout.item_customer_new);
    }

    /**
     * Only stores the index; rows pick it up the next time they are bound, since no refresh is
     * requested here.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void convertView(BaseViewHolder holder, Customer item) {
        TextBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setText(item.name);
            if (position == holder.getLayoutPosition()) {
                binding.rootLayout.setBackgroundResource(R.color.order_primary_second_1);
            } else {
                binding.rootLayout.setBackgroundColor(Color.WHITE);
            }
            binding.executePendingBindings();
        }
    }
}
