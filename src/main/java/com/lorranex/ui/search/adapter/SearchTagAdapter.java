/*
 * Adapter for ProductTag chips that keeps its own copy of the selected tags. Each bound row gets a
 * primary background when its tag is selected and a gray one otherwise, with its text auto-sized
 * between 12sp and 14sp. setSelectedItem toggles a tag and redraws the given row, and
 * getSelecteItems returns the live selection list.
 */
package com.lorranex.ui.search.adapter;

import android.util.TypedValue;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.ProductTag;
import com.lorranex.databinding.ItemSearchTagViewBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchTagAdapter extends BaseAdapter<ProductTag, BaseViewHolder> {
    private List<ProductTag> selecteItems;

    public SearchTagAdapter(List<ProductTag> data, List<ProductTag> selecteItems) {
        super(R.layout.item_search_tag_view, data);
        // The selection is copied into a new list, so toggling here never alters the caller's
        // list. A null or empty argument starts with nothing selected.
        this.selecteItems = new ArrayList<>();
        if (selecteItems!=null&&selecteItems.size()>0)
            this.selecteItems.addAll(selecteItems);
    }

    public SearchTagAdapter(List<ProductTag> data) {
        this(data,null);
    }

    @Override
    protected void convertView(BaseViewHolder helper, ProductTag item) {
        ItemSearchTagViewBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.tvName.setText(item.name);
            // Selection is checked with List.contains, so it depends on how ProductTag defines
            // equals.
            binding.tvName.setBackgroundResource(selecteItems.contains(item)?R.drawable.shape_rectangle_primary_5:R.drawable.shape_rectangle_gray_80_5);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    binding.tvName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    binding.tvName,
                    12, 14, 1, TypedValue.COMPLEX_UNIT_SP);
            binding.executePendingBindings();
        }
    }

    public void setSelectedItem(int layoutPosition, ProductTag position) {
        if (selecteItems.contains(position))
            selecteItems.remove(position);
        else
            selecteItems.add(position);
        // layoutPosition is passed separately because the tag alone does not say which row to
        // refresh.
        notifyItemChanged(layoutPosition);
    }

    public List<ProductTag> getSelecteItems() {
        return selecteItems;
    }
}
