/*
 * Shows a list of long images from string paths, loading each one sized to the screen width. The
 * width is read once when the adapter is built and cached in screenWidth; refreshScreenWidth reads
 * it again and rebinds every row. bindImage builds a resized URL and passes it, with the cached
 * company id, to ImageLoaderUtils.loadImage2Size.
 */
package android.support.v4.app.photo;

import android.content.Context;
import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.ImageOnlyBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzf.easyfloat.utils.DisplayUtils;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.xintui.R;
import com.lorranex.common.AppCacheManager;

import java.util.List;

public class LongImageAdapter extends BaseAdapter<String, BaseViewHolder> {
    /**
     * Kept so refreshScreenWidth can measure the screen again later.
     */
    private Context context;
    private int screenWidth;
    public LongImageAdapter(Context context, List<String> data) {
        super(R.layout.item_long_image, data);

        this.context = context;

        screenWidth = DisplayUtils.INSTANCE.getScreenWidth(context);
    }

    protected void bindImage(BaseViewHolder viewHolder, String imageUrl){
        ImageOnlyBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if(binding != null){

            // Each path goes through buildResizedImageUrl with 1024, and the cached screenWidth is
            // passed as the target size.
            ImageLoaderUtils.loadImage2Size(getContext(),  AppCacheManager.getInstance().getCompanyId(), binding.imageView, AppHelper.buildResizedImageUrl(imageUrl, 1024), screenWidth);

            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, String object) {
        bindImage(holder, object);
    }

    public void refreshScreenWidth(){
        screenWidth = DisplayUtils.INSTANCE.getScreenWidth(context);
        // Every row is rebound so images already shown are loaded again at the new width.
        notifyDataSetChanged();
    }
}
