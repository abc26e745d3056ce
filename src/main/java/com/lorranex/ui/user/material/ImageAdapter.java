/*
 * Shows a grid of material images in which an item whose only-id is "image_add" becomes an add
 * tile and every other item loads its picture with Glide. Each bind sets visibility, scale type
 * and background in both branches, so a recycled row never keeps the look of the item it showed
 * before.
 */
package com.lorranex.ui.user.material;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.MaterialUrl;
import com.lorranex.databinding.ItemMaterialImageBinding;
import com.lorranex.utils.YunJiaJuUtils;

public class ImageAdapter extends BaseAdapter<MaterialUrl, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_material_image);
    }

    @Override
    protected void convertView(BaseViewHolder helper, MaterialUrl item) {
        ItemMaterialImageBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // The binding is null when the row view was not inflated through data binding, and the row
        // is then left as it is.
        if (binding != null) {
            if ("image_add".equals(item.getOnlyId())) {
                binding.flDel.setVisibility(View.GONE);
                binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                binding.ivImage.setBackgroundResource(R.drawable.shape_image_material_bg);
                binding.ivImage.setImageResource(R.mipmap.ic_add_n);
            } else {
                // The stored url is passed through YunJiaJuUtils.getImageUrl before Glide loads
                // it, and the delete overlay is shown only on real images.
                binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.flDel.setVisibility(View.VISIBLE);
                binding.ivImage.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                Glide.with(getContext())
                        .load(YunJiaJuUtils.getImageUrl(item.getUrl()))
                        .into(binding.ivImage);
            }
            // Applies the binding changes now, not on the next frame.
            binding.executePendingBindings();
        }
    }
}
