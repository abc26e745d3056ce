/*
 * Renders the add-material grid from LocalMedia items and supports drag reordering through
 * ItemMoveCallback. Items with mime type "image_add" draw as the add tile, with no delete control,
 * video badge or duration. Every other item shows a delete control, adds a duration badge for
 * "video/" types, and loads through Glide; "remote/image" paths are first turned into absolute
 * URLs with AppHelper.toAbsoluteUrl.
 */
package com.lorranex.ui.user.material.add;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemMaterialImageBinding;
import com.lorranex.listener.ItemMoveCallback;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.Collections;

public class MaterialImageAdapter extends BaseAdapter<LocalMedia, BaseViewHolder> implements ItemMoveCallback {

    public MaterialImageAdapter() {
        super(R.layout.item_material_image);
    }

    protected void convertMedia(BaseViewHolder helper, LocalMedia item) {
        ItemMaterialImageBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Rows without a data binding are left as they are.
        if (binding==null){
            return;
        }
        // Both branches set the visibility, scale type and background of every child, so a
        // recycled row never keeps the previous item's state.
        if ("image_add".equals(item.getMimeType())) {
            binding.flDel.setVisibility(View.GONE);
            binding.ivVideo.setVisibility(View.GONE);
            binding.tvDuration.setVisibility(View.GONE);
            binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.ivImage.setBackgroundResource(R.drawable.shape_image_material_bg);
            binding.ivImage.setImageResource(R.mipmap.ic_add_n);
        } else {
            binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.flDel.setVisibility(View.VISIBLE);
            binding.ivImage.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
            if (item.getMimeType().startsWith("video/")) {
                binding.tvDuration.setText(CommonUtils.formatDuration(item.getDuration()));
                binding.ivVideo.setVisibility(View.VISIBLE);
                binding.tvDuration.setVisibility(View.VISIBLE);
            } else {
                binding.ivVideo.setVisibility(View.GONE);
                binding.tvDuration.setVisibility(View.GONE);
            }
            Glide.with(getContext())
                    .load("remote/image".equals(item.getMimeType()) ? AppHelper.toAbsoluteUrl(item.getRealPath()) : item.getRealPath())
                    .into(binding.ivImage);
        }
        // Applies pending binding changes now instead of on the next frame.
        binding.executePendingBindings();
    }

    @Override
    protected void convertView(BaseViewHolder helper, LocalMedia item) {
        convertMedia(helper, item);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps neighbours one step at a time, which shifts the items in between as a
        // remove-and-insert would. Moving 0 to 3 swaps (0,1), (1,2), (2,3), turning A B C D into B
        // C D A, which matches the notifyItemMoved call.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }
}
