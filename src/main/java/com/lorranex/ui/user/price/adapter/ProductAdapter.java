/*
 * Binds product price rows, composing model, name, series, property and three price lines as text.
 * The two permission flags and the currency prefix are read once when the adapter is constructed,
 * so a permission change only shows in a newly created adapter. Sale and cost lines fall back to
 * the not-set label when their permission is missing or the amount is not positive.
 */
package com.lorranex.ui.user.price.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.PermissManager;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.common.model.Tag;
import com.lorranex.databinding.ItemPriceProductBinding;
import com.lorranex.utils.CommonUtils;

public class ProductAdapter extends BaseAdapter<PriceManagerData, BaseViewHolder> {

    private boolean isShowSalePrice = false;
    private boolean isShowCostPrice = false;

    private final String prefixText = LiveDataManager.getInstance().getPrefixText();

    public ProductAdapter () {
        super(R.layout.item_price_product);
        isShowSalePrice = PermissManager.getInstance().isViewProductManager(); //产品售价可见
        isShowCostPrice = PermissManager.getInstance().isShowPurchasePrice(); //产品进货价可见
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convertView(BaseViewHolder helper, PriceManagerData item) {
        ItemPriceProductBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setPriceManagerData(item);
            binding.tvName.setText("型号：" + item.skuModel);
            binding.tvModel.setText(item.productName);
            // An empty series name clears the text so a recycled row does not keep the previous
            // item's series.
            if (TextUtils.isEmpty(item.seriesName)) {
                binding.tvSeries.setText("");
            } else {
                binding.tvSeries.setText("系列：" + item.seriesName);
            }

            StringBuilder builder = new StringBuilder();
            // Each tag becomes its text, a full-width colon and its value, followed by two spaces,
            // and a tag with empty text contributes only its value. For example, text Color with
            // value Red followed by an empty-text tag with value L gives "Color：Red  L  ".
            if (item.proertyList != null && item.proertyList.size() > 0) {
                for (Tag tag : item.proertyList) {
                    if (!TextUtils.isEmpty(tag.text)) {
                        builder.append(tag.text).append("：");
                    }
                    builder.append(tag.value).append("  ");
                }
            }
            binding.tvProerty.setText(builder.toString());
            binding.tvSalePrice.setText("销售价格：" + (item.salePrice > 0 && isShowSalePrice?prefixText + CommonUtils.formatPrice(item.salePrice):"未设置"));
            binding.tvCostPrice.setText("进货价格：" + (item.costPrice > 0 && isShowCostPrice?prefixText + CommonUtils.formatPrice(item.costPrice):"未设置"));
            // Unlike the other two lines, the suggested price is shown whenever sale price is
            // visible, even when it is zero or negative.
            binding.tvRetailPrice.setText("建议价格：" + (isShowSalePrice?prefixText + CommonUtils.formatPrice(item.retailPrice):"未设置"));
            binding.executePendingBindings();
        }
    }
}
