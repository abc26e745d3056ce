/*
 * Renders chat list rows through data binding, highlighting one selected row and tinting each
 * row's title by the item's handling status. The selected index lives in one field:
 * setSelectedPosition changes it and redraws every row, and convertView compares it with each
 * row's layout position as it binds.
 */
package com.lorranex.ui.user.message.adapter;

import android.graphics.Color;
import android.support.v4.app.databinding.ItemChatListBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.base.adapter.BaseAdapter;
import com.lorranex.common.model.ChatMessage;

public class ChatMessageAdapter extends BaseAdapter<ChatMessage, BaseViewHolder> {
    /**
     * Layout position of the highlighted row. -1 matches no row, so nothing is highlighted until
     * setSelectedPosition is called.
     */
    private int position = -1;
    private int selectedColor = Color.parseColor("#107B84FF");
    private int unHandlerColor = Color.parseColor("#8d9bff");
    private int handleringColor = Color.parseColor("#e6a23c");
    private int handlerCompleteColor = Color.parseColor("#999999");


    public ChatMessageAdapter() {
        super(R.layout.item_chat_list);
    }

    @Override
    protected void convertView(BaseViewHolder helper, ChatMessage item) {
        // If no binding is attached to the row view, the whole body is skipped and the row is not
        // updated.
        ItemChatListBinding itemChatListBinding = DataBindingUtil.getBinding(helper.itemView);
        if (itemChatListBinding != null) {
            itemChatListBinding.setMessage(item);
            if (position == helper.getLayoutPosition()) {
                itemChatListBinding.mRoot.setBackgroundColor(selectedColor);
            } else {
                itemChatListBinding.mRoot.setBackgroundColor(Color.WHITE);
            }

            // Status 0 and status 1 each get their own color. Any other value, such as 2 or -1,
            // falls through to the completed color.
            if (item.status == 0) {
                itemChatListBinding.mTitleView.setTextColor(unHandlerColor);
            } else if (item.status == 1) {
                itemChatListBinding.mTitleView.setTextColor(handleringColor);
            } else {
                itemChatListBinding.mTitleView.setTextColor(handlerCompleteColor);
            }
            itemChatListBinding.executePendingBindings();
        }
    }

    public void setSelectedPosition(int position) {
        this.position = position;
        this.notifyDataSetChanged();

    }


}
