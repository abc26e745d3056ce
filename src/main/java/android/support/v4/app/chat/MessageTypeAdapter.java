/*
 * Multi-type adapter for message details. It registers one provider for sent messages and one for
 * received messages, and picks between them for each item.
 */
package android.support.v4.app.chat;

import android.content.Context;
import android.support.v4.app.message.ReceiveMessageProvider;
import android.support.v4.app.message.SendMessageProvider;
import android.support.v4.app.multitype.BaseMultiItemAdapter;

import com.lorranex.common.model.MessageDetail;

import java.util.List;

public class MessageTypeAdapter extends BaseMultiItemAdapter<MessageDetail> {
    public MessageTypeAdapter(Context context){
        addItemProvider(new SendMessageProvider(context));
        addItemProvider(new ReceiveMessageProvider(context));
    }

    // isAppSend selects the provider: 1 = sent, 0 = received
    @Override
    protected int getItemType(List<? extends MessageDetail> list, int i) {
        // The returned value must equal a registered provider's getItemViewType:
        // SendMessageProvider uses 1 and ReceiveMessageProvider uses 0.
        return list.get(i).isAppSend;
    }
}
