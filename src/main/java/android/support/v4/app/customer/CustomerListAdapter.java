/*
 * Shows Customer rows with a check icon on the row at selectedPosition and an unchecked icon on
 * the rest. bindContent casts each item and passes it to bindCustomer, which sets the model on the
 * binding and picks the icon. Changing the selection rebinds the whole list, so the old and new
 * rows update together.
 */
package android.support.v4.app.customer;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.CustomerStateBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Customer;
import com.lorranex.xintui.R;

public class CustomerListAdapter extends BaseMenuAdapter {
    /**
     * Starts at 0, so the first customer shows as checked by default.
     */
    private int selectedPosition = 0;
    public CustomerListAdapter() {
        super(R.layout.item_customer_list);
    }

    protected void bindCustomer(BaseViewHolder viewHolder, Customer customer){
        CustomerStateBinding binding = DataBindingUtil.b(viewHolder.itemView);
        if(binding != null){
            binding.setCustomer(customer);

            // Both branches set the icon, so a reused row never keeps the mark of the row it
            // showed before.
            if(selectedPosition == viewHolder.getLayoutPosition()){
                binding.imageState.setImageResource(R.mipmap.ic_check);
            } else {
                binding.imageState.setImageResource(R.mipmap.ic_unchecked);
            }

            binding.b();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object object) {
        bindCustomer(holder, (Customer) object);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, not only the old and new ones, so any number of rows can change state
        // in one call.
        notifyDataSetChanged();
    }
}
