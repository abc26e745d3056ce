/*
 * Binds the material list rows and tracks which row is highlighted. Each row shows its title and
 * is drawn white on the selected background when its layout position equals selectedPosition, gray
 * on transparent otherwise. selectPosition redraws the old and new rows, while setSelectedPosition
 * only stores the index for callers that shift positions around a removal.
 */
package com.lorranex.ui.user.material;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.databinding.ItemMaterialBinding;
import com.lorranex.xintui.R;

public class MaterialItemAdapter extends BaseAdapter<MaterialItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is drawn as selected before any explicit selection.
     */
    private int selectedPosition;

    public MaterialItemAdapter() {
        super(R.layout.item_material);
    }

    /**
     * Does not redraw anything; the row removal that follows triggers the rebinding.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convertView(BaseViewHolder helper, MaterialItem item) {
        ItemMaterialBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setName(item.getTitle());
            // Compares with the holder's current layout position, so the highlight follows the
            // index rather than a particular item.
            if (selectedPosition == helper.getLayoutPosition()) {
                binding.tvName.setTextColor(Color.WHITE);
                binding.rlTitle.setBackgroundResource(R.drawable.shape_material_item_selected_bg);
            } else {
                binding.tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                binding.rlTitle.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.executePendingBindings();
        }
    }

    /**
     * Does nothing when the position is unchanged. Otherwise both rows are redrawn, the old one to
     * clear its highlight and the new one to gain it.
     */
    public void selectPosition(int position) {
        if (position != selectedPosition) {
            int old = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(old);
            notifyItemChanged(selectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
