/*
 * Binds each BrandInfo item into its row through data binding.
 */
package com.lorranex.ui.brand.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.BrandInfo;
import com.lorranex.databinding.ItemBrandInfoBinding;

public class BrandInfoAdapter extends BaseAdapter<BrandInfo,BaseViewHolder> {

    public BrandInfoAdapter() {
        super(R.layout.item_brand_info);
    }

    @Override
    protected void convertView(BaseViewHolder holder, BrandInfo item) {
        ItemBrandInfoBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // getBinding returns null for a view with no binding attached, leaving that row unbound;
        // executePendingBindings applies the new item at once instead of on the next frame.
        if (binding != null) {
            binding.setInfo(item);
            binding.executePendingBindings();
        }
    }
}
