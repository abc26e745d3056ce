/*
 * Binds customer rows for a RecyclerView through data binding and highlights at most one selected
 * row. setSelectedPosition stores a layout position and rebinds every row, and bindCustomer
 * compares each holder's layout position with it to show the underline and the tinted header.
 */
package android.support.v4.app.order2;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.CustomerEditBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Customer;
import com.lorranex.xintui.R;

public class CustomerAdapter extends BaseMenuAdapter {
    /**
     * -1 matches no layout position, so no row is highlighted until a selection is set.
     */
    private int selectedPosition=-1;
    private boolean editable;


    public CustomerAdapter() {
        this(true);
    }

    /**
     * When editable is false, each bound row hides its edit icon.
     */
    public CustomerAdapter(boolean editable) {
        super(R.layout.item_customer);
        this.editable = editable;
    }

    protected void bindCustomer(BaseViewHolder holder, Customer item) {
        CustomerEditBinding binding = (CustomerEditBinding) DataBindingUtil.b(holder.itemView);
        if (binding != null) {
            if (!editable){
                binding.imageEdit.setVisibility(View.GONE);
            }
            binding.setCustomer(item);
            // Both branches set visibility and background, so a recycled row never keeps the
            // highlight of a row bound earlier.
            if (selectedPosition == holder.getLayoutPosition()) {
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.layoutTop.setBackgroundResource(R.color.order_primary_second_1);
            } else {
                binding.viewLine.setVisibility(View.GONE);
                binding.layoutTop.setBackgroundColor(Color.WHITE);

            }
            binding.b();
        }
    }

    /**
     * Rebinding all rows clears the highlight from the previously selected row as well as drawing
     * the new one.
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
