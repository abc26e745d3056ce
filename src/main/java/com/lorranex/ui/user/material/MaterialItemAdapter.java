package com.lorranex.ui.user.material;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.DeleteItemBaseBinding;

import androidx.databinding.g;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.MaterialItem;
import com.lorranex.xintui.R;

/**
 * List adapter that tracks one selected row, highlighted with white text and a selected
 * background.
 */
public class MaterialItemAdapter extends BaseMenuAdapter<MaterialItem> {
    private int selectedPosition;

    public MaterialItemAdapter() {
        super(R.layout.item_material);
    }

    /**
     * This only stores the index and triggers no rebind. It is meant for index shifts where the
     * row itself does not change.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialItem item) {
        DeleteItemBaseBinding binding = (DeleteItemBaseBinding) g.b(helper.itemView);
        if (binding != null) {
            binding.setText(item.getTitle());
            // The highlight is chosen by layout position. That is why MaterialActivity has to
            // adjust selectedPosition itself when a row above it is removed.
            if (selectedPosition == helper.getLayoutPosition()) {
                binding.titleText.setTextColor(-1);
                binding.titleLayout.setBackgroundResource(R.drawable.shape_material_item_selected_bg);
            } else {
                binding.titleText.setTextColor(androidx.core.content.a.c(getContext(), R.color.gray));
                binding.titleLayout.setBackgroundColor(0);
            }
            binding.b();
        }
    }

    /**
     * Both the old and new rows are rebound so only one row stays highlighted. Reselecting the
     * current position does nothing.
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
