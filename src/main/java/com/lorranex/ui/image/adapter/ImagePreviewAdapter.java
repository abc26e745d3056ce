/*
 * Binds plain image URL strings into the same full-size page layout the photo detail pages use.
 * Each one loads through the GlideUtils large-image loader, with no watermark, crop mode or click
 * handling.
 */
package com.lorranex.ui.image.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemVerticalImageBinding;
import com.lorranex.utils.GlideUtils;
import com.lorranex.utils.LogUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ImagePreviewAdapter extends BaseAdapter<String, BaseViewHolder> {
    public ImagePreviewAdapter(@Nullable List<String> data) {
        super(R.layout.item_vertical_image, data);
    }

    @Override
    protected void convertView(BaseViewHolder helper, String item) {
        ItemVerticalImageBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Hidden before each load so a recycled page starts in the same state as a new one.
            binding.photoview.setVisibility(View.GONE);
            // Logs the resolved URL, and getImageUrl is called again for the load itself.
            LogUtils.e("==========="+YunJiaJuUtils.getImageUrl(item));
            GlideUtils.loadBigImage(getContext(), YunJiaJuUtils.getImageUrl(item), R.drawable.assets_images_product_detail_fail,
                    binding.photoview,
                    binding.scaleImageView,
                    binding.ivErr,
                    binding.progress);
            binding.executePendingBindings();
        }
    }
}
