/*
 * One list that shows four kinds of BaseModel rows, each with a label and an optional count badge,
 * plus one selected row. convertModel picks the label and count by runtime type, draws the
 * selected or normal container background, and shows the count only when it exceeds 1.
 * replaceItems resets the selection to the first row, selectPosition moves it and refreshes the
 * two rows involved, and isSelected compares an index with the stored one.
 */
package android.support.v4.app.productadapter;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.AbstractTypeNumberBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.BaseModel;
import com.lorranex.common.model.ProductDocumentRelation;
import com.lorranex.common.model.ProductSolutionItem;
import com.lorranex.common.model.ProductSolutionRelation;
import com.lorranex.common.model.ProductTitleModel;
import com.lorranex.xintui.R;

import java.util.List;

public class ProductItemAdapter extends BaseMenuAdapter {
    /**
     * An int field starts at 0, so the first row is highlighted before any selection call.
     */
    private int selectedPosition;

    public ProductItemAdapter() {
        super(R.layout.item_proerty);
    }

    protected void convertModel(BaseViewHolder holder, BaseModel model){
        AbstractTypeNumberBinding binding = (AbstractTypeNumberBinding) DataBindingUtil.b(holder.itemView);
        if (binding!=null){
            // Stays 0 for ProductDocumentRelation rows, so they never show a badge; a model of
            // none of the four types gets no label from this method and no badge.
            int number = 0;
            if(model instanceof ProductDocumentRelation){
                binding.setValue(((ProductDocumentRelation) model).getShowName());
            }else  if (model instanceof ProductSolutionRelation){
                ProductSolutionRelation item = (ProductSolutionRelation)model;
                number = item.number;
                // Relations of type 1 show their skuModel instead of the display name.
                String value = item.type==1 ? item.skuModel : item.getShowName();
                binding.setValue(value);
            }else if (model instanceof ProductSolutionItem){
                ProductSolutionItem item = (ProductSolutionItem)model;
                // A null objectInfoList counts as 0 items.
                if (item.objectInfoList!=null)number = item.objectInfoList.size();
                String value = item.setMealName;
                binding.setValue(value);
            }else if (model instanceof ProductTitleModel){
                ProductTitleModel item = (ProductTitleModel)model;
                number = item.getSize();
                String value = item.getName();
                binding.setValue(value);
            }
            binding.container.setBackgroundResource(selectedPosition==holder.getLayoutPosition() ? R.drawable.item_proerty_selected : R.drawable.item_proerty_normal);
            // Example: a solution item with 3 objects shows a badge of 3, while a count of 1 or 0
            // hides the badge.
            if (number>1){
                binding.description.setText(String.valueOf(number));
                binding.description.setVisibility(View.VISIBLE);
            }else{
                binding.description.setVisibility(View.GONE);
            }
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object data) {
        convertModel(baseViewHolder, (BaseModel) data);
    }

    /**
     * The selection goes back to the first row before the new items are passed on.
     */
    public void replaceItems(List<BaseModel> items){
        selectedPosition = 0;
        a(items);
    }

    /**
     * Returns true when the selection moved, after refreshing the old and new rows; choosing the
     * current row returns false and refreshes nothing.
     */
    public boolean selectPosition(int position){
        if (selectedPosition!=position){
            int oldPos = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(selectedPosition);
            return true;
        }
        return false;
    }

    public boolean isSelected(int position){
        return selectedPosition==position;
    }
}
