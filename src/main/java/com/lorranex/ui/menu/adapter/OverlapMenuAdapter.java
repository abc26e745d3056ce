/*
 * Binds each Menu item's thumbnail URL and name into its row and styles the title through the base
 * formatTextView; no size, opacity or corner values are applied here.
 */
package com.lorranex.ui.menu.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import android.support.v4.app.databinding.ItemMenuOverlapLayoutBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class OverlapMenuAdapter extends BaseAdapter<Menu, BaseViewHolder> {


    public OverlapMenuAdapter(@Nullable List<Menu> list) {
        super(R.layout.item_menu_overlap_layout, list);
    }

    @Override
    protected void convertView(BaseViewHolder helper, Menu item) {
        ItemMenuOverlapLayoutBinding binding= DataBindingUtil.getBinding(helper.itemView);
        if (binding==null){
            return;
        }
        // logoUrl goes through the thumbnail helper before binding, the same way the other menu
        // adapters handle it.
        binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoUrl));
        binding.setName(item.name);

        formatTextView(binding.tvTitle,item);
        binding.executePendingBindings();
    }
}
