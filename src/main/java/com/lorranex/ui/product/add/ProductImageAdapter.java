/*
 * Shows product images in a list, one item_image_item view per LocalMedia. Remote images have
 * their stored path turned into an absolute URL before Glide loads them; local images load
 * straight from their path.
 */
package com.lorranex.ui.product.add;

import android.support.v4.app.databinding.AvatarBinding;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class ProductImageAdapter extends BaseAdapter {

    public ProductImageAdapter(List<LocalMedia> data) {
        super(R.layout.item_image_item, data);
    }

    protected void convertImage(BaseViewHolder holder, LocalMedia item) {
        AvatarBinding avatarBinding = DataBindingUtil.getBinding(holder.itemView);
        if (avatarBinding != null) {
            // Skipped when the item view has no data binding attached.
            Glide.with(getContext()).load("remote/image".equals(item.getMimeType()) ? AppHelper.toAbsoluteUrl(item.getRealPath()) : item.getRealPath()).into(avatarBinding.ivUrl);
            avatarBinding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, Object item) {
        // Every item is cast to LocalMedia, so the list must hold only LocalMedia entries.
        convertImage(holder, (LocalMedia) item);
    }
}
