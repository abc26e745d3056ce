/*
 * Binds notice rows and highlights the row at the selected layout position. On the highlighted
 * row, the title, status and date all take the auth library's primary colour. Other rows get a
 * black title and the color_555555 resource for status and date. setSelectedPosition redraws every
 * row.
 */
package android.support.v4.app.notice;

import android.graphics.Color;
import android.support.v4.app.adapter.BaseMenuAdapter;
import android.support.v4.app.databinding.NoticeMessageBinding;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorranex.common.model.NoticeMessage;
import com.lorranex.xintui.R;

public class NoticeListAdapter extends BaseMenuAdapter {

    /**
     * -1 matches no row, so nothing is highlighted at first.
     */
    private int selectedPosition = -1;

    public NoticeListAdapter() {
        super(R.layout.item_notices);
    }


    protected void bindNotice(BaseViewHolder holder, NoticeMessage noticeMessage){
        NoticeMessageBinding messageBinding = DataBindingUtil.getBinding(holder.itemView);
        if (messageBinding != null){
            messageBinding.setMessage(noticeMessage);
            // Holds a colour resource id, not a colour value. It is resolved with ContextCompat
            // below, so both branches share the two setTextColor calls.
            int color = R.color.color_555555;

            // The comparison uses the holder's layout position, so the stored index must refer to
            // positions as laid out.
            if (holder.getLayoutPosition() == selectedPosition){
                messageBinding.titleView.setTextColor(ContextCompat.getColor(getContext(), com.mobile.auth.R.color.colorPrimary));
                color = com.mobile.auth.R.color.colorPrimary;
            }else {
                messageBinding.titleView.setTextColor(Color.BLACK);
            }
            messageBinding.statusView.setTextColor(ContextCompat.getColor(getContext(), color));
            messageBinding.dateView.setTextColor(ContextCompat.getColor(getContext(), color));
            messageBinding.executePendingBindings();
        }
    }

    @Override
    protected void bindContent(BaseViewHolder holder, Object item) {
        bindNotice(holder, (NoticeMessage) item);
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
