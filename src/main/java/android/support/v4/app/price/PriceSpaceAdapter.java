/*
 * Binds each space row by handing the whole PriceManagerData to the layout's binding. The binding
 * expressions decide what the row shows.
 */
package android.support.v4.app.price;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.PriceImageBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.xintui.R;

public class PriceSpaceAdapter extends BaseMenuAdapter {
    public PriceSpaceAdapter(){
        super(R.layout.item_price_space);
    }

    protected void bindPriceSpace(BaseViewHolder holder, PriceManagerData data){
        PriceImageBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        if (itemBinding != null){
            itemBinding.setPriceData(data);
            // Applies the values now, so a recycled row does not briefly show the previous item.
            itemBinding.executePendingBindings();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object item) {
        bindPriceSpace(holder, (PriceManagerData) item);
    }
}
