/*
 * Shows a completed order grouped by OrderCategory. Each group row holds a nested
 * PurchasedOrderAdapter list with a discounted sale total and a cost total. Unlike the intention
 * version, it sums every item regardless of status, applies the discount to the sale total only,
 * and has no click handling. The cost price flag set here is passed down to each nested adapter on
 * every bind.
 */
package com.lorranex.ui.order.fragment.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.databinding.ItemOrderProductNewBinding;
import com.lorranex.utils.CommonUtils;

import java.util.List;

public class PurchasedOrderNewAdapter extends BaseAdapter<OrderCategory, BaseViewHolder> {

    /**
     * Percentage applied to the sale total only. It is stored without rebinding.
     */
    private int discount;
    private final String prefixText = LiveDataManager.getInstance().getPrefixText();
    private boolean isShowCostPrice;

    public PurchasedOrderNewAdapter() {
        super(R.layout.item_order_product_new);
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setShowCostPrice(boolean showCostPrice) {
        isShowCostPrice = showCostPrice;
        // Rebinds every group so both the cost total here and each nested row's cost price follow
        // the new flag.
        notifyDataSetChanged();
    }

    @Override
    protected void convertView(@NonNull BaseViewHolder helper, OrderCategory category) {
        ItemOrderProductNewBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setCategory(category);
            List<Order> list = category.orderInfos;
            float total = 0;
            float costTotal = 0;
            // For example, one item at sale 20, cost 12, quantity 2 gives a total of 40 and a cost
            // total of 24. With a discount of 50 the shown total is 20, while the cost total stays
            // 24.
            if (list != null && list.size() > 0) {
                for (Order order : list) {
                    total += order.salePrice * order.number;
                    costTotal += order.costPrice * order.number;
                }
            }
            binding.tvTotal.setText(prefixText + CommonUtils.formatPrice(total * discount / 100f));
            binding.tvCostTotal.setText("批发价:"+prefixText+CommonUtils.formatPrice(costTotal));
            if (isShowCostPrice){
                binding.tvCostTotal.setVisibility(View.VISIBLE);
            }else{
                binding.tvCostTotal.setVisibility(View.GONE);
            }
            binding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // The nested adapter is kept on the row's RecyclerView and reused when the row view is
            // bound again.
            PurchasedOrderAdapter adapter = (PurchasedOrderAdapter) binding.rvOrder.getAdapter();
            if (adapter == null) {
                adapter = new PurchasedOrderAdapter();
                binding.rvOrder.setAdapter(adapter);
            }
            // The flag is set before the list is handed over, so nested rows bound from this list
            // use the current setting.
            adapter.setShowCostPrice(isShowCostPrice);
            adapter.setNewInstance(list);
            binding.executePendingBindings();
        }
    }


}
