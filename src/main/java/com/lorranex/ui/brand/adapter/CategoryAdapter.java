/*
 * Lists categories by name and highlights the row whose layout position matches the stored
 * selection, clearing the background of every other row.
 */
package com.lorranex.ui.brand.adapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.IdName;
import com.lorranex.databinding.ItemCategoryIdnameBinding;

public class CategoryAdapter extends BaseAdapter<IdName, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no row is highlighted until setPosition is given a valid
     * index.
     */
    private int position = -1;

    public CategoryAdapter() {
        super(R.layout.item_category_idname);
    }

    public void setPosition(int position) {
        // The whole list is rebound only when the index changes, so repeated calls with the same
        // index cost nothing.
        if (position != this.position) {
            this.position = position;
            notifyDataSetChanged();
        }
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void convertView(BaseViewHolder holder, IdName item) {
        ItemCategoryIdnameBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setName(item.name);
            if (position == holder.getLayoutPosition()) {
                binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.order_primary));
            }else {
                // Color 0 is fully transparent, so unselected rows show whatever lies behind them.
                binding.getRoot().setBackgroundColor(0);
            }
            binding.executePendingBindings();
        }
    }
}
