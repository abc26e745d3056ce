package android.support.v4.app.home;

import android.support.v4.app.adapter.ImageBindingAdapter;
import android.widget.ImageView;

import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Banner pages show a thumbnail first, while the absolute URL is the full image to load.
 */
public class BannerAdapter extends BaseBannerAdapter<String> {
    @Override
    public int a(int viewType) {
        return R.layout.item_main_banner;
    }

    @Override
    protected void a(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView imageView = holder.a(R.id.banner_image);
        ImageBindingAdapter.loadWithThumbnail(imageView, AppHelper.toAbsoluteUrl(data), AppHelper.getThumbnailUrl(data));
    }
}
