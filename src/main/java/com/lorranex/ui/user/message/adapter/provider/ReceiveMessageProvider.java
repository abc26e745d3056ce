/*
 * Draws an incoming message row. The binding gets the cached company logo and the message, and
 * image messages load a thumbnail into a view bounded by sizes fixed at construction.
 * onViewHolderCreated attaches the binding that convert later looks up, so that order is needed
 * for anything to be drawn.
 */
package com.lorranex.ui.user.message.adapter.provider;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.R;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.databinding.ItemMsgReceiveBinding;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

import org.jetbrains.annotations.NotNull;

public class ReceiveMessageProvider extends BaseItemProvider<MessageDetail> {
    private int maxWidth, maxHeight;
    private int minWidth, minHeight;
    private String logo;

    /**
     * The bounds are computed once per provider: both max sides are 250dp and both min sides are
     * 100dp, converted to pixels for this context. The logo is also read from the cache only here,
     * so a later change is not seen by this provider.
     */
    public ReceiveMessageProvider(Context context) {
        maxHeight = CommonUtils.dp2px(context, 250);
        maxWidth = maxHeight;
        minHeight = CommonUtils.dp2px(context, 100);
        minWidth = minHeight;
        logo = AppCacheManager.getInstance().getCompanyLogo();
    }

    @Override
    public void onViewHolderCreated(@NotNull BaseViewHolder baseViewHolder, int i) {
        // Without this bind, getBinding in convert returns null and the row stays blank.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, MessageDetail receiveMsg) {
        ItemMsgReceiveBinding itemMsgReceiveBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (itemMsgReceiveBinding != null) {
            itemMsgReceiveBinding.setImageUrl(logo);
            itemMsgReceiveBinding.setMessage(receiveMsg);

            // Only type 1 loads an image, using a thumbnail URL built from the description field.
            // Other types rely on the bound message alone.
            if (receiveMsg.type == 1) {
                ImageLoaderUtils.loadImage2Size(itemMsgReceiveBinding.ivImage.getContext(), itemMsgReceiveBinding.ivImage,
                        YunJiaJuUtils.getThumbnailDefaultUrl(receiveMsg.description),
                        R.drawable.assets_images_small_fail,
                        itemMsgReceiveBinding.progressbar,
                        maxWidth,
                        maxHeight,
                        minWidth,
                        minHeight);
            }

            itemMsgReceiveBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg_receive;
    }
}
