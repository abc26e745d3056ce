package android.support.v4.app.goodsadapter;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.PlatformGoodsBinding;
import android.support.v4.app.dv.e;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.PlatformGoods;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

/**
 * Binds one platform goods row from a PlatformGoods item.
 */
public class PlatformGoodsAdapter extends BaseMenuAdapter implements e {
    public PlatformGoodsAdapter() {
        super(R.layout.item_platform_goods);
    }

    protected void convertGoods(BaseViewHolder holder,PlatformGoods item){
        PlatformGoodsBinding binding = (PlatformGoodsBinding)DataBindingUtil.b(holder.itemView);
        if (binding!=null){
            binding.setGoods(item);
            // Shows retailPrice with a yuan sign in front, replacing any text the binding gave
            // this view.
            binding.tvPrice.setText("￥" + CommonUtils.formatPrice(item.retailPrice));
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object data) {
        // Items of any other type throw ClassCastException.
        convertGoods(baseViewHolder, (PlatformGoods) data);
    }
}
