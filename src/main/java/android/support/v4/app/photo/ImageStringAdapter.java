/*
 * Shows a vertical list of images from string paths using the item_vertical_image layout.
 * convertView passes each path to bindImage, which resolves it to an absolute URL and hands it,
 * with the row's image, error and progress views, to GlideUtils.loadBigImage.
 */
package android.support.v4.app.photo;

import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.ImageDetailBaseBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.GlideUtils;
import com.lorranex.utils.Logger;
import com.lorranex.xintui.R;

import java.util.List;

public class ImageStringAdapter extends BaseAdapter<String, BaseViewHolder> {

    public ImageStringAdapter(List<String> data) {
        super(R.layout.item_vertical_image, data);
    }



    protected void bindImage(BaseViewHolder viewHolder, String imageUrl){
        ImageDetailBaseBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);

        if(binding != null){
            // photoView is hidden at the start of every bind, so a recycled row starts from the
            // same state before the new load.
            binding.photoView.setVisibility(View.GONE);

            Logger.log("===========" + AppHelper.toAbsoluteUrl(imageUrl));
            // The same absolute URL that was logged is loaded, with
            // assets_images_product_detail_fail passed as the failure drawable.
            GlideUtils.loadBigImage(getContext(), AppHelper.toAbsoluteUrl(imageUrl), R.drawable.assets_images_product_detail_fail, binding.photoView, binding.scaleImageView ,binding.ivErr ,binding.progress);

            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, String object) {
        bindImage(holder, object);
    }
}
