package com.lorranex.ui.user.material;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.VideoItemBaseBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.g;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.MaterialUrl;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

public class MaterialImageAdapter extends BaseMenuAdapter<MaterialUrl> {
    public MaterialImageAdapter() {
        super(R.layout.item_material_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialUrl item) {
        VideoItemBaseBinding binding = (VideoItemBaseBinding) g.b(helper.itemView);
        if (binding != null) {
            // The entry whose onlyId is "image_add" is the picker tile. It gets no delete button
            // and shows the add icon centred inside the frame instead of a loaded image.
            if ("image_add".equals(item.getOnlyId())) {
                binding.deleteLayout.setVisibility(View.GONE);
                binding.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                binding.imageView.setBackgroundResource(R.drawable.shape_image_material_bg);
                binding.imageView.setImageResource(R.mipmap.ic_add_n);
            } else {
                binding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.deleteLayout.setVisibility(View.VISIBLE);
                binding.imageView.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
                com.bumptech.glide.c.b(getContext()).a(AppHelper.toAbsoluteUrl(item.getUrl())).a(binding.imageView);
            }
            // Bound values are flushed right away, so recycled rows do not show the previous
            // item's state for a frame.
            binding.b();
        }
    }
}
