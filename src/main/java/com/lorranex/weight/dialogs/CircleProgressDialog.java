/*
 * A dialog with no title whose whole content is one CircleProgressBar on a transparent window;
 * setProgress forwards each value straight to that bar.
 */
package com.lorranex.weight.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.lorranex.weight.CircleProgressBar;

/**
 * 下载进度弹窗，显示圆形进度条（0~100）
 */
public class CircleProgressDialog extends Dialog {

    private final CircleProgressBar progressBar;

    public CircleProgressDialog(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressBar = new CircleProgressBar(context);
        setContentView(progressBar);
        if (getWindow() != null) {
            // A transparent window background leaves only the round bar visible instead of a
            // dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setProgress(float progress) {
        progressBar.setProgress(progress);
    }
}
