/*
 * Supplies rows from the item_sample_statis layout for a list of strings; convertView sets no
 * data, so each row keeps its inflated content.
 */
package com.lorranex.ui.user.statis.sample.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;

public class StatisAdapter extends BaseAdapter<String, BaseViewHolder> {

    public StatisAdapter() {
        super(R.layout.item_sample_statis);
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, String s) {

    }
}
