/*
 * Lists each category of a finished order with its discounted sale total, an optional undiscounted
 * wholesale total and a nested OrderCompleteAdapter of its products. The wholesale flag held here
 * is pushed into each child adapter on every bind. Because setShowWholesale rebinds all rows, it
 * controls both the category and the product wholesale lines.
 */
package android.support.v4.app.order2;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.OrderCategoryItemBinding;
import android.support.v4.app.manager.MainDataManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.List;

public class OrderCategorySummaryAdapter extends BaseMenuAdapter {
    // percentage applied to the category total
    private int discountRate;
    private boolean showWholesale;
    private final String currencySymbol;


    public OrderCategorySummaryAdapter() {
        super(R.layout.item_order_product_new);
        currencySymbol = MainDataManager.getInstance().getPrefixText();
    }


    protected void bindCategory(BaseViewHolder holder, OrderCategory item) {
        OrderCategoryItemBinding binding = (OrderCategoryItemBinding) DataBindingUtil.b(holder.itemView);
        if (binding != null) {
            binding.setCategory(item);
            // Unlike the edit adapter, every product counts here regardless of status. Only the
            // sale total is scaled by discountRate: sale 2 × 10 = 20 and cost 2 × 6 = 12 at rate
            // 90 show 18 and 12.
            float total = 0, costPrice = 0;
            List<Order> orderList = item.orderInfos;
            if (orderList != null) {
                if (orderList.size() > 0) {
                    for (Order order : orderList) {
                       total += order.salePrice * order.number;
                        costPrice+=order.costPrice* order.number;
                    }
                }
            }
            total = total * discountRate / 100;

            binding.tvTotal.setText(currencySymbol + CommonUtils.formatPrice(total));
            binding.tvWholesale.setText("批发价:"+currencySymbol + CommonUtils.formatPrice(costPrice));
            // The wholesale text is always set; only its visibility depends on the flag.
            if (showWholesale) {
                binding.tvWholesale.setVisibility(View.VISIBLE);
            } else {
                binding.tvWholesale.setVisibility(View.GONE);

            }
            binding.rvProducts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            OrderCompleteAdapter childAdapter = (OrderCompleteAdapter) binding.rvProducts.getAdapter();
            if (childAdapter == null) {
                childAdapter = new OrderCompleteAdapter();
                binding.rvProducts.setAdapter(childAdapter);
            }
                // Set before setList so the product rows bound from the new list use the current
                // flag.
                childAdapter.setShowWholesale(showWholesale);
            childAdapter.setList(orderList);
            binding.b();
        }


    }

    /**
     * Stores the rate without rebinding; it applies only to rows bound afterwards.
     */
    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCategory(helper, (OrderCategory) item);

    }

    public void setShowWholesale(boolean showWholesale) {
        this.showWholesale = showWholesale;
        notifyDataSetChanged();
    }
}
