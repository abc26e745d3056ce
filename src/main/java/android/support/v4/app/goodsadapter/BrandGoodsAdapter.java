package android.support.v4.app.goodsadapter;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.BrandGoodsBinding;
import android.support.v4.app.dv.e;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.BrandGoods;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

/**
 * Binds one brand goods row; each item in the data list is expected to be a BrandGoods.
 */
public class BrandGoodsAdapter extends BaseMenuAdapter implements e {
    public BrandGoodsAdapter() {
        super(R.layout.item_brand_goods);
    }

    protected void convertGoods(BaseViewHolder holder,BrandGoods item){
        BrandGoodsBinding binding = (BrandGoodsBinding)DataBindingUtil.b(holder.itemView);
        if (binding!=null){
            binding.setGoods(item);
            // The price text is set directly after setGoods, so it overrides whatever the layout
            // derives for this view.
            binding.mPriceView.setText("￥" + CommonUtils.formatPrice(item.getProductPrice()));
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object data) {
        // Any item that is not a BrandGoods throws ClassCastException here.
        convertGoods(baseViewHolder, (BrandGoods) data);
    }
}
