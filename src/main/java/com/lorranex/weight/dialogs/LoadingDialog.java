/*
 * Shows a progress dialog with a message, falling back to a loading text when no message is given.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.ProgressBinding;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.xintui.R;

public class LoadingDialog extends BaseDialog<ProgressBinding> {

    private String message;

    public LoadingDialog(Context context) {
        this(context, "加载中...");
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.layout.dialog_loading, true);
        this.message = msg;
    }

    @Override
    protected void initView() {
        // Passed through data binding rather than set on a view directly.
        binding.setMessage(message);

    }
}
