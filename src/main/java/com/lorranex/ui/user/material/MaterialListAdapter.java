/*
 * Lists material categories by title and highlights the one row whose layout position equals
 * currentPosition with white text and a selected background. The other rows get gray text on a
 * transparent background. setPosition moves the highlight and redraws only the two affected rows.
 */
package com.lorranex.ui.user.material;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.databinding.ItemMaterialBinding;

public class MaterialListAdapter extends BaseAdapter<MaterialItem, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until a position is set.
     */
    private int currentPosition;

    public MaterialListAdapter() {
        super(R.layout.item_material);
    }

    @Override
    protected void convertView(BaseViewHolder helper, MaterialItem item) {
        ItemMaterialBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setName(item.getTitle());
            if (currentPosition == helper.getLayoutPosition()) {
                binding.tvName.setTextColor(Color.WHITE);
                binding.rlTitle.setBackgroundResource(R.drawable.shape_material_item_selected_bg);
            } else {
                binding.tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                binding.rlTitle.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.executePendingBindings();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Only stores the value and triggers no redraw, so the caller must refresh the list itself.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Moving the highlight from 2 to 5 rebinds rows 2 and 5 only. Passing the current position
     * does nothing.
     */
    public void setPosition(int position) {
        if (position != currentPosition) {
            int temp = currentPosition;
            currentPosition = position;
            notifyItemChanged(temp);
            notifyItemChanged(currentPosition);
        }
    }
}
