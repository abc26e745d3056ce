/*
 * Binds navigation entries with an image, a title, an unread badge and a down marker. While being
 * bound, the entry of type 1 records its position. setShowHighlight later uses that position to
 * rebind just that row. Its marker shows only while showHighlight is true.
 */
package android.support.v4.app.navigation;

import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.databinding.ItemNavigationBinding;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.AppNavigation;
import com.lorranex.xintui.R;

/**
 * 导航列表
 */
public class NavigationAdapter extends BaseAdapter<AppNavigation, BaseViewHolder> {

    private boolean showHighlight;
    /**
     * Starts at 0 and is set only once a type 1 row has been bound; if several such rows exist,
     * the last one bound wins.
     */
    private int selectedPosition;

    public NavigationAdapter() {
        super(R.layout.item_navigation);
    }

    protected void bindNavigation(BaseViewHolder helper, AppNavigation item) {
        ItemNavigationBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (null != binding) {
           if (item.type==1){
               selectedPosition=helper.getLayoutPosition();
           }
            binding.setImageUrl(item.defaultImage);
            binding.setTitle(item.name);

            if (item.messageCount > 0) {
                binding.tvMsgCount.setVisibility(View.VISIBLE);
                // Counts from 1 to 99 are shown as they are; 100 or more shows "99+", e.g. 150
                // gives "99+".
                binding.tvMsgCount.setText(item.messageCount < 100 ? String.valueOf(item.messageCount) : "99+");
            } else {
                binding.tvMsgCount.setVisibility(View.GONE);
            }

            if(item.type==1&&showHighlight){
                binding.ivDown.setVisibility(View.VISIBLE);
            }else{
                binding.ivDown.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }
    }

    @Override
    protected void convertView(BaseViewHolder baseViewHolder, AppNavigation o) {
        bindNavigation(baseViewHolder, o);
    }

    public void setShowHighlight(boolean showHighlight) {
        this.showHighlight = showHighlight;
        // With an empty list there is no row to notify, so only the flag is stored.
        if (getData().size()>0){
            notifyItemChanged(selectedPosition);
        }
    }
}
