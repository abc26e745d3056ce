/*
 * List adapter for categories that highlights one row as selected. While binding, the stored
 * position is compared with each row's layout position. The matching row gets a gray fill with
 * white text and icon, and every other row gets a white fill with gray text and icon. Changing the
 * selection through setPosition rebinds all rows so that both the old and new rows repaint.
 */
package com.lorranex.weight.dialogs.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.databinding.ItemCategoryBinding;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.Category;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CategoryAdapter extends BaseAdapter<Category, BaseViewHolder> {

    public CategoryAdapter(@Nullable List<Category> data) {
        super(R.layout.item_category, data);
    }

    /**
     * Defaults to 0, so the first row shows as selected before any call to setPosition; a value
     * matching no row leaves nothing highlighted.
     */
    private int position = 0;

    public void setPosition(int position) {
        this.position = position;
        // A full refresh is used because the adapter does not remember the previously selected
        // row, and both that row and the new one must repaint.
        notifyDataSetChanged();
    }

    public int getPosition() {
        return position;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void convertView(BaseViewHolder helper, Category item) {
        // getBinding gives null when no binding is attached to the item view, in which case the
        // row is left as it was.
        ItemCategoryBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.mButton.setText(item.name);
            ImageLoaderUtils.loadImageDrawable(getContext(), binding.mButton, YunJiaJuUtils.getImageUrl(item.defaultImage));
            if (position == helper.getLayoutPosition()) {
                binding.mButton.setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray));
                binding.mButton.setTextColor(Color.parseColor("#FFFFFF"));
                binding.mButton.setIconTint(ContextCompat.getColorStateList(getContext(), R.color.white));
            } else {
                binding.mButton.setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.white));
                binding.mButton.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                binding.mButton.setIconTint(ContextCompat.getColorStateList(getContext(), R.color.gray));
            }
            // Applies the pending binding changes at once, so a recycled row does not briefly show
            // the previous item's values.
            binding.executePendingBindings();

        }
    }
}
