/*
 * Renders a row for a message sent from the app, with an image preview for type 1 messages and a
 * read or unread label. Image size bounds are converted from dp to pixels in the constructor and
 * reused on every bind. This row uses its own layout and a binding type that adds a state view.
 */
package android.support.v4.app.message;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.databinding.MessageDetailStateBinding;
import android.support.v4.app.provider.BaseItemProvider;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.xintui.R;

public class SendMessageProvider extends BaseItemProvider<MessageDetail> {
    private int maxWidth;
    private int width;
    private int maxHeight;
    private int height;
    public SendMessageProvider(Context context){
        maxWidth = CommonUtils.dpToPx(context, 250.0F);
        width = maxWidth;
        maxHeight = CommonUtils.dpToPx(context, 100.0F);
        height = maxHeight;
    }
    @Override
    public int getItemViewType() {
        // Matches the isAppSend value 1 that MessageTypeAdapter returns for sent messages.
        return 1;
    }

    @Override
    public void unbindView(BaseViewHolder helper, int viewType) {
        DataBindingUtil.bind(helper.itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg_send;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MessageDetail messageDetail) {
        MessageDetailStateBinding messageDetailBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (messageDetailBinding != null) {
            messageDetailBinding.setMessage(messageDetail);
            if (messageDetail.type == 1){
                // A non-empty localPath is loaded as is. When localPath is empty, the description
                // is first turned into an absolute URL.
                ImageLoadUtils.loadUrlFitSize(
                        messageDetailBinding.imageView.getContext(), messageDetailBinding.imageView,
                        TextUtils.isEmpty(messageDetail.localPath) ? AppHelper.toAbsoluteUrl(messageDetail.description):messageDetail.localPath,
                        R.drawable.assets_images_small_fail, messageDetailBinding.progressBar,
                        width, maxWidth, height, maxHeight);
            }
            // readStatus 1 shows the read label in gray. Any other value shows the unread label in
            // red.
            if (messageDetail.readStatus == 1){
                messageDetailBinding.stateView.setText("已读");
                messageDetailBinding.stateView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            } else {
                messageDetailBinding.stateView.setText("未读");
                messageDetailBinding.stateView.setTextColor(Color.RED);
            }
            // Applies the bound values now, so the row is drawn with this message's data rather
            // than the previous one's.
            messageDetailBinding.executePendingBindings();
        }
    }
}
