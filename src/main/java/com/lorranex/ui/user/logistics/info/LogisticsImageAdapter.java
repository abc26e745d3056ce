/*
 * Shows the receipt images of a delivery from a list of URL strings, binding each row to a
 * thumbnail form of its URL.
 */
package com.lorranex.ui.user.logistics.info;

import android.support.v4.app.databinding.ImageUrlBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

public class LogisticsImageAdapter extends BaseAdapter<String, BaseViewHolder> {
    public LogisticsImageAdapter() {
        super(R.layout.item_logistics_image);
    }

    protected void bindImage(BaseViewHolder holder, String imageUrl) {
        ImageUrlBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            // The row gets AppHelper's thumbnail URL, while the adapter's list keeps the strings
            // as given, and those strings are what the preview screen receives.
            binding.setText(AppHelper.getThumbnailUrl(imageUrl));
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, String o) {
        bindImage(baseViewHolder,o);
    }
}
