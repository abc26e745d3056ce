/*
 * Binds space solution package rows. The item and an image url fixed at construction go to the
 * layout, and the adapter composes the price lines and a package contents string itself.
 * Sale-price visibility is read from PermissManager once in the constructor and governs both price
 * lines.
 */
package com.lorranex.ui.user.price.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.PermissManager;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.ObjectInfo;
import com.lorranex.common.model.SpaceSolutionDetail;
import com.lorranex.databinding.ItemPriceSpaceDetailBinding;
import com.lorranex.utils.CommonUtils;

public class SpaceDetailAdapter extends BaseAdapter<SpaceSolutionDetail, BaseViewHolder> {

    private boolean isShowSalePrice = false;
    private final String prefixText = LiveDataManager.getInstance().getPrefixText();
    private String url;

    public SpaceDetailAdapter(String url) {
        super(R.layout.item_price_space_detail);
        this.url = url;
        isShowSalePrice = PermissManager.getInstance().isViewProductManager(); //产品售价可见
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convertView(BaseViewHolder helper, SpaceSolutionDetail item) {
        ItemPriceSpaceDetailBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setData(item);
            binding.setUrl(url);

            // Falls back to costPriceInfo when salePrice is not positive. For example, salePrice 0
            // with costPriceInfo 120 shows 120, while both at 0 give the not-set label.
            float price = item.salePrice > 0?item.salePrice:item.costPriceInfo;
            binding.tvSalePrice.setText("销售价格：" + (price > 0 && isShowSalePrice?prefixText + CommonUtils.formatPrice(price) : "未设置"));
            binding.tvRetailPrice.setText("建议价格：" + (item.retailPriceInfo > 0 && isShowSalePrice?prefixText + CommonUtils.formatPrice(item.retailPriceInfo):"未设置"));
            // Each object adds name*count and a space after the leading label, giving for example
            // "Sofa*2 Table*1 ". With no objects, only the label remains.
            StringBuilder builder = new StringBuilder("套餐内容：");
            if (item.objectinfo != null && item.objectinfo.size() > 0) {
                for (ObjectInfo objectInfo : item.objectinfo) {
                    builder.append(objectInfo.name).append("*").append(objectInfo.count).append(" ");
                }
            }
            binding.setContent(builder.toString());
            binding.executePendingBindings();
        }
    }
}
