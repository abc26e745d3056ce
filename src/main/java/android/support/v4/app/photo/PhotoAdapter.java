package android.support.v4.app.photo;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.callback2.PageClickListener;
import android.support.v4.app.databinding.ImageDetailBaseBinding;
import android.support.v4.app.manager.MainDataManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Photo;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.ImageLoader;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * Full-size image pager rows. A mode of 2 loads scaled images, and any other mode uses the plain
 * loader.
 */
public class PhotoAdapter extends BaseMenuAdapter {

    private boolean withSuffix;
    private int mode;
    private PageClickListener pageClickListener;

    public PhotoAdapter(List<Photo> data, int mode, boolean withSuffix, PageClickListener pageClickListener) {
        super(R.layout.item_vertical_image, data);
        this.mode = mode;
        this.withSuffix = withSuffix;
        this.pageClickListener = pageClickListener;
    }



    protected void bindPhoto(BaseViewHolder viewHolder, Photo photo){
        ImageDetailBaseBinding binding = DataBindingUtil.b(viewHolder.itemView);

        if(binding != null){
            // The photo view is hidden before each load, so a recycled row does not show the
            // previous image.
            binding.photoView.setVisibility(View.GONE);

            if(this.mode == 2){
                // With withSuffix set, the watermark URL is appended to the raw path before it is
                // made absolute.
                ImageLoader.loadScaledImage(e(), AppHelper.toAbsoluteUrl(photo.logoPhotoUrl + (withSuffix ? MainDataManager.getInstance().getWatermarkUrl() : "")), R.drawable.assets_images_product_detail_fail, binding.photoView, binding.scaleImageView , binding.ivErr ,binding.progress);
            } else {
                ImageLoader.loadImage(e(), AppHelper.toAbsoluteUrl(photo.logoPhotoUrl + (withSuffix ? MainDataManager.getInstance().getWatermarkUrl() : "")), R.drawable.assets_images_product_detail_fail, binding.photoView, binding.scaleImageView ,binding.ivErr ,binding.progress);
            }
            // All three views forward taps to the same page click, so a tap counts on the error
            // image as well as the loaded image.
            binding.scaleImageView.setOnClickListener(v -> {
                onImageClick(v);
            });

            binding.photoView.setOnClickListener(v -> {
                onImageClick(v);
            });

            binding.ivErr.setOnClickListener(v -> {
                onImageClick(v);
            });

            binding.b();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object object) {
        bindPhoto(holder, (Photo) object);
    }

    /**
     * The listener may be null, and in that case taps are ignored.
     */
    private void onImageClick(View view) {
        if (null != pageClickListener) {
            pageClickListener.onPageClick();
        }
    }
}
