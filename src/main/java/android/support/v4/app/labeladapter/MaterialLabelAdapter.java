/*
 * Shows MaterialItem titles as labels that can be multi-selected. Selection is held as items, not
 * positions, in selectedItems; convertLabel paints a row white on primary when its item is in that
 * list and gray on hollow gray otherwise. toggleSelection flips one item and refreshes only its
 * row, while clearSelection empties the list and refreshes every row.
 */
package android.support.v4.app.labeladapter;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.LabelBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialLabelAdapter extends BaseMenuAdapter {


    /**
     * Membership is tested with equals through contains and remove, so two equal items share one
     * selection state.
     */
    private List<MaterialItem> selectedItems = new ArrayList<>();
    private int unselectedTextColor = Color.rgb(128, 128, 128);

    public MaterialLabelAdapter() {
        super(R.layout.item_label);
    }

    protected void convertLabel(BaseViewHolder holder, MaterialItem label) {
        LabelBinding binding = (LabelBinding) DataBindingUtil.b(holder.itemView);
        if (binding != null) {
            binding.tvLabel.setText(label.getTitle());
            if (selectedItems.contains(label)) {
                binding.tvLabel.setTextColor(Color.WHITE);
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rectangle_primary);
            } else {
                binding.tvLabel.setTextColor(unselectedTextColor);
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rectangle_hollow_gray);
            }
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object data) {
        convertLabel(baseViewHolder, (MaterialItem) data);
    }

    /**
     * Returns the live list, not a copy; changes made to it show up only after the next refresh.
     */
    public List<MaterialItem> getSelectedItems() {
        return selectedItems;
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        MaterialItem item = (MaterialItem) d(position);
        // remove returns false when the item was not selected, so this one call deselects a
        // selected item or selects an unselected one.
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
        notifyItemChanged(position);
    }
}
