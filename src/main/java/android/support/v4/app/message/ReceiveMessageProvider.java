/*
 * Renders a received-message row through data binding. Image size limits are converted from dp to
 * pixels once in the constructor. The session value shown as the name is also read once there, so
 * later session changes do not reach an existing provider. For type 1 messages, convert loads a
 * thumbnail of the description URL fitted within those limits, with a failure placeholder and a
 * progress bar.
 */
package android.support.v4.app.message;

import android.content.Context;
import android.support.v4.app.databinding.MessageDetailBinding;
import android.support.v4.app.helper.SessionManager;
import android.support.v4.app.provider.BaseItemProvider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ImageLoadUtils;
import com.lorranex.xintui.R;

public class ReceiveMessageProvider extends BaseItemProvider<MessageDetail> {
    /**
     * 250dp in pixels. width starts equal to it and is passed alongside it to the image loader.
     */
    private int maxWidth;
    private int width;
    private int maxHeight;
    private int height;
    private String currentUserId;
    public ReceiveMessageProvider(Context context){
        maxWidth = CommonUtils.dpToPx(context, 250.0F);
        width = maxWidth;
        // 100dp in pixels. height starts equal to it and is passed alongside it to the image
        // loader.
        maxHeight = CommonUtils.dpToPx(context, 100.0F);
        height = maxHeight;
        currentUserId = SessionManager.getInstance().getCompanyLogo();
    }

    @Override
    public int getItemViewType() {
        // Must match the value MessageTypeAdapter returns for messages whose isAppSend is 0.
        return 0;
    }

    @Override
    public void unbindView(BaseViewHolder helper, int viewType) {
        DataBindingUtil.bind(helper.itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg_receive;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MessageDetail messageDetail) {
        MessageDetailBinding messageDetailBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (messageDetailBinding != null){
            messageDetailBinding.setName(currentUserId);
            messageDetailBinding.setMessage(messageDetail);

            // Only type 1 starts an image load. Other types show just what the binding sets from
            // the message.
            if (messageDetail.type == 1){
                ImageLoadUtils.loadUrlFitSize(
                        messageDetailBinding.imageView.getContext(), messageDetailBinding.imageView, AppHelper.getThumbnailUrl(messageDetail.description),
                        R.drawable.assets_images_small_fail, messageDetailBinding.progressBar,
                        width, maxWidth, height, maxHeight);
            }
            messageDetailBinding.executePendingBindings();
        }
    }


}
