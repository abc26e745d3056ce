/*
 * Offers three share-channel rows. Each row dismisses the dialog and then passes the clicked view
 * to the caller's listener, which tells the channels apart by that view. Touches outside the
 * dialog cancel it.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.AbstractShareChannelBinding;
import android.view.View;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.xintui.R;

public class ShareViewDialog extends BaseDialog<AbstractShareChannelBinding> {

    private View.OnClickListener listener;

    public ShareViewDialog(Context context, View.OnClickListener l) {
        super(context, R.layout.dialog_share_video);
        this.listener = l;
    }

    private void onItemClick(View v) {
        // Dismissed before the callback, so the listener runs while the dialog is already closing.
        dismiss();
        listener.onClick(v);
    }

    @Override
    protected void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.llWeixin.setOnClickListener(this::onItemClick);
        binding.llQq.setOnClickListener(this::onItemClick);
        binding.llLink.setOnClickListener(this::onItemClick);
    }
}
