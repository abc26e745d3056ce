/*
 * Binds Customer rows into item_customer1. Each row shows the customer's status text in a color
 * picked from its status and read flag. One selected row is highlighted: the selection index lives
 * in position (-1 for none), and setPosition rebinds every row so the old highlight is cleared.
 */
package com.lorranex.ui.order.fragment.adapter;

import android.graphics.Color;
import android.support.v4.app.databinding.CustomerDetailBinding2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Customer;

public class CustomerNewAdapter extends BaseAdapter<Customer, BaseViewHolder> {

    private int position = -1;

    public CustomerNewAdapter() {
        super(R.layout.item_customer1);
    }

    @Override
    protected void convertView(@NonNull BaseViewHolder helper, Customer customer) {
        CustomerDetailBinding2 binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setCustomer(customer);
            binding.textState.setText(customer.statusStr);
            // Status 0 uses the primary color. Any other status is orange when appReadStatus is 1
            // and gray otherwise, so status 2 with appReadStatus 0 is gray.
            if (customer.status == 0) {
                binding.textState.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            } else {
                if (customer.appReadStatus == 1) {
                    binding.textState.setTextColor(ContextCompat.getColor(getContext(), R.color.orange));
                } else {
                    binding.textState.setTextColor(Color.GRAY);
                }
            }
            // Compared with the layout position at bind time. Both branches reset visibility and
            // background because row views are recycled.
            if (position == helper.getLayoutPosition()) {
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.layoutContent.setBackgroundResource(R.color.order_primary_second_1);
            } else {
                binding.viewLine.setVisibility(View.GONE);
                binding.layoutContent.setBackgroundColor(Color.WHITE);
            }
            binding.executePendingBindings();
        }
    }

    public void setPosition(int position) {
        this.position = position;
        // Rebinds every row so the previously selected one loses its divider and tinted
        // background.
        notifyDataSetChanged();
    }

    public int getPosition() {
        return position;
    }

}
