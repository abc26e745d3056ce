/*
 * Lists accounts by name and colors the one whose onlyId matches the selected id in colorPrimary,
 * with every other row gray.
 */
package com.lorranex.ui.order.adapter;

import android.graphics.Color;
import android.support.v4.app.databinding.TextOnlyBaseBinding;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.AccountDetail;

public class ShoppingGuideAdapter extends BaseAdapter<AccountDetail, BaseViewHolder> {

    /**
     * Defaults to "-1", the onlyId the order view model gives its "all" entry, so that entry is
     * highlighted until another is chosen.
     */
    private String onlyId = "-1";

    public ShoppingGuideAdapter() {
        super(R.layout.item_shopping_guide);
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, AccountDetail data) {
        TextOnlyBaseBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setText(data.name);
            if (onlyId.equals(data.onlyId)) {
                binding.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            } else {
                binding.textView.setTextColor(Color.GRAY);
            }
            binding.executePendingBindings();
        }
    }

    /**
     * Takes an onlyId rather than an index; every row is rebound so the old and new selection both
     * recolor.
     */
    public void setPosition(String onlyId) {
        this.onlyId = onlyId;
        notifyDataSetChanged();
    }
}
