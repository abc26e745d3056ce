/*
 * Lists ObjectInfo names as chips, with at most one selected. Selecting the chip that is already
 * selected clears the selection. An index of -1 stands for no selection, and resetData returns to
 * it.
 */
package com.lorranex.ui.product.detail.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.ObjectInfo;
import com.lorranex.databinding.ItemSolutionBinding;

import java.util.List;

public class SolutionItemAdapter extends BaseAdapter<ObjectInfo, BaseViewHolder> {
    /**
     * An index of -1 means nothing is selected, since it matches no layout position.
     */
    private int position = -1;

    public SolutionItemAdapter(){
        super(R.layout.item_solution);
    }

    @Override
    protected void convertView(BaseViewHolder holder, ObjectInfo item) {
        ItemSolutionBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setText(item.objectName);
            binding.rlBg.setBackgroundResource(position == holder.getLayoutPosition() ?
                    R.drawable.item_proerty_selected: R.drawable.item_proerty_normal);
            binding.executePendingBindings();
        }
    }

    /**
     * Works as a toggle. A different index selects that row, rebinds the new and old rows and
     * returns true. The same index clears the selection to -1, rebinds that row and returns false.
     * For example, calling it with 2 and then 2 again selects row 2 and then clears it.
     */
    public boolean setPosition(int position) {
        int beforePosition = this.position;
        if (this.position != position){
            this.position = position;

            notifyItemChanged(position);
            notifyItemChanged(beforePosition);

            return true;
        } else {
            this.position = -1;
            notifyItemChanged(beforePosition);
            return false;
        }
    }

    public void resetData(List<ObjectInfo> datas){
        // Clears the selection before the new list is installed.
        this.position = -1;
        setNewInstance(datas);
    }
}
