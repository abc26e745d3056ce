/*
 * Backs a string list whose rows use the item_sample_add layout; convertView binds nothing, so
 * every row shows the layout unchanged.
 */
package com.lorranex.ui.user.statis.reserve.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;

public class AddAdapter extends BaseAdapter<String, BaseViewHolder> {

    public AddAdapter() {
        super(R.layout.item_sample_add);
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, String s) {

    }
}
