/*
 * Shows each chosen or stored product image as one item_image_item row by loading the media into
 * the row's ivUrl view with Glide, for the product edit screen's image grids.
 */
package com.lorranex.ui.product.add;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemImageItemBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ImageItemAdapter extends BaseAdapter<LocalMedia, BaseViewHolder> {

    public ImageItemAdapter(@Nullable List<LocalMedia> localMediaAdapter) {
        super(R.layout.item_image_item, localMediaAdapter);
    }

    @Override
    protected void convertView(BaseViewHolder helper, LocalMedia item) {
        // getBinding returns null when the row view carries no DataBinding, and such a row is left
        // without an image.
        ItemImageItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Media tagged with the mime type "remote/image" has its stored path run through
            // YunJiaJuUtils.getImageUrl before loading; any other media loads straight from its
            // real path.
            Glide.with(getContext()).load("remote/image".equals(item.getMimeType()) ? YunJiaJuUtils.getImageUrl(item.getRealPath()) : item.getRealPath()).into(binding.ivUrl);
            binding.executePendingBindings();
        }
    }
}
