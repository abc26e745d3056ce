/*
 * Shows a list of LocalMedia items as thumbnails, drawing an item whose mime type is "image_add"
 * as a plain add tile and every other item as a deletable preview. Videos also get a play icon and
 * a formatted duration label. For "remote/image" items, the path is turned into a URL before Glide
 * loads it. onItemMove reorders the backing list in place and then tells the adapter about the
 * move.
 */
package com.lorranex.ui.user.material.add;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemMaterialImageBinding;
import com.lorranex.listener.ItemMoveCallback;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.Collections;

public class ImageAdapter extends BaseAdapter<LocalMedia, BaseViewHolder> implements ItemMoveCallback {

    public ImageAdapter() {
        super(R.layout.item_material_image);
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, LocalMedia localMedia) {
        // If the item view was not inflated through data binding, this is null and the row is left
        // untouched.
        ItemMaterialImageBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            if ("image_add".equals(localMedia.getMimeType())) {
                binding.flDel.setVisibility(View.GONE);
                binding.ivVideo.setVisibility(View.GONE);
                binding.tvDuration.setVisibility(View.GONE);
                binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                binding.ivImage.setBackgroundResource(R.drawable.shape_image_material_bg);
                binding.ivImage.setImageResource(R.mipmap.ic_add_n);
            } else {
                // Recycled holders may have last shown the add tile, so real items must reset
                // scale type, background and every visibility.
                binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.flDel.setVisibility(View.VISIBLE);
                binding.ivImage.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                if (localMedia.getMimeType().startsWith("video/")) {
                    binding.tvDuration.setText(CommonUtils.formatDuration(localMedia.getDuration()));
                    binding.ivVideo.setVisibility(View.VISIBLE);
                    binding.tvDuration.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVideo.setVisibility(View.GONE);
                    binding.tvDuration.setVisibility(View.GONE);
                }
                Glide.with(getContext()).load("remote/image".equals(localMedia.getMimeType()) ? YunJiaJuUtils.getImageUrl(localMedia.getRealPath()) : localMedia.getRealPath()).into(binding.ivImage);
            }
            binding.executePendingBindings();
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moving from 1 to 3 swaps (1,2) then (2,3), so the item lands at 3 while the items
        // between shift back one slot and keep their order.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        // This notification runs only after the list has been reordered, so the adapter's data
        // already matches the new positions.
        notifyItemMoved(fromPosition, toPosition);
    }
}
