/*
 * Binds Customer rows into the item_customer layout and highlights one selected row. The selected
 * row is held as an adapter index in position, where -1 means no row is selected. setPosition
 * stores that index and rebinds every row, so convertView can paint the new row highlighted and
 * the old one plain again. When the adapter is built with isEdit false, each row's edit icon is
 * hidden.
 */
package com.lorranex.ui.order.fragment.adapter;

import android.graphics.Color;
import android.support.v4.app.databinding.CustomerEditBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Customer;

public class CustomerAdapter extends BaseAdapter<Customer, BaseViewHolder> {


    private boolean isEdit;
    /**
     * Index of the highlighted row, compared against each holder's layout position; -1 matches no
     * row.
     */
    private int position = -1;

    public CustomerAdapter(boolean isEdit) {
        super(R.layout.item_customer);
        this.isEdit = isEdit;
    }

    public CustomerAdapter() {
        this(true);
    }

    @Override
    protected void convertView(@NonNull BaseViewHolder helper, Customer customer) {
        CustomerEditBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // isEdit is set only in the constructor, so once the icon is hidden it never has to be
            // shown again for this adapter.
            if (!isEdit) {
                binding.imageEdit.setVisibility(View.GONE);
            }
            binding.setCustomer(customer);
            // Both branches set the divider's visibility and the background, because recycled
            // views keep whatever the last bind left.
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
        // A full refresh is needed to clear the previously highlighted row as well as to draw the
        // new one.
        notifyDataSetChanged();
    }

    public int getPosition() {
        return position;
    }

}
