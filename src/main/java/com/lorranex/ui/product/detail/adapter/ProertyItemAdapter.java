/*
 * Lists mixed BaseModel rows as labelled chips, with one selected and an optional count badge.
 * convertView picks the label and the count from the runtime type, which is a document relation, a
 * solution relation, a solution item or a title model. An index held in the adapter decides
 * between the selected and the normal background. resetData, setPosition and isSelected set and
 * read that index.
 */
package com.lorranex.ui.product.detail.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductDocumentRelation;
import com.lorranex.common.model.ProductSolutionItem;
import com.lorranex.common.model.ProductSolutionRelation;
import com.lorranex.common.model.ProductTitleModel;
import com.lorranex.databinding.ItemProertyBinding;

import java.util.List;

public class ProertyItemAdapter extends BaseAdapter<BaseModel, BaseViewHolder> {
    /**
     * Index of the selected chip, 0 at first.
     */
    private int position;

    public ProertyItemAdapter(){
        super(R.layout.item_proerty);
    }

    @Override
    protected void convertView(BaseViewHolder holder, BaseModel item) {
        ItemProertyBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            // The count stays 0 for document relations, so those rows never show a badge.
            int size = 0;
            if (item instanceof ProductDocumentRelation){
                ProductDocumentRelation model = (ProductDocumentRelation)item;
                binding.setText(model.getShowName());
            } else if (item instanceof ProductSolutionRelation){
                ProductSolutionRelation model = (ProductSolutionRelation) item;
                // The count comes from the model's number field.
                size = model.number;

                // A type of 1 shows skuModel, and any other type shows the display name.
                binding.setText(model.type == 1 ? model.skuModel : model.getShowName());
            } else if (item instanceof ProductSolutionItem){
                ProductSolutionItem model = (ProductSolutionItem) item;
                // The count is the size of objectInfoList, or 0 when that list is null.
                size = model.objectInfoList != null ? model.objectInfoList.size() : 0;
                binding.setText(model.setMealName);
            } else if (item instanceof ProductTitleModel){
                ProductTitleModel model = (ProductTitleModel) item;
                size = model.getSize();
                binding.setText(model.getName());
            }
            binding.rlBg.setBackgroundResource(position == holder.getLayoutPosition() ?
                    R.drawable.item_proerty_selected: R.drawable.item_proerty_normal);

            // The badge appears only for counts above 1. For example, 1 hides it and 3 shows "3".
            if (size > 1){
                binding.tvNumber.setText(String.valueOf(size));
                binding.tvNumber.setVisibility(View.VISIBLE);
            } else {
                binding.tvNumber.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }
    }

    public void resetData(List<BaseModel> datas){
        // New data always opens with its first chip selected.
        this.position = 0;
        setNewInstance(datas);
    }

    /**
     * Rebinds the previously selected row and the new one, then returns true. When the index is
     * already selected it rebinds nothing and returns false.
     */
    public boolean setPosition(int position){
        if (this.position != position){
            int beforeShowPosition = this.position;
            this.position = position;

            notifyItemChanged(beforeShowPosition);
            notifyItemChanged(position);
            return true;
        }

        return false;
    }

    /**
     * True only for the index currently selected.
     */
    public boolean isSelected(int position){
        return this.position == position;
    }
}
