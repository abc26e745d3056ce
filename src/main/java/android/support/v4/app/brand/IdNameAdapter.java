/*
 * Shows IdName rows as a single-choice list, highlighting the row at selectedPosition. convertView
 * calls bindIdName for each row, which sets the text and paints the root view's background.
 * setSelectedPosition stores a new choice and rebinds every row, so the old highlight is cleared
 * and the new one drawn in one pass.
 */
package android.support.v4.app.brand;

import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.ItemCategoryIdnameBinding;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.IdName;
import com.lorranex.xintui.R;

public class IdNameAdapter extends BaseAdapter<IdName, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row starts highlighted.
     */
    private int selectedPosition = -1;
    public IdNameAdapter() {
        super(R.layout.item_category_idname);
    }

    protected void bindIdName(BaseViewHolder viewHolder, IdName idName){
        ItemCategoryIdnameBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if(binding != null){
            binding.setRemark(idName.name);
            View indicator = binding.getRoot();
            // 0 is a fully transparent color, so rows other than the selected one show no
            // background; it is set on every bind so a recycled row loses an old highlight.
            int color = 0;
            if(selectedPosition == viewHolder.getLayoutPosition()){
                color = ContextCompat.getColor(getContext(), R.color.order_primary);
            }
            indicator.setBackgroundColor(color);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, IdName object) {
        bindIdName(holder, object);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Passing the current value does nothing, which avoids a full rebind when the same row is
        // chosen again.
        if(selectedPosition != this.selectedPosition){
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }
}
