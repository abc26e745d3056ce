/*
 * Binds banner pages inflated from item_main_banner, each loading one image whose URL, and a
 * thumbnail URL used as the fallback, are both derived from the page's string data.
 */
package com.lorranex.ui.main.adapter;

import android.widget.ImageView;

import com.lorranex.R;
import com.lorranex.base.adapter.CommonBindingAdapters;
import com.lorranex.utils.YunJiaJuUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<String> {

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        // The first URL is the image to show; the second is passed as the default thumbnail for
        // the loader.
        CommonBindingAdapters.loadOnlineImage(imageView, YunJiaJuUtils.getImageUrl(data), YunJiaJuUtils.getThumbnailDefaultUrl(data));
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_main_banner;
    }
}
