/*
 * Shows Photo items as full images in a vertical list and reports taps to an IPageListener.
 * bindPhoto builds each image URL, optionally adding the string from LiveDataManager, and loads it
 * with the crop loader in mode 2 or the plain loader in any other mode. Tapping the photo, scale
 * or error view calls onImageClick, which forwards the tap to the listener.
 */
package android.support.v4.app.photo;

import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.listener.IPageListener;
import android.support.v4.app.databinding.ImageDetailBaseBinding;
import com.lorranex.common.manager.LiveDataManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Photo;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.GlideUtils;
import com.lorranex.xintui.R;

import java.util.List;

public class PhotoAdapter extends BaseAdapter<Photo, BaseViewHolder> {

    /**
     * When true, the string from LiveDataManager.getWaterImageStr() is appended to each
     * logoPhotoUrl before it is made absolute.
     */
    private boolean withSuffix;
    /**
     * Only the value 2 has a meaning here: it picks loadBigImageCrop, and every other value picks
     * loadBigImage.
     */
    private int mode;
    private IPageListener pageClickListener;

    public PhotoAdapter(List<Photo> data, int mode, boolean withSuffix, IPageListener pageClickListener) {
        super(R.layout.item_vertical_image, data);
        this.mode = mode;
        this.withSuffix = withSuffix;
        this.pageClickListener = pageClickListener;
    }



    protected void bindPhoto(BaseViewHolder viewHolder, Photo photo){
        ImageDetailBaseBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);

        if(binding != null){
            // Hidden at the start of each bind so a recycled row does not keep the visibility it
            // had for an earlier photo.
            binding.photoView.setVisibility(View.GONE);

            if(this.mode == 2){
                // The suffix is added to the raw path first and the result is then made absolute;
                // with withSuffix false the path is used unchanged.
                GlideUtils.loadBigImageCrop(getContext(), AppHelper.toAbsoluteUrl(photo.logoPhotoUrl + (withSuffix ? LiveDataManager.getInstance().getWaterImageStr() : "")), R.drawable.assets_images_product_detail_fail, binding.photoView, binding.scaleImageView , binding.ivErr ,binding.progress);
            } else {
                GlideUtils.loadBigImage(getContext(), AppHelper.toAbsoluteUrl(photo.logoPhotoUrl + (withSuffix ? LiveDataManager.getInstance().getWaterImageStr() : "")), R.drawable.assets_images_product_detail_fail, binding.photoView, binding.scaleImageView ,binding.ivErr ,binding.progress);
            }
            // Listeners are set on every bind, replacing those left by the row's previous photo,
            // and all three views lead to the same page tap.
            binding.scaleImageView.setOnClickListener(v -> {
                onImageClick(v);
            });

            binding.photoView.setOnClickListener(v -> {
                onImageClick(v);
            });

            binding.ivErr.setOnClickListener(v -> {
                onImageClick(v);
            });

            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, Photo object) {
        bindPhoto(holder, object);
    }

    private void onImageClick(View view) {
        // With no listener, taps are ignored.
        if (null != pageClickListener) {
            pageClickListener.onPageClick();
        }
    }
}
