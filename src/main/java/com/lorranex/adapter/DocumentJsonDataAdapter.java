/*
 * Lists key/value rows: the adapter's list supplies the keys in display order and the map supplies
 * the value shown beside each key.
 */
package com.lorranex.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemDocumentJsonDataBinding;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class DocumentJsonDataAdapter extends BaseAdapter<String, BaseViewHolder> {

    private Map<String, String> data;

    public DocumentJsonDataAdapter(@Nullable List<String> data, Map<String, String> data1) {
        super(R.layout.item_document_json_data,data);
        this.data = data1;
    }

    @Override
    protected void convertView(BaseViewHolder helper, String item) {
        // Null when the item view was never bound; BaseAdapter binds every item view when its
        // holder is created, so rows from this adapter have a binding.
        ItemDocumentJsonDataBinding dataBinding = DataBindingUtil.getBinding(helper.itemView);
        if(dataBinding!=null){
            dataBinding.tvKey.setText(item);
            dataBinding.tvValue.setText(data.get(item));
            // Runs any pending binding expressions right away instead of waiting for the next
            // frame.
            dataBinding.executePendingBindings();
        }
    }
}
