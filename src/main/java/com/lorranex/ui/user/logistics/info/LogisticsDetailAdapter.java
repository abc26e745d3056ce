/*
 * Shows the product lines of one delivery by handing each Detail to its row's data binding, which
 * fills the views from it.
 */
package com.lorranex.ui.user.logistics.info;

import android.support.v4.app.databinding.DeliveryDetailBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.DeliveryDetailsProductInfo;
import com.lorranex.xintui.R;

public class LogisticsDetailAdapter extends BaseAdapter<DeliveryDetailsProductInfo.Detail, BaseViewHolder> {
    public LogisticsDetailAdapter() {
        super(R.layout.item_logistics_detail);
    }

    protected void bindDetail(BaseViewHolder holder, DeliveryDetailsProductInfo.Detail detail) {
        // getBinding gives null when the row view was not inflated through data binding, and such
        // a row is left unfilled.
        DeliveryDetailBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setDetail(detail);
            // Applies the new detail at once rather than on the next frame, so a recycled row
            // never shows the previous item's values.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, DeliveryDetailsProductInfo.Detail o) {
        bindDetail(baseViewHolder, o);
    }
}
