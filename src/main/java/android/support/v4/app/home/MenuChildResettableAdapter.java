/*
 * Shows Menu rows with the same selected and normal styling as MenuChildAdapter, plus a reset that
 * clears the choice. convertView casts each item to Menu and calls bindMenu, which compares the
 * row's layout position with selectedPosition. setSelectedPosition stores the index and rebinds
 * all rows, while reset only clears the stored index.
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

public class MenuChildResettableAdapter extends BaseAdapter {

    /**
     * -1 matches no layout position, so no row starts marked.
     */
    private int selectedPosition = -1;
    public MenuChildResettableAdapter() {
        super(R.layout.item_menu_child);
    }

    protected void bindMenu(BaseViewHolder viewHolder, Menu menu){
        MenuBinding2 binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if(binding != null){
            binding.setMenu(menu);

            // Both branches set the icon, text color and background, so a reused row loses any
            // earlier marking.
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
        notifyDataSetChanged();
    }

    public void reset(){
        // No rebind happens here; rows already shown keep their marking until the adapter is
        // refreshed or rows are bound again.
        this.selectedPosition = -1;
    }
}
