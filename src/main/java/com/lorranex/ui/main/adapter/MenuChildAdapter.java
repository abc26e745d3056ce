/*
 * Shows a list of Menu entries and highlights the entry at index position with a visible point
 * icon, primary-colour text and the selected background; every other entry gets white text and the
 * normal background. FastMenuAdapter creates one of these for each of its rows and sets the
 * highlighted index through setPosition().
 */
package com.lorranex.ui.main.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import com.lorranex.databinding.ItemMenuChildBinding;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MenuChildAdapter extends BaseAdapter<Menu, BaseViewHolder> {
    /**
     * -1 means no entry is highlighted, since layout positions start at 0.
     */
    private int position = -1;

    public MenuChildAdapter(@Nullable List<Menu> data) {
        super(R.layout.item_menu_child, data);
    }

    public MenuChildAdapter() {
        super(R.layout.item_menu_child);
    }

    @Override
    protected void convertView(BaseViewHolder helper, Menu item) {
        ItemMenuChildBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setMenu(item);
            // The highlighted index is compared with the holder's layout position, so the colours
            // and icon follow whichever entry is drawn there.
            if (position == helper.getLayoutPosition()) {
                binding.ivPoint.setVisibility(View.VISIBLE);
                binding.tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                binding.tvText.setBackgroundResource(R.drawable.textview_fast_menu_bg_selected);
            } else {
                binding.ivPoint.setVisibility(View.GONE);
                binding.tvText.setTextColor(Color.WHITE);
                binding.tvText.setBackgroundResource(R.drawable.textview_fast_menu_bg_normal);
            }

            binding.executePendingBindings();
        }
    }

    /**
     * The whole list is redrawn because both the old and new entries change. An index outside the
     * list highlights nothing.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
