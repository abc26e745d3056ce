/*
 * Binds chat list rows, highlighting the row at the selected layout position and colouring each
 * title by message status. setSelectedPosition stores the position and redraws every row. During
 * each bind, the holder's layout position is compared with the stored value.
 */
package android.support.v4.app.chat;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.ChatMessageBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.ChatMessage;
import com.lorranex.xintui.R;

public class ChatListAdapter extends BaseMenuAdapter {

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    /**
     * Eight hex digits are read with alpha first, so this is a faint, mostly transparent tint.
     */
    private int selectedBackgroundColor = Color.parseColor("#107B84FF");
    private int blueColor = Color.parseColor("#8d9bff");
    private int orangeColor = Color.parseColor("#e6a23c");
    private int grayColor = Color.parseColor("#999999");

    public ChatListAdapter() {
        super(R.layout.item_chat_list);
    }


    protected void bindMessage(BaseViewHolder holder, ChatMessage chatMessage){
        ChatMessageBinding chatMessageBinding = DataBindingUtil.getBinding(holder.itemView);
        if (chatMessageBinding != null){
            chatMessageBinding.setMessage(chatMessage);
            // Both branches set a background because a recycled view would otherwise keep the
            // previous row's colour.
            if (selectedPosition == holder.getLayoutPosition()){
                chatMessageBinding.mRoot.setBackgroundColor(selectedBackgroundColor);
            } else {
                chatMessageBinding.mRoot.setBackgroundColor(Color.WHITE);
            }
            // Status 0 gives blue, 1 gives orange, and any other value gives gray.
            if (chatMessage.status == 0){
                chatMessageBinding.mTitleView.setTextColor(blueColor);
            }else if (chatMessage.status == 1){
                chatMessageBinding.mTitleView.setTextColor(orangeColor);
            } else {
                chatMessageBinding.mTitleView.setTextColor(grayColor);
            }
            chatMessageBinding.executePendingBindings();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object item) {
        bindMessage(holder, (ChatMessage) item);
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
