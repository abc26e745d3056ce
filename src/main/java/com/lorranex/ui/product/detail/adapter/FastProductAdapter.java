/*
 * Lists ProductData items as thumbnails and outlines the current one, which can be preset through
 * the two-argument constructor. A full bind sets the image and the frame. switchPosition sends the
 * STATE_SELECTED payload so that onBindViewHolder only swaps the fl_bg background of the old and
 * new rows. Because selection changes go through the payload path, the images already loaded stay
 * in place.
 */
package com.lorranex.ui.product.detail.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.ProductData;
import android.support.v4.app.databinding.ThumbnailBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FastProductAdapter extends BaseAdapter<ProductData, BaseViewHolder> {
    /**
     * Index of the outlined row. It is 0 unless the list constructor supplies another value.
     */
    private int currentPosition = 0;

    /**
     * Payload marking a background-only rebind. It is private, so only switchPosition sends it.
     */
    private final static int STATE_SELECTED = 100;

    public FastProductAdapter(){
        super(R.layout.item_fast_product);
    }

    /**
     * Takes the initial list together with the index to outline first. That index is compared with
     * layout positions, so it should fall inside the list for any row to show the frame.
     */
    public FastProductAdapter(@Nullable List<ProductData> data, int currentPosition) {
        super(R.layout.item_fast_product, data);
        this.currentPosition = currentPosition;
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // No payload means a full bind, handled by the base class through convertView.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position);
        } else {
            // Only the first payload counts, and only the Integer 100 triggers the repaint.
            Object obj = payloads.get(0);
            if (obj instanceof Integer && ((Integer)obj) == STATE_SELECTED){
                View flBg = holder.getView(R.id.fl_bg);
                if (holder.getLayoutPosition() == currentPosition){
                    flBg.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
                } else {
                    flBg.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, ProductData item) {
        ThumbnailBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            // Prefers thumbnailImage and falls back to mainPhoto only when thumbnailImage is null
            // or empty.
            binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(TextUtils.isEmpty(item.thumbnailImage) ? item.mainPhoto : item.thumbnailImage));
            if (holder.getLayoutPosition() == currentPosition){
                binding.flBg.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
            } else {
                binding.flBg.setBackgroundColor(Color.TRANSPARENT);
            }
            // Pushes the image URL and background into the views immediately.
            binding.executePendingBindings();
        }
    }

    public void switchPosition(int position){
        if (currentPosition != position){
            int beforePosition = currentPosition;
            currentPosition = position;
            // The old row is notified first and then the new one, both with the payload. For
            // example, going from 1 to 4 clears row 1's frame and draws row 4's.
            notifyItemChanged(beforePosition, STATE_SELECTED);
            notifyItemChanged(currentPosition, STATE_SELECTED);
        }
    }
}
