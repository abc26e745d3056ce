/*
 * Binds notice rows and colors the title, status and date of one selected row with the primary
 * color, while the other rows use black and gray. The selected index is kept in one field, and
 * convertView compares it with each row's layout position.
 */
package com.lorranex.ui.user.notice.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.NoticeMessage;
import android.support.v4.app.databinding.NoticeMessageBinding;

import org.jetbrains.annotations.NotNull;

public class NoticeMessageAdapter extends BaseAdapter<NoticeMessage, BaseViewHolder> {
    /**
     * -1 selects no row, since layout positions start at 0.
     */
    private int position = -1;

    public NoticeMessageAdapter() {
        super(R.layout.item_notices);
    }

    @Override
    protected void convertView(@NotNull BaseViewHolder baseViewHolder, NoticeMessage noticeMessage) {
        NoticeMessageBinding itemNoticesBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (itemNoticesBinding != null) {
            itemNoticesBinding.setMessage(noticeMessage);
            // Each branch sets all three text colors because recycled views keep whatever color a
            // previous row gave them.
            if (baseViewHolder.getLayoutPosition() == position) {
                itemNoticesBinding.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                itemNoticesBinding.statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                itemNoticesBinding.dateView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            } else {
                itemNoticesBinding.titleView.setTextColor(Color.BLACK);
                itemNoticesBinding.statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_555555));
                itemNoticesBinding.dateView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_555555));
            }


            itemNoticesBinding.executePendingBindings();
        }
    }

    public void setPosition(int position) {
        this.position = position;
        // Redraws every row so the previously selected row also reverts to the default colors.
        notifyDataSetChanged();
    }
}
