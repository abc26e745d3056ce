/*
 * Shows a row of child product thumbnails and outlines one of them as selected, using an index
 * held in the adapter. During a bind, the item at that index gets a hollow primary-colored frame
 * and every other item gets a transparent background. resetData and setPosition change the index,
 * and setPosition asks the list to rebind only the rows whose frame changes.
 */
package com.lorranex.ui.product.detail.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.ProductAndProerty;
import android.support.v4.app.databinding.FrameImageBaseBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

public class ChildProductAdapter extends BaseAdapter<ProductAndProerty, BaseViewHolder> {
    /**
     * Index of the outlined row. It starts at 0, so the first row is outlined until setPosition
     * picks another.
     */
    private int position;

    public ChildProductAdapter(){
        super(R.layout.item_child_product);
    }

    @Override
    protected void convertView(BaseViewHolder holder, ProductAndProerty item) {
        FrameImageBaseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            // Uses defaultImage and falls back to thumbnailImage only when defaultImage is null or
            // empty.
            binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(TextUtils.isEmpty(item.defaultImage) ? item.thumbnailImage : item.defaultImage));
            if (holder.getLayoutPosition() == position){
                binding.frameLayout.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
            } else {
                binding.frameLayout.setBackgroundColor(Color.TRANSPARENT);
            }
            // Applies the new image URL and background to the binding right away, instead of
            // waiting for the binding's next scheduled pass.
            binding.executePendingBindings();
        }
    }

    public void resetData(List<ProductAndProerty> datas){
        // The index is reset before the new list is installed, so the new list is drawn with its
        // first row outlined.
        this.position = 0;
        setNewInstance(datas);
    }

    public boolean setPosition(int position){
        if (this.position != position){
            // Both the old and the new index are rebound, so the old frame is cleared and the new
            // one drawn. For example, moving from 2 to 5 rebinds rows 2 and 5 only. When the index
            // is already selected, nothing is rebound and false is returned.
            int beforeShowPosition = this.position;
            this.position = position;

            notifyItemChanged(beforeShowPosition);
            notifyItemChanged(position);
            return true;
        }

        return false;
    }
}
