/*
 * Binds series rows with a name and a multiplier, using a two-text data binding.
 */
package android.support.v4.app.price;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.ProductInfoBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

public class PriceSeriesAdapter extends BaseMenuAdapter {
    public PriceSeriesAdapter(){
        super(R.layout.item_price_series);
    }

    protected void bindPriceSeries(BaseViewHolder holder, PriceManagerData data){
        ProductInfoBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        if (itemBinding != null){
            itemBinding.setFirstText(data.name);
            // A negative multiple shows as empty. Zero and positive values go through formatPrice,
            // so 0 is still shown as a formatted number.
            itemBinding.setSecondText(data.multiple >= 0 ? CommonUtils.formatPrice(data.multiple) : "");
            itemBinding.executePendingBindings();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object item) {
        bindPriceSeries(holder, (PriceManagerData) item);
    }
}
