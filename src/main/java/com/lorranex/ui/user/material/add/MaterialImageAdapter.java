package com.lorranex.ui.user.material.add;

import android.support.v4.app.databinding.ih;
import android.support.v4.app.callback2.g;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.util.Collections;

/**
 * Grid adapter for picked media. The "image_add" item draws the add tile, video items show their
 * duration, and the adapter supports drag reordering.
 */
public class MaterialImageAdapter extends android.support.v4.app.it.a implements g {

    public MaterialImageAdapter() {
        super(R.layout.item_material_image);
    }

    protected void convertMedia(BaseViewHolder helper, LocalMedia item) {
        ih binding = androidx.databinding.g.b(helper.itemView);
        if (binding==null){
            return;
        }
        // The add tile hides delete, the video icon and the duration, and shows a centred plus
        // icon.
        if ("image_add".equals(item.getMimeType())) {
            binding.c.setVisibility(View.GONE);
            binding.e.setVisibility(View.GONE);
            binding.f.setVisibility(View.GONE);
            binding.d.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.d.setBackgroundResource(R.drawable.shape_image_material_bg);
            binding.d.setImageResource(R.mipmap.ic_add_n);
        } else {
            binding.d.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.c.setVisibility(View.VISIBLE);
            binding.d.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
            if (item.getMimeType().startsWith("video/")) {
                binding.f.setText(CommonUtils.formatDuration(item.getDuration()));
                binding.e.setVisibility(View.VISIBLE);
                binding.f.setVisibility(View.VISIBLE);
            } else {
                binding.e.setVisibility(View.GONE);
                binding.f.setVisibility(View.GONE);
            }
            Glide.with(e())
                    .load("remote/image".equals(item.getMimeType()) ? AppHelper.toAbsoluteUrl(item.getRealPath()) : item.getRealPath())
                    .into(binding.d);
        }
        // Applies the binding changes at once so recycled rows do not flash stale content.
        binding.b();
    }

    @Override
    protected void b(BaseViewHolder helper, Object item) {
        convertMedia(helper, (LocalMedia) item);
    }

    @Override
    public void a_(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(a(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(a(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }
}
