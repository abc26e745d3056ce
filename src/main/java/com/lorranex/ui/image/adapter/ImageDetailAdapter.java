/*
 * Binds Photo items into full-size image pages. Each row hands one URL and the four views of
 * item_vertical_image to a GlideUtils large-image loader. The load mode, the watermark choice and
 * the optional click listener are fixed in the constructor and apply to every row.
 */
package com.lorranex.ui.image.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.Photo;
import com.lorranex.databinding.ItemVerticalImageBinding;
import com.lorranex.listener.IPageListener;
import com.lorranex.utils.GlideUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ImageDetailAdapter extends BaseAdapter<Photo, BaseViewHolder> {
    /**
     * Only the value 2 picks the cropping loader; any other value uses the plain large-image
     * loader.
     */
    private int showType;
    /**
     * When true, the watermark string from LiveDataManager is appended to logoPhotoUrl before it
     * is turned into a full URL.
     */
    private boolean isWater;
    private IPageListener listener;

    public ImageDetailAdapter(@Nullable List<Photo> data, int showType, boolean isWater, IPageListener listener) {
        super(R.layout.item_vertical_image, data);
        this.showType = showType;
        this.isWater = isWater;
        this.listener = listener;
    }

    @Override
    protected void convertView(BaseViewHolder helper, Photo item) {
        ItemVerticalImageBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Hidden before each load so a recycled row starts from the same state as a new one
            // before the loader gets all four views.
            binding.photoview.setVisibility(View.GONE);
            if (showType == 2) {
                GlideUtils.loadBigImageCrop(getContext(), YunJiaJuUtils.getImageUrl(item.logoPhotoUrl + (isWater ? LiveDataManager.getInstance().getWaterImageStr() : "")), R.drawable.assets_images_product_detail_fail,
                        binding.photoview,
                        binding.scaleImageView,
                        binding.ivErr,
                        binding.progress);
            } else {
                GlideUtils.loadBigImage(getContext(), YunJiaJuUtils.getImageUrl(item.logoPhotoUrl + (isWater ? LiveDataManager.getInstance().getWaterImageStr() : "")), R.drawable.assets_images_product_detail_fail,
                        binding.photoview,
                        binding.scaleImageView,
                        binding.ivErr,
                        binding.progress);

            }
            // One listener serves all three image views, and a null page listener makes clicks do
            // nothing.
            View.OnClickListener onClickListener = v -> {
                if (listener != null) {
                    listener.onPageClick();
                }
            };
            binding.scaleImageView.setOnClickListener(onClickListener);
            binding.photoview.setOnClickListener(onClickListener);
            binding.ivErr.setOnClickListener(onClickListener);
            binding.executePendingBindings();
        }
    }
}
