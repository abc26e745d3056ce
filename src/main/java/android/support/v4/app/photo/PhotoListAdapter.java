/*
 * Shows Photo items as a list of thumbnails with names, using the item_image_list layout.
 * convertView passes each photo to bindPhoto, which sets the thumbnail URL, the name and an
 * enabled flag on the row's binding.
 */
package android.support.v4.app.photo;

import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.FormBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Photo;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class PhotoListAdapter extends BaseAdapter<Photo, BaseViewHolder> {

    /**
     * Fixed when the adapter is built and applied to every row alike.
     */
    private boolean checked;

    public PhotoListAdapter(List<Photo> data, boolean checked) {
        super(R.layout.item_image_list, data);

        this.checked = checked;
    }



    protected void bindPhoto(BaseViewHolder viewHolder, Photo photo){
        FormBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);

        if(binding != null){
            // The row gets the thumbnail form of logoPhotoUrl, not the full image path.
            binding.setImageUrl(AppHelper.getThumbnailUrl(photo.logoPhotoUrl));

            binding.setText(photo.name);
            binding.setEnabled(checked);

            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, Photo object) {
        bindPhoto(holder, object);
    }
}
