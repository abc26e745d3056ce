/*
 * Binds each BrandGoods into an item_brand_goods row for a list that supports load-more, and shows
 * its price as a ￥ prefix followed by CommonUtils.formatPrice of the product price.
 */
package com.lorranex.ui.platform.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.BrandGoods;
import com.lorranex.databinding.ItemBrandGoodsBinding;
import com.lorranex.utils.CommonUtils;

public class BrandGoodsAdapter extends BaseAdapter<BrandGoods, BaseViewHolder> implements LoadMoreModule {

    public BrandGoodsAdapter() {
        super(R.layout.item_brand_goods);
    }

    @Override
    protected void convertView(BaseViewHolder helper, BrandGoods item) {
        ItemBrandGoodsBinding goodsBinding = DataBindingUtil.getBinding(helper.itemView);
        // A row whose view carries no binding is left untouched; executePendingBindings applies
        // the new goods at once so a recycled row does not show the previous item.
        if (goodsBinding != null) {
            goodsBinding.setGoods(item);
            goodsBinding.tvPrice.setText("￥" + CommonUtils.formatPrice(item.getProductPrice()));
            goodsBinding.executePendingBindings();
        }
    }
}
