/*
 * Shows each customer with a checked or unchecked icon, marking only the row whose layout position
 * equals the stored selection, so the list acts as a single choice.
 */
package com.lorranex.ui.customer.adapter;

import android.support.v4.app.databinding.CustomerStateBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Customer;

public class CustomerListAdapter extends BaseAdapter<Customer, BaseViewHolder> {
    /**
     * Starting at 0 means the first customer shows as checked before any selection is made.
     */
    private int position = 0;

    public CustomerListAdapter() {
        super(R.layout.item_customer_list);
    }

    @Override
    protected void convertView(BaseViewHolder holder, Customer item) {
        CustomerStateBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setCustomer( item);
            if (position ==holder.getLayoutPosition()){
                binding.imageState.setImageResource(R.mipmap.ic_check);
            }else {
                binding.imageState.setImageResource(R.mipmap.ic_unchecked);
            }
            binding.executePendingBindings();
        }
    }

    public void setPosition(int position){
        // Every row is rebound even when the index is unchanged, so both the old and new rows
        // update their icons.
        this.position = position;
        notifyDataSetChanged();
    }

    public int getPosition(){
        return position;
    }
}
