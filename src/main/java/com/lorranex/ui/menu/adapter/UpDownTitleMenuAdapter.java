/*
 * Binds menu entries to rows with an image and a title, passing logoUrl through
 * YunJiaJuUtils.getThumbnailDefaultUrl and styling the title with the inherited formatTextView.
 * Unlike the other up-down adapters it sets no opacity and does no sizing.
 */
package com.lorranex.ui.menu.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Menu;
import com.lorranex.databinding.ItemMenuUpDownLayoutBinding;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class UpDownTitleMenuAdapter extends BaseAdapter<Menu, BaseViewHolder> {

    public UpDownTitleMenuAdapter(@Nullable List<Menu> data) {
        super(R.layout.item_menu_up_down_layout, data);
    }

    @Override
    protected void convertView(BaseViewHolder vh, Menu item) {
        ItemMenuUpDownLayoutBinding binding = DataBindingUtil.getBinding(vh.itemView);
        if (binding != null) {
            if (item != null) {
                vh.itemView.setVisibility(View.VISIBLE);
                binding.setImageUrl(YunJiaJuUtils.getThumbnailDefaultUrl(item.logoUrl));
                binding.setName(item.name);
                formatTextView(binding.tvTitle, item);
            } else {
                // A null item hides the row; it is made visible again when the holder
                // is rebound to a real item.
                vh.itemView.setVisibility(View.GONE);
            }
            // Runs the pending binding right away so a rebound holder shows the new values in the
            // same frame.
            binding.executePendingBindings();
        }
    }
}
