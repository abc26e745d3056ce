/*
 * Shows a conversation as one list with two row layouts, choosing the send or receive provider for
 * each message by its sender flag.
 */
package com.lorranex.ui.user.message.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.ui.user.message.adapter.provider.ReceiveMessageProvider;
import com.lorranex.ui.user.message.adapter.provider.SendMessageProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageDetailAdapter extends BaseProviderMultiAdapter<MessageDetail> {

    public MessageDetailAdapter(Context context) {
        addItemProvider(new SendMessageProvider(context));
        addItemProvider(new ReceiveMessageProvider(context));
    }

    @Override
    protected int getItemType(@NotNull List<? extends MessageDetail> list, int i) {
        // The item's isAppSend value is the view type. A value of 1 selects SendMessageProvider
        // and 0 selects ReceiveMessageProvider, matching their getItemViewType values.
        return list.get(i).isAppSend;
    }
}
