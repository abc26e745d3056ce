/*
 * Renders one editable order line per row: image, property summary, stock, quantity, unit and
 * price, with the retail price struck through when the sale price is lower. The image comes from
 * the attached product when there is one, trying several image fields in turn, and from the
 * order's own fields otherwise. Clicks are not handled here; IntentionOrderNewAdapter registers
 * the child views and routes their clicks.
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
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductProperty;
import com.lorranex.databinding.ItemOrderProductBinding;
import com.lorranex.utils.CommonUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class IntentionOrderAdapter extends BaseAdapter<Order, BaseViewHolder> {

    /**
     * Price prefix read once when the adapter is built and reused for every row.
     */
    private final String prefixText = LiveDataManager.getInstance().getPrefixText();

    public IntentionOrderAdapter() {
        super(R.layout.item_order_product);
    }

    public IntentionOrderAdapter(@Nullable List<Order> data) {
        super(R.layout.item_order_product, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convertView(@NonNull BaseViewHolder helper, Order order) {
        ItemOrderProductBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setOrder(order);
            binding.setPrefixText(prefixText);
            ProductDetail product = order.product;
            StringBuilder builder = new StringBuilder();
            String url = "";
            // -1 marks the stock as unknown. It keeps that value when there is no product, which
            // later hides the stock label.
            int num = -1;
            if (product != null) {
                // Takes the first non-empty of defaultImage, thumbnailImage and pcDefaultImage;
                // pcThumbnailImage is used as it is, even if empty.
                if (!TextUtils.isEmpty(product.defaultImage)) {
                    url = product.defaultImage;
                } else {
                    if (!TextUtils.isEmpty(product.thumbnailImage)) {
                        url = product.thumbnailImage;
                    } else {
                        if (!TextUtils.isEmpty(product.pcDefaultImage)) {
                            url = product.pcDefaultImage;
                        } else {
                            url = product.pcThumbnailImage;
                        }
                    }
                }
                if (product.propertyList != null && product.propertyList.size() > 0) {
                    for (ProductProperty productProperty : product.propertyList) {
                        // Each property adds "name:value " with a trailing space, so two
                        // properties give "Color:Red Size:L ".
                        builder.append(productProperty.propertyName).append(":").append(productProperty.valueDesc).append(" ");
                    }
                }
                num = product.inventoryNum;
            } else {
                // Without a product, the image falls back from defaultImage to thumbnailImage.
                url = TextUtils.isEmpty(order.defaultImage) ? order.thumbnailImage : order.defaultImage;
            }
            binding.setUrl(url);
            // Stock is hidden when it is unknown or when the order type is 2. Visibility is set in
            // both branches because rows are recycled.
            if (num < 0 || order.type == 2) {
                binding.tvGoodsNumber.setVisibility(View.GONE);
            } else {
                binding.tvGoodsNumber.setText("库存:" + num);
                binding.tvGoodsNumber.setVisibility(View.VISIBLE);
            }
            binding.tvSpec.setText(builder.toString());
            binding.tvNumber.setText(String.valueOf(order.number));
            binding.tvPrice.setText(CommonUtils.formatPrice(order.salePrice));
            binding.tvUnit.setText(TextUtils.isEmpty(order.unit) ? "" : order.unit);
            // The strike-through appears only when a positive retail price exceeds the sale price,
            // for example sale 80 and retail 100. The flag is cleared in every other case so a
            // recycled view does not keep the line from an earlier row.
            if (order.retailPrice > 0) {
                if (order.salePrice < order.retailPrice) {
                    binding.tvOldPrice.setText(prefixText + CommonUtils.formatPrice(order.retailPrice));
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    binding.tvOldPrice.setText("");
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            } else {
                binding.tvOldPrice.setText("");
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
            binding.executePendingBindings();
        }
    }
}
