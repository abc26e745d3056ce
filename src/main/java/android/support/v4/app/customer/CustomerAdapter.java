/*
 * Shows Customer names in a list where the row at selectedPosition gets a tinted background and
 * every other row is white. bindContent casts each item and hands it to bindCustomer; the setter
 * only stores the index, so the change shows once rows are next bound.
 */
package android.support.v4.app.customer;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.TextBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Customer;
import com.lorranex.xintui.R;

public class CustomerAdapter extends BaseMenuAdapter {
    /**
     * Defaults to 0, so the first row is tinted unless a caller sets another index.
     */
    private int selectedPosition;
    public CustomerAdapter() {
        super(R.layout.item_customer_new);
    }

    protected void bindCustomer(BaseViewHolder viewHolder, Customer customer){
        TextBinding binding = DataBindingUtil.b(viewHolder.itemView);
        if(binding != null){
            binding.setName(customer.name);

            // Every bind sets the background in one branch or the other, so a recycled row drops
            // the tint it had for an earlier position.
            if(selectedPosition == viewHolder.getLayoutPosition()){
                binding.rootLayout.setBackgroundResource(R.color.order_primary_second_1);
            } else {
                binding.rootLayout.setBackgroundColor(Color.WHITE);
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

    /**
     * Does not rebind rows; the caller must refresh the adapter for the new tint to appear.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
