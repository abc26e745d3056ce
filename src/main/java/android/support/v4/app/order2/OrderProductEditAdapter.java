/*
 * Binds one editable product line of an order: image, property summary, stock, quantity, unit and
 * prices. Display data comes from the attached ProductDetail when present and from the Order's own
 * fields otherwise. The clickable controls are registered and handled by OrderCategoryEditAdapter.
 */
package android.support.v4.app.order2;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.OrderProductItemBinding;
import android.support.v4.app.manager.MainDataManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductProperty;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

public class OrderProductEditAdapter extends BaseMenuAdapter {
    private final String currencySymbol;


    public OrderProductEditAdapter() {

        super(R.layout.item_order_product);
        currencySymbol = MainDataManager.getInstance().getPrefixText();
    }


    @SuppressLint("SetTextI18n")
    protected void bindOrder(BaseViewHolder holder, Order item) {
        OrderProductItemBinding binding = (OrderProductItemBinding) DataBindingUtil.b(holder.itemView);
        if (binding != null) {
            binding.setOrder(item);
            binding.setCurrencySymbol(currencySymbol);

            ProductDetail productDetail = item.product;
            StringBuilder builder = new StringBuilder();
            String imgUrl;
            // -1 marks stock as unknown; it is replaced only when product details exist.
            int amount=-1;
            if (productDetail != null) {
                // Four image fields are tried in order and the first non-empty one wins; if all
                // are empty, the last one is used as is.
                if (!TextUtils.isEmpty(productDetail.defaultImage)) {
                    imgUrl = productDetail.defaultImage;
                } else if (!TextUtils.isEmpty(productDetail.thumbnailImage)) {
                    imgUrl = productDetail.thumbnailImage;
                } else if (!TextUtils.isEmpty(productDetail.pcDefaultImage)) {
                    imgUrl = productDetail.pcDefaultImage;
                } else {
                    imgUrl = productDetail.pcThumbnailImage;


                }
                if (productDetail.propertyList != null && productDetail.propertyList.size() > 0) {
                    for (ProductProperty property : productDetail.propertyList) {
                        // Each property adds "name:value " with a trailing space, so colour and
                        // size give "Color:Red Size:L ".
                        builder.append(property.propertyName).append(":").append(property.valueDesc).append(" ");
                    }
                }
                amount = productDetail.inventoryNum;
            } else {
                // Without product details, the order's own default image is used, falling back to
                // its thumbnail when that is null or empty.
                if (!TextUtils.isEmpty(item.defaultImage)) {
                    imgUrl = item.defaultImage;
                } else {
                    imgUrl = item.thumbnailImage;

                }
            }
            binding.setImageUrl(imgUrl);
            // Stock shows only when product details supplied it and the order type is not 2. An
            // inventory of 0 still shows, as "库存:0".
            if (amount>=0&&item.type!=2) {
                binding.tvStock.setText("库存:" + amount);
                binding.tvStock.setVisibility(View.VISIBLE);

            }else {
                binding.tvStock.setVisibility(View.GONE);
            }
            binding.tvProperty.setText(builder.toString());
            binding.tvNumber.setText(String.valueOf(item.number));
            // The sale price text carries no currency symbol here, unlike the retail price below.
            binding.tvPrice.setText(CommonUtils.formatPrice(item.salePrice));
            // A null or empty unit becomes an empty string, so a recycled row does not keep an old
            // unit.
            binding.tvUnit.setText(TextUtils.isEmpty(item.unit)?"":item.unit);
            // Strike-through retail appears only for a positive retail price above the sale price.
            // The else branch clears the flag because recycled views keep it.
            if (item.retailPrice > 0 && item.salePrice < item.retailPrice) {
                binding.tvRetailPrice.setText(currencySymbol + CommonUtils.formatPrice(item.retailPrice));
                binding.tvRetailPrice.setPaintFlags(binding.tvRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.tvRetailPrice.setText("");
                binding.tvRetailPrice.setPaintFlags(binding.tvRetailPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            binding.b();
        }
    }


    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrder(helper, (Order) item);
    }
}
