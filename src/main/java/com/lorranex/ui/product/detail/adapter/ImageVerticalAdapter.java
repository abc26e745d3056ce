/*
 * Binds each image path into a page of a vertical list and chooses one of two image views per
 * item. When CommonUtils.needsPhotoView is true for the raw path, photoView is shown and loaded
 * through ImageLoaderUtils. Otherwise scaleImageView is shown and loaded through GlideUtils. Both
 * loaders receive the same error image and progress views, and taps are passed to the
 * IPageListener given to the constructor.
 */
package com.lorranex.ui.product.detail.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.ImageDetailBaseBinding;
import com.lorranex.listener.IPageListener;
import com.lorranex.utils.GlideUtils;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

public class ImageVerticalAdapter extends BaseAdapter<String, BaseViewHolder> {

    /**
     * Receives page taps. It may be null, which the click handler checks.
     */
    private IPageListener listener;

    public ImageVerticalAdapter(IPageListener listener) {
        super(R.layout.item_vertical_image);
        this.listener = listener;
    }

    @Override
    protected void convertView(BaseViewHolder holder, String item) {
        ImageDetailBaseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            // The converted URL goes to the loaders, while needsPhotoView is given the raw item.
            String imgUrl = YunJiaJuUtils.getImageUrl(item);
            if (CommonUtils.needsPhotoView(item)){
                // Both views get an explicit visibility on every bind. Holders are recycled, so a
                // row last used for the other branch would otherwise keep the wrong view showing.
                binding.scaleImageView.setVisibility(View.GONE);
                binding.photoView.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadImageProgress(getContext(), binding.photoView, imgUrl, "", binding.ivErr, binding.progress);
            } else {
                binding.photoView.setVisibility(View.GONE);
                binding.scaleImageView.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(getContext(), imgUrl, binding.scaleImageView, binding.ivErr, binding.progress);
            }

            // A single handler is shared by the views below, so a tap on the image and a tap on
            // the error image both reach onPageClick.
            View.OnClickListener clickListener = v -> {
                if (listener != null){
                    listener.onPageClick();
                }
            };

            binding.scaleImageView.setOnClickListener(clickListener);
            binding.ivErr.setOnClickListener(clickListener);

            binding.executePendingBindings();
        }
    }
}
