/*
 * List adapter for PlatformGoods rows inflated from item_platform_goods and declaring
 * LoadMoreModule; convertView hands each row to convertGoods, which fills the row's data binding
 * and writes the price text from the retailPrice field.
 */
package android.support.v4.app.goodsadapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemPlatformGoodsBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.PlatformGoods;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

public class PlatformGoodsAdapter extends BaseAdapter<PlatformGoods, BaseViewHolder> implements LoadMoreModule {
    public PlatformGoodsAdapter() {
        super(R.layout.item_platform_goods);
    }

    protected void convertGoods(BaseViewHolder holder,PlatformGoods item){
        // getBinding returns null when no binding is attached to the row view, and then nothing is
        // filled.
        ItemPlatformGoodsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding!=null){
            binding.setGoods(item);
            // The price text is written directly after setGoods: the yuan sign plus
            // CommonUtils.formatPrice applied to retailPrice.
            binding.tvPrice.setText("￥" + CommonUtils.formatPrice(item.retailPrice));
            // Forces the bound goods values onto the views now, so recycled rows do not show stale
            // data for a frame.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, PlatformGoods data) {
        convertGoods(baseViewHolder, data);
    }
}
