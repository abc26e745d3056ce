/*
 * Binds search result menus with the same item layout and highlight rules as MenuChildAdapter: the
 * entry at index position gets the point icon, primary-colour text and selected background, while
 * the others are white on the normal background. setPosition() moves the highlight and redraws,
 * and reset() clears the stored index.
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

public class SearchMenuAdapter extends BaseAdapter<Menu, BaseViewHolder> {
    /**
     * -1 means no entry is highlighted.
     */
    private int position = -1;


    public SearchMenuAdapter() {
        super(R.layout.item_menu_child);
    }

    @Override
    protected void convertView(BaseViewHolder helper, Menu item) {
        ItemMenuChildBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setMenu(item);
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
     * Redraws every row so both the old and new entries update.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    /**
     * Only clears the stored index without notifying, so visible rows keep their highlight until
     * they are rebound.
     */
    public void reset() {
        this.position = -1;
    }
}
