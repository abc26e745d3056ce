/*
 * Draws an outgoing message row and its read-state label. Image messages use the local file path
 * when one is set, and otherwise a URL built from the description. As with incoming rows, the
 * binding made in onViewHolderCreated is the one convert fetches.
 */
package com.lorranex.ui.user.message.adapter.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.databinding.ItemMsgSendBinding;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

import org.jetbrains.annotations.NotNull;

public class SendMessageProvider extends BaseItemProvider<MessageDetail> {
    private int maxWidth, maxHeight;
    private int minWidth, minHeight;

    /**
     * Image bounds are a 250dp square maximum and a 100dp square minimum, converted to pixels once
     * for this context.
     */
    public SendMessageProvider(Context context) {
        maxHeight = CommonUtils.dp2px(context, 250);
        maxWidth = maxHeight;
        minHeight = CommonUtils.dp2px(context, 100);
        minWidth = minHeight;
    }

    @Override
    public void onViewHolderCreated(@NotNull BaseViewHolder baseViewHolder, int i) {
        // Attaches the binding here, so that getBinding in convert finds it. Without it, the null
        // check skips the whole row.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, MessageDetail sendMsg) {
        ItemMsgSendBinding itemMsgSendBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (itemMsgSendBinding != null) {
            itemMsgSendBinding.setMessage(sendMsg);

            // Type 1 marks an image message. localPath wins whenever it is non-empty.
            // TextUtils.isEmpty treats null as empty, so the description URL is used then.
            if (sendMsg.type == 1) {
                ImageLoaderUtils.loadImage2Size(itemMsgSendBinding.ivImage.getContext(), itemMsgSendBinding.ivImage,
                        TextUtils.isEmpty(sendMsg.localPath) ? YunJiaJuUtils.getImageUrl(sendMsg.description) : sendMsg.localPath,
                        R.drawable.assets_images_small_fail,
                        itemMsgSendBinding.progressbar,
                        maxWidth,
                        maxHeight,
                        minWidth,
                        minHeight);
            }

            // Only readStatus 1 shows the gray "read" label. A value of 0, or any other value,
            // shows the red "unread" label.
            if (sendMsg.readStatus == 1) {
                itemMsgSendBinding.tvState.setText("已读");
                itemMsgSendBinding.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            } else {
                itemMsgSendBinding.tvState.setText("未读");
                itemMsgSendBinding.tvState.setTextColor(Color.RED);
            }

            itemMsgSendBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg_send;
    }
}
