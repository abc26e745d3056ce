/*
 * Lists image URLs as thumbnails and outlines the one at currentPosition. A full bind goes through
 * convertView, which sets both the image and the frame. switchPosition instead sends the
 * STATE_SELECTED payload, and onBindViewHolder handles that by repainting only the fl_bg
 * background without touching the image. The effect is that changing the selection never reloads a
 * thumbnail.
 */
package com.lorranex.ui.product.detail.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.ProductImageBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FastImageAdapter extends BaseAdapter<String, BaseViewHolder> {
    /**
     * Index of the outlined row, 0 at first.
     */
    private int currentPosition = 0;

    /**
     * Payload value that marks a selection-only rebind. It is public, so callers can send the same
     * partial update.
     */
    public static final int STATE_SELECTED = 100;

    public FastImageAdapter(){
        super(R.layout.item_fast_image);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // An empty payload list means a full bind was requested, so it is handed to the base
        // class, which ends in convertView.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position);
        } else {
            // Only the first payload is examined. Anything other than the Integer 100 leaves the
            // row as it is.
            Object obj = payloads.get(0);
            if (obj instanceof Integer && ((Integer)obj) == STATE_SELECTED){
                View flBg = holder.getView(R.id.fl_bg);
                // Compares the holder's layout position with the stored index, the same check
                // convertView makes, so partial and full binds agree on which row is outlined.
                if (holder.getLayoutPosition() == currentPosition){
                    flBg.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
                } else {
                    flBg.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, String item) {
        ProductImageBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setImageUrl(YunJiaJuUtils.getThumbnailUrl(item, 300));
            if (holder.getLayoutPosition() == currentPosition){
                binding.flBg.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
            } else {
                binding.flBg.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.executePendingBindings();
        }
    }

    public void switchPosition(int position){
        if (currentPosition != position){
            int beforePosition = currentPosition;
            currentPosition = position;
            // Both calls carry the payload, so these rows take the partial path above. For
            // example, switching from 0 to 3 repaints the backgrounds of rows 0 and 3 and reloads
            // no image.
            notifyItemChanged(beforePosition, STATE_SELECTED);
            notifyItemChanged(currentPosition, STATE_SELECTED);
        }
    }


}
