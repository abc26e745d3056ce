/*
 * Binds each space row by handing the whole PriceManagerData item to the layout's data variable,
 * which leaves every displayed field to the layout's binding expressions. executePendingBindings
 * applies them at once, so a recycled row shows the new item before it is drawn.
 */
package com.lorranex.ui.user.price.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.databinding.ItemPriceSpaceBinding;

public class SpaceAdapter extends BaseAdapter<PriceManagerData, BaseViewHolder> {

    public SpaceAdapter() {
        super(R.layout.item_price_space);
    }

    @Override
    protected void convertView(BaseViewHolder helper, PriceManagerData item) {
        ItemPriceSpaceBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setData(item);
            binding.executePendingBindings();
        }
    }
}
