/*
 * Binds series rows by passing the series name and a formatted multiple to the layout's
 * data-binding variables.
 */
package com.lorranex.ui.user.price.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.databinding.ItemPriceSeriesBinding;
import com.lorranex.utils.CommonUtils;

public class SeriesAdapter extends BaseAdapter<PriceManagerData, BaseViewHolder> {

    public SeriesAdapter() {
        super(R.layout.item_price_series);
    }

    @Override
    protected void convertView(BaseViewHolder helper, PriceManagerData item) {
        ItemPriceSeriesBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setSeriesName(item.name);
            // A negative multiple binds an empty string, while zero and above are formatted, so a
            // multiple of 0 still shows as a formatted value.
            binding.setMultiple(item.multiple >= 0? CommonUtils.formatPrice(item.multiple):"");
            binding.executePendingBindings();
        }
    }
}
