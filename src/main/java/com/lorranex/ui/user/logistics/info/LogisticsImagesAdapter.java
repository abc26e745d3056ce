/*
 * Shows a list of image URL strings, binding each row to item_logistics_image with a thumbnail URL
 * derived from its own URL.
 */
package com.lorranex.ui.user.logistics.info;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemLogisticsImageBinding;
import com.lorranex.utils.YunJiaJuUtils;

public class LogisticsImagesAdapter extends BaseAdapter<String, BaseViewHolder> {

    public LogisticsImagesAdapter() {
        super(R.layout.item_logistics_image);
    }

    @Override
    protected void convertView(BaseViewHolder holder, String url) {
        // getBinding returns null for a view that was not inflated through data binding, and such
        // a row is left unbound.
        ItemLogisticsImageBinding binding = (ItemLogisticsImageBinding) DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(url));
            // Applies the new URL at once, so a recycled row does not briefly keep its previous
            // image.
            binding.executePendingBindings();
        }
    }

}
