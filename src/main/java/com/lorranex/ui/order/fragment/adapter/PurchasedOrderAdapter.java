/*
 * Renders read-only lines of a completed order: image, property text, quantity as "×n", sale
 * price, an optional cost price, and the retail price struck through when the sale price is lower.
 * Whether the cost price shows depends on isShowCostPrice. PurchasedOrderNewAdapter sets that flag
 * before handing over each group's list.
 */
package com.lorranex.ui.order.fragment.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.Order;
import com.lorranex.databinding.ItemOrderCompleteBinding;
import com.lorranex.utils.CommonUtils;

public class PurchasedOrderAdapter extends BaseAdapter<Order, BaseViewHolder> {

    private final String prefixText = LiveDataManager.getInstance().getPrefixText();
    /**
     * Changing this flag does not rebind rows by itself; the new value shows on the next bind.
     */
    private boolean isShowCostPrice;

    public PurchasedOrderAdapter() {
        super(R.layout.item_order_complete);
    }

    public void setShowCostPrice(boolean showCostPrice) {
        isShowCostPrice = showCostPrice;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convertView(@NonNull BaseViewHolder helper, Order order) {
        ItemOrderCompleteBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setOrder(order);
            // Uses defaultImage when it is non-empty, else thumbnailImage.
            binding.setUrl(TextUtils.isEmpty(order.defaultImage) ? order.thumbnailImage : order.defaultImage);
            binding.tvSpec.setText(order.propertys);
            binding.tvNumber.setText("×" + order.number);

            // Visibility is set both ways because recycled views keep their last state.
            if (isShowCostPrice) {
                binding.tvCostPrice.setText("批发价:" + prefixText + CommonUtils.formatPrice(order.costPrice));
                binding.tvCostPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvCostPrice.setVisibility(View.GONE);
            }

            // The old price is shown and struck through only when a positive retail price is above
            // the sale price, for example sale 80 with retail 100. Otherwise it is emptied, the
            // flag cleared and the view hidden, so no recycled row keeps an earlier
            // strike-through. The sale price is written the same way in all three branches.
            if (order.retailPrice > 0) {
                if (order.salePrice < order.retailPrice) {
                    binding.tvPrice.setText(prefixText + CommonUtils.formatPrice(order.salePrice));
                    binding.tvOldPrice.setText(prefixText + CommonUtils.formatPrice(order.retailPrice));
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvOldPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPrice.setText(prefixText + CommonUtils.formatPrice(order.salePrice));
                    binding.tvOldPrice.setText("");
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    binding.tvOldPrice.setVisibility(View.GONE);
                }
            } else {
                binding.tvPrice.setText(prefixText + CommonUtils.formatPrice(order.salePrice));
                binding.tvOldPrice.setText("");
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                binding.tvOldPrice.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }
    }
}
