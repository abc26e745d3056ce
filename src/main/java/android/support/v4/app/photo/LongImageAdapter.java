package android.support.v4.app.photo;

import android.content.Context;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.ImageOnlyBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzf.easyfloat.utils.DisplayUtils;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.xintui.R;
import android.support.v4.app.helper.SessionManager;

import java.util.List;

/**
 * Long images are drawn at screen width. The width is cached and read again only by
 * refreshScreenWidth.
 */
public class LongImageAdapter extends BaseMenuAdapter {
    private Context context;
    private int screenWidth;
    public LongImageAdapter(Context context, List<String> data) {
        super(R.layout.item_long_image, data);

        this.context = context;

        screenWidth = DisplayUtils.INSTANCE.getScreenWidth(context);
    }

    protected void bindImage(BaseViewHolder viewHolder, String imageUrl){
        ImageOnlyBinding binding = DataBindingUtil.b(viewHolder.itemView);
        if(binding != null){

            // Asks for a resized image 1024 wide, then scales it to the cached screen width.
            ImageLoadUtils.loadImageWithWidth(e(),  SessionManager.getInstance().getCompanyId(), binding.imageView, AppHelper.buildResizedImageUrl(imageUrl, 1024), screenWidth);

            binding.b();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object object) {
        bindImage(holder, (String) object);
    }

    /**
     * Call this after the screen width changes, such as on rotation, so every row is laid out
     * again at the new width.
     */
    public void refreshScreenWidth(){
        screenWidth = DisplayUtils.INSTANCE.getScreenWidth(context);
        notifyDataSetChanged();
    }
}
