/*
 * Shows each MaterialItem title as a label that can be toggled, and tracks which items are
 * selected. clickLabel adds or removes an item from the selection and redraws that row.
 * convertView styles each row by checking the selection, and removeAllSelectedItems empties it and
 * redraws every row.
 */
package com.lorranex.ui.product.add.note.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.MaterialItem;
import android.support.v4.app.databinding.LabelBinding;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends BaseAdapter<MaterialItem, BaseViewHolder> {

    /**
     * Membership is decided by MaterialItem equality, since remove and contains compare with
     * equals.
     */
    private List<MaterialItem> selectedItems = new ArrayList<>();
    private int COLOR_NORMAL = Color.rgb(128, 128, 128);

    public LabelAdapter() {
        super(R.layout.item_label);
    }

    public void removeAllSelectedItems() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void clickLabel(int position) {
        MaterialItem item = getItem(position);
        // remove returns false when the item was not selected, so one tap either deselects or
        // selects it.
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
        notifyItemChanged(position);
    }

    /**
     * Returns the adapter's own list, so edits by the caller change what is drawn.
     */
    public List<MaterialItem> getSelectedItems() {
        return selectedItems;
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, MaterialItem item) {
        LabelBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.tvLabel.setText(item.getTitle());
            if (selectedItems.contains(item)) {
                binding.tvLabel.setTextColor(Color.WHITE);
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rectangle_primary);
            } else {
                binding.tvLabel.setTextColor(COLOR_NORMAL);
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rectangle_hollow_gray);
            }
            binding.executePendingBindings();
        }
    }
}
