/*
 * Binds customer rows that show a status text, colour that text by status and read state, and
 * highlight one selected row. The selected index is held as a layout position. setSelectedPosition
 * rebinds all rows so bindCustomer can compare each holder's position against it.
 */
package android.support.v4.app.order2;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.CustomerDetailBinding2;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Customer;
import com.lorranex.xintui.R;

public class CustomerStatusAdapter extends BaseMenuAdapter {
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition=-1;

    public CustomerStatusAdapter() {
        super(R.layout.item_customer1);
    }

    protected void bindCustomer(BaseViewHolder holder, Customer item) {
        CustomerDetailBinding2 binding = (CustomerDetailBinding2) DataBindingUtil.b(holder.itemView);
        if (binding != null) {
            binding.setCustomer(item);
            binding.textState.setText(item.statusStr);
            // Status 0 takes the primary colour regardless of read state; any other status falls
            // through to the read-state colouring below.
            if (item.status==0) {
                binding.textState.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            } else {
                // unread entries are shown in gray, read ones in orange
                int color=Color.GRAY;
                // Only the value 1 counts as read; 0 or any other value keeps gray.
                if (item.appReadStatus==1){
                    color=ContextCompat.getColor(getContext(), R.color.orange);
                }
                binding.textState.setTextColor(color);

            }
            // Both branches set visibility and background, so a recycled row never keeps the
            // highlight of a row bound earlier.
            if (selectedPosition == holder.getLayoutPosition()) {
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.layoutHeader.setBackgroundResource(R.color.order_primary_second_1);
            } else {
                binding.viewLine.setVisibility(View.GONE);
                binding.layoutHeader.setBackgroundColor(Color.WHITE);

            }
            binding.b();
        }
    }

    /**
     * Rebinding every row moves the highlight: the old row loses it and the new one gains it in
     * the same pass.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCustomer(helper, (Customer) item);

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
