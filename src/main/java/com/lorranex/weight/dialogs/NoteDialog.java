/*
 * Edits an order's remarks under the product name. The trimmed text is written back into the same
 * Order object, and the listener is told only when the text differs.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.InputDialogBinding;
import android.view.View;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.model.Order;
import com.lorranex.xintui.R;

public class NoteDialog extends BaseDialog<InputDialogBinding> {
    private Order order;
    private OnNoteChangeListener listener;

    public NoteDialog(Context context, Order order, OnNoteChangeListener listener) {
        super(context, R.layout.dialog_note);
        this.listener = listener;
        this.order = order;
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText(order.product.productName);
        binding.etInput.setText(order.remarks);
        binding.btnSure.setOnClickListener(v -> onSaveClick(v));
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * Closing discards any edits.
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    private void onSaveClick(View v) {
        String note = binding.etInput.getText().toString().trim();
        // The comparison happens after trimming, so "abc " over a stored "abc" counts as
        // unchanged; null stored remarks always count as changed, even for empty input.
        if (!note.equals(order.remarks)) {
            order.remarks = note;
            if (listener != null) {
                listener.onChanaged();
            }
        }
        dismiss();
    }


    public interface OnNoteChangeListener {
        void onChanaged();
    }
}
