/*
 * A two-button message dialog with an optional title and button texts. Both buttons dismiss first,
 * then report through one callback object whose type decides whether a cancel is reported at all.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.MessageDialogBinding;
import android.text.TextUtils;
import android.view.View;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.xintui.R;

public class MessageDialog extends BaseDialog<MessageDialogBinding> {

    private String title, message, cancelText, sureText;
    private OnSureListener callback;

    public MessageDialog(Context context, String title, String message, String cancelText, String sureText, OnSureListener callback) {
        super(context, R.layout.dialog_message);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.callback = callback;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // An empty title or button text keeps whatever the layout already shows; the message is
        // always set.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        binding.tvMsg.setText(message);
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            binding.tvSure.setText(sureText);
        }
        binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        binding.tvSure.setOnClickListener(v -> onSureClick(v));
    }

    private void onCancelClick(View v) {
        dismiss();
        // A plain OnSureListener hears nothing on cancel; only an OnCancelListener gets onCancel.
        if (callback instanceof OnCancelListener) {
            ((OnCancelListener) callback).onCancel();
        }
    }

    private void onSureClick(View v) {
        dismiss();
        if (callback != null) {
            callback.sure();
        }
    }

    public interface OnSureListener {
        void sure();
    }

    /**
     * Extends OnSureListener so a single object can be passed as the callback and still receive
     * both outcomes.
     */
    public interface OnCancelListener extends OnSureListener {
        void onCancel();
    }
}
