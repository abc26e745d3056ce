/*
 * Binds navigation entries into list rows, setting each row's image, title, unread badge and
 * download marker through its data binding. While a type 1 row is bound, the adapter records its
 * position. setExistDownloadFile uses that position to redraw only that row when the download flag
 * changes, and convertView reads the flag back.
 */
package com.lorranex.ui.user.center.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.AppNavigation;
import com.lorranex.databinding.ItemNavigationBinding;

public class NavigationAdapter extends BaseAdapter<AppNavigation, BaseViewHolder> {

    /**
     * Layout position of the type 1 row bound most recently; it stays 0 until such a row is bound.
     */
    private int     downDataPosition;
    private boolean isExistDownloadFile;

    public NavigationAdapter() {
        super(R.layout.item_navigation);
    }

    @Override
    protected void convertView(BaseViewHolder holder, final AppNavigation item) {
        ItemNavigationBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            if (item.type == 1) {
                downDataPosition = holder.getLayoutPosition();
            }
            binding.setImageUrl(item.defaultImage);
            binding.setTitle(item.name);
            if (item.messageCount > 0) {
                binding.tvMsgCount.setVisibility(View.VISIBLE);
                // Counts from 1 to 99 are shown as the number itself, and 100 or more shows "99+",
                // so 150 becomes "99+".
                binding.tvMsgCount.setText(item.messageCount < 100 ? String.valueOf(item.messageCount) : "99+");
            } else {
                binding.tvMsgCount.setVisibility(View.GONE);
            }
            // The marker shows only when the row is type 1 and the flag has been set through
            // setExistDownloadFile.
            if (item.type == 1 && isExistDownloadFile) {
                binding.ivDown.setVisibility(View.VISIBLE);
            } else {
                binding.ivDown.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }
    }

    public void setExistDownloadFile(boolean existDownloadFile) {
        this.isExistDownloadFile = existDownloadFile;
        // With no data there is no row to refresh, so the notify is skipped.
        if (getData().size() > 0) {
            notifyItemChanged(downDataPosition);
        }
    }
}
