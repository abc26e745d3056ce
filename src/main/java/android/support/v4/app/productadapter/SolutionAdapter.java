/*
 * Lists ObjectInfo names with at most one selected row, where -1 means none. convertInfo sets the
 * name and picks the selected or normal container background by comparing the layout position with
 * selectedPosition. replaceItems clears the selection before passing the list on, and
 * toggleSelection selects a new row or deselects the current one.
 */
package android.support.v4.app.productadapter;

import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.SolutionBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.ObjectInfo;
import com.lorranex.xintui.R;

import java.util.List;

public class SolutionAdapter extends BaseMenuAdapter {
    private int selectedPosition = -1;
    public SolutionAdapter() {
        super(R.layout.item_solution);
    }

    protected void convertInfo(BaseViewHolder holder,ObjectInfo item){
        SolutionBinding binding = (SolutionBinding) DataBindingUtil.b(holder.itemView);
        if (binding!=null){
            binding.setName(item.objectName);
            binding.container.setBackgroundResource(selectedPosition==holder.getLayoutPosition() ? R.drawable.item_proerty_selected : R.drawable.item_proerty_normal);
            binding.b();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object data) {
        convertInfo(baseViewHolder, (ObjectInfo) data);
    }

    public void replaceItems(List<ObjectInfo> items){
        // New items start with nothing selected.
        selectedPosition = -1;
        a(items);
    }

    /**
     * Returns true when a row became selected and false when the current row was toggled again and
     * deselected. Example: with 2 selected, toggling 4 gives 4 and refreshes rows 4 and 2;
     * toggling 4 again gives -1 and refreshes row 4.
     */
    public boolean toggleSelection(int position){
        int oldPosition = selectedPosition;
        if (selectedPosition!=position){
            selectedPosition = position;
            notifyItemChanged(position);
            notifyItemChanged(oldPosition);
            return true;
        }else{
            selectedPosition = -1;
            notifyItemChanged(oldPosition);
            return false;
        }
    }
}
