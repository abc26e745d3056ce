/*
 * Shows ProductDocumentRelation titles as tags, with at most one selected, and choosing the
 * selected tag again clears it. setPostion also writes the new index, or -1, into the caller's map
 * under the given name, so that map keeps the selection for each name.
 */
package com.lorranex.ui.product.detail.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.ProductDocumentRelation;
import com.lorranex.databinding.ItemProductTagBinding;

import java.util.Map;

public class TagAdapter extends BaseAdapter<ProductDocumentRelation, BaseViewHolder> {
    /**
     * An index of -1 means no tag is selected.
     */
    private int postion = -1;

    /**
     * The map passed to the constructor, which setPostion writes into on every call.
     */
    private Map<String, Integer> positions;

    public TagAdapter(Map<String, Integer> map){
        super(R.layout.item_product_tag);
        this.positions = map;
    }

    @Override
    protected void convertView(BaseViewHolder holder, ProductDocumentRelation item) {
        ItemProductTagBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setTitle(item.title);

            if (postion == holder.getLayoutPosition()){
                binding.tvTag.setBackgroundResource(R.drawable.shape_product_tag_selected);
            } else {
                binding.tvTag.setBackgroundResource(R.drawable.shape_product_tag_normal);
            }
            binding.executePendingBindings();
        }
    }

    public void setPostion(String name, int postion) {
        // Works as a toggle. For example, with 2 selected, setPostion("x", 2) gives -1 and stores
        // x to -1, while setPostion("x", 4) gives 4 and stores x to 4.
        this.postion = postion == this.postion ? -1 : postion;
        positions.put(name, this.postion);
        // Rebinds every row instead of only the old and new index.
        notifyDataSetChanged();
    }

    public int getPostion() {
        return postion;
    }
}
