/*
 * Binds Photo items into list rows that show a thumbnail built from logoPhotoUrl and, when
 * enabled, the photo's name.
 */
package com.lorranex.ui.image.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Photo;
import com.lorranex.databinding.ItemImageListBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ImageListAdapter extends BaseAdapter<Photo, BaseViewHolder> {
    /**
     * Set once at construction and applied to every row, so all rows show or hide the name
     * together.
     */
    private boolean showName;

    public ImageListAdapter(@Nullable List<Photo> data, boolean showName) {
        super(R.layout.item_image_list, data);
        this.showName = showName;
    }

    @Override
    protected void convertView(BaseViewHolder helper, Photo item) {
        ItemImageListBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoPhotoUrl));
            binding.setName(item.name);
            binding.setShowName(showName);
            // Applies pending binding values now rather than on the next frame, so a recycled row
            // does not briefly show stale data.
            binding.executePendingBindings();
        }
    }
}
