/*
 * Supplies the item_main_banner layout to a banner view and loads each page's image from a string
 * path.
 */
package android.support.v4.app.home;

import android.widget.ImageView;

import com.lorranex.base.adapter.CommonBindingAdapters;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<String> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_main_banner;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        // The path is passed twice: once made absolute for the full image and once as a thumbnail
        // URL, both to the same image loader call.
        ImageView imageView = holder.findViewById(R.id.banner_image);
        CommonBindingAdapters.loadOnlineImage(imageView, AppHelper.toAbsoluteUrl(data), AppHelper.getThumbnailUrl(data));
    }
}
