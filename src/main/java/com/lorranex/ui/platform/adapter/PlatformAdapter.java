/*
 * Renders platform keywords as a row of selectable tabs: the selected one shows the primary colour
 * on a hollow rounded background, the rest white text on a transparent background. The selection
 * is kept here as a position rather than in the data, and changing it rebinds every row.
 */
package com.lorranex.ui.platform.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.PlatformKeyword;
import com.lorranex.databinding.ItemPlatformBinding;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * @Description: 平台
 */
public class PlatformAdapter extends BaseAdapter<PlatformKeyword, BaseViewHolder> {

    /**
     * Index into getData(), starting at the first item; callers must keep it within the list size
     * because getCurrentPlatform indexes the list with it directly.
     */
    private int selectedItem = 0;

    public PlatformAdapter(@Nullable List<PlatformKeyword> data) {
        super(R.layout.item_platform, data);
    }

    public void setSelectedItem(int postion) {
        this.selectedItem = postion;
        // Rebinding all rows lets both the previously selected tab and the new one update their
        // styling.
        notifyDataSetChanged();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public PlatformKeyword getCurrentPlatform() {
        return getData().get(selectedItem);
    }

    @Override protected void convertView(BaseViewHolder helper, PlatformKeyword item) {
        ItemPlatformBinding platformBinding = DataBindingUtil.getBinding(helper.itemView);
        if (platformBinding != null){
            platformBinding.setTitle(item.name);
            // Matched against the layout position, so with selectedItem 2 only the third row gets
            // the highlight.
            if (selectedItem == helper.getLayoutPosition()) {
                platformBinding.tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                platformBinding.tvText.setBackgroundResource(R.drawable.shape_oval_rectangle_primary_hollow_20);
            } else {
                platformBinding.tvText.setTextColor(Color.WHITE);
                platformBinding.tvText.setBackgroundColor(Color.TRANSPARENT);
            }
            platformBinding.executePendingBindings();
        }
    }
}
