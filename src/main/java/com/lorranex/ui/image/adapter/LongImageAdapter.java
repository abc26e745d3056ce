/*
 * Shows a vertical list of long images, given as URL strings, at the current screen width. The
 * width is measured in the constructor and re-measured only when onConfigurationChanged is called,
 * so the owner must call it after the screen size changes.
 */
package com.lorranex.ui.image.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzf.easyfloat.utils.DisplayUtils;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.AppCacheManager;
import com.lorranex.databinding.ItemLongImageBinding;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class LongImageAdapter extends BaseAdapter<String, BaseViewHolder> {
    private Context context;
    private int screenWidth;

    public LongImageAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_long_image, data);
        this.context = context;
        screenWidth = DisplayUtils.INSTANCE.getScreenWidth(context);
    }

    @Override
    protected void convertView(BaseViewHolder helper, String item) {
        ItemLongImageBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Requests a thumbnail URL with size argument 1024, then passes it to the loader with
            // the cached company id and the cached screen width.
            ImageLoaderUtils.loadImage2Size(getContext(), AppCacheManager.getInstance().getCompanyId(), binding.ivImg, YunJiaJuUtils.getThumbnailUrl(item, 1024), screenWidth);
            binding.executePendingBindings();
        }
    }

    /**
     * Re-measures the width and rebinds every row, because rows already bound would otherwise keep
     * the old width.
     */
    public void onConfigurationChanged() {
        screenWidth = DisplayUtils.INSTANCE.getScreenWidth(context);
        notifyDataSetChanged();
    }
}
