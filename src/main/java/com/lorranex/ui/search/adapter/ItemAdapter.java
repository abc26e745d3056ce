/*
 * Tag list adapter that keeps the selected rows as a list of layout positions stored as strings.
 * convertView highlights a row whose position is in that list, and setPosition toggles one
 * position and redraws that row.
 */
package com.lorranex.ui.search.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemSearchTagBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ItemAdapter extends BaseAdapter<String, BaseViewHolder> {
    /**
     * Positions are compared as decimal strings, so "3" matches layout position 3.
     */
    private List<String> positions;

    /**
     * A given selectItem list is kept as the same object, so toggles also change the caller's
     * list. With null, row 0 starts selected.
     */
    public ItemAdapter(@Nullable List<String> data,List<String> selectItem) {
        super(R.layout.item_search_tag,data);
        if(selectItem!=null)
            positions=selectItem;
        else {
            positions=new ArrayList<>();
            positions.add("0");
        }
    }

    public void setPosition(String position) {
        if (positions.contains(position))
            positions.remove(position);
        else
            positions.add(position);
        // position must parse as an int, and it is parsed only after the list has already been
        // changed.
        notifyItemChanged(Integer.parseInt(position));
    }

    public List<String> getPositions() {
        return positions;
    }

    @Override
    protected void convertView(BaseViewHolder helper, String item) {
        ItemSearchTagBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if(binding!=null){
            binding.setStr(item);
            if(positions.contains(String.valueOf(helper.getLayoutPosition())))
                binding.textview.setBackgroundResource(R.drawable.shape_oval_rectangle_primary);
            else
                binding.textview.setBackgroundColor(Color.TRANSPARENT);
            binding.executePendingBindings();
        }
    }
}
