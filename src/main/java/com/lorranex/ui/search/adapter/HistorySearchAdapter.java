/*
 * Binds each search history string into the item_textview layout, showing it as 14sp text through
 * the data binding attached to the row view.
 */
package com.lorranex.ui.search.adapter;

import android.util.TypedValue;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemTextviewBinding;

/**
 * 搜索历史适配器
 */

public class HistorySearchAdapter extends BaseAdapter<String, BaseViewHolder> {


    public HistorySearchAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convertView(BaseViewHolder helper, String item) {

        // A row whose view has no data binding attached is skipped rather than failing.
        ItemTextviewBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if(binding!=null){
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            binding.tvName.setText(item);
            binding.executePendingBindings();
        }
    }
}
