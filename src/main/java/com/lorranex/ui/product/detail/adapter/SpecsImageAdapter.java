/*
 * Shows each product variant as a thumbnail captioned with its property values, and outlines the
 * one at currentPosition, which starts at none. A full bind sets the image, the caption and the
 * frame. switchPosition sends the STATE_SELECTED payload, which onBindViewHolder answers by
 * repainting only the fl_bg background of the affected rows. getName builds the caption by joining
 * the non-empty valueDesc entries.
 */
package com.lorranex.ui.product.detail.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.ProductAndProerty;
import com.lorranex.common.model.ProductProperty;
import com.lorranex.databinding.ItemSpecsImageBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpecsImageAdapter extends BaseAdapter<ProductAndProerty, BaseViewHolder> {
    /**
     * Payload for selection-only rebinds. It is public, so callers can send it too.
     */
    public final static int STATE_SELECTED = 100;
    /**
     * An index of -1 means no variant is outlined at first.
     */
    private int currentPosition = -1;

    public SpecsImageAdapter(){
        super(R.layout.item_specs_image);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // An empty payload list means a full bind through convertView.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position);
        } else {
            // Only the first payload is examined, and any value other than the Integer 100 is
            // ignored.
            Object obj = payloads.get(0);
            if (obj instanceof Integer && ((Integer) obj) == STATE_SELECTED) {
                View flBg = holder.getView(R.id.fl_bg);
                if (holder.getLayoutPosition() == currentPosition) {
                    flBg.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
                } else {
                    flBg.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, ProductAndProerty item) {
        ItemSpecsImageBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            // Only thumbnailImage is used here, with no fallback image.
            binding.setUrl(YunJiaJuUtils.getThumbnailUrl(item.thumbnailImage, 300));
            binding.setText(getName(item));
            if (holder.getLayoutPosition() == currentPosition){
                binding.flBg.setBackgroundResource(R.drawable.shape_rectangle_primary_hollow);
            } else {
                binding.flBg.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.executePendingBindings();
        }
    }

    /**
     * Joins each non-empty valueDesc with " | " and then drops the trailing three-character
     * separator. For example, the values Red, an empty value and Large produce "Red | Large | ",
     * which trims to "Red | Large". A null item, a null or empty list, or a list with no values
     * gives an empty caption.
     */
    private String getName(ProductAndProerty proerty){
        if (proerty != null && proerty.propertyList != null && proerty.propertyList.size() > 0){
            StringBuilder sb = new StringBuilder();
            for (ProductProperty model : proerty.propertyList){
                if (!TextUtils.isEmpty(model.valueDesc)){
                    sb.append(model.valueDesc).append(" | ");
                }
            }

            // The length check stops substring from going negative when every valueDesc was empty.
            if (sb.length() > 0){
                return sb.substring(0, sb.length() - 3);
            }
        }
        return "";
    }

    public void switchPosition(int position){
        if (currentPosition != position){
            int beforePosition = currentPosition;
            currentPosition = position;
            // Both rows are rebound with the payload. For example, moving from 1 to 4 clears row
            // 1's frame and draws row 4's.
            notifyItemChanged(beforePosition, STATE_SELECTED);
            notifyItemChanged(currentPosition, STATE_SELECTED);
        }
    }
}
