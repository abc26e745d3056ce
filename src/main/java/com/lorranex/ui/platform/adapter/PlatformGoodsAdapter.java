package com.lorranex.ui.platform.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.PlatformGoods;
import com.lorranex.databinding.ItemPlatformGoodsBinding;
import com.lorranex.utils.CommonUtils;

/**
 * @Description: 平台商品
 */
public class PlatformGoodsAdapter extends BaseAdapter<PlatformGoods, BaseViewHolder> implements LoadMoreModule {

    public PlatformGoodsAdapter() {
        super(R.layout.item_platform_goods);
    }

    @Override
    protected void convertView(BaseViewHolder helper, PlatformGoods item) {
        ItemPlatformGoodsBinding goodsBinding = DataBindingUtil.getBinding(helper.itemView);
        if (goodsBinding != null){
            goodsBinding.setGoods(item);
            // retailPrice is shown with the ￥ prefix after CommonUtils.formatPrice; the binding is
            // flushed right away so recycled rows do not show the old price.
            goodsBinding.tvPrice.setText("￥" + CommonUtils.formatPrice(item.retailPrice));
            goodsBinding.executePendingBindings();
        }
    }
}
