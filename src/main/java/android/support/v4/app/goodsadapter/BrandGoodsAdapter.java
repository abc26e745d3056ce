/*
 * List adapter for BrandGoods rows inflated from item_brand_goods and declaring LoadMoreModule;
 * convertView hands each row to convertGoods, which fills the row's data binding and writes the
 * price text.
 */
package android.support.v4.app.goodsadapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemBrandGoodsBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.BrandGoods;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

public class BrandGoodsAdapter extends BaseAdapter<BrandGoods, BaseViewHolder> implements LoadMoreModule {
    public BrandGoodsAdapter() {
        super(R.layout.item_brand_goods);
    }

    protected void convertGoods(BaseViewHolder holder,BrandGoods item){
        // getBinding returns null when no binding is attached to the row view, and in that case
        // the row is left unfilled.
        ItemBrandGoodsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding!=null){
            binding.setGoods(item);
            // The price is set by hand after setGoods: the yuan sign followed by
            // CommonUtils.formatPrice applied to getProductPrice.
            binding.tvPrice.setText("￥" + CommonUtils.formatPrice(item.getProductPrice()));
            // executePendingBindings applies setGoods at once rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, BrandGoods data) {
        convertGoods(baseViewHolder, data);
    }
}
