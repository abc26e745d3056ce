/*
 * Shows one column of Menu rows for FastMenuAdapter, marking the row at selectedPosition with a
 * visible icon, the primary text color and the selected background. convertView casts each item to
 * Menu and calls bindMenu, which picks the styling by comparing the layout position with
 * selectedPosition. setSelectedPosition stores the index and rebinds every row.
 */
package android.support.v4.app.home;

import android.graphics.Color;
import com.lorranex.base.adapter.BaseAdapter;
import android.support.v4.app.databinding.MenuBinding2;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.Menu;
import com.lorranex.xintui.R;

public class MenuChildAdapter extends BaseAdapter {

    /**
     * -1 is never a layout position, so no row is marked until an index is set.
     */
    private int selectedPosition = -1;
    public MenuChildAdapter() {
        super(R.layout.item_menu_child);
    }

    protected void bindMenu(BaseViewHolder viewHolder, Menu menu){
        MenuBinding2 binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if(binding != null){
            binding.setMenu(menu);

            // All three view properties are set in both branches, so a recycled row never keeps
            // the look of the row it showed before.
            if(selectedPosition == viewHolder.getLayoutPosition()){
                binding.imageImageView.setVisibility(View.VISIBLE);
                binding.nameText.setTextColor(ContextCompat.getColor(getContext(), com.mobile.auth.R.color.colorPrimary));
                binding.nameText.setBackgroundResource(R.drawable.textview_fast_menu_bg_selected);
            } else {
                binding.imageImageView.setVisibility(View.GONE);
                binding.nameText.setTextColor(Color.WHITE);
                binding.nameText.setBackgroundResource(R.drawable.textview_fast_menu_bg_normal);
            }

            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder holder, Object object) {
        bindMenu(holder, (Menu) object);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Always rebinds the whole column, even when the index is unchanged.
        notifyDataSetChanged();
    }
}
