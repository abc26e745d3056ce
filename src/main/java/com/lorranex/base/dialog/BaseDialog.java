/*
 * Base dialog that inflates a binding from a layout id when first created and shows it in an
 * untitled, transparent, non-cancelable window. The dialog registers with DialogManager in
 * onCreate and unregisters in dismiss. Optional flags remove the background dim and stretch the
 * window after show. A tap outside the focused EditText hides the keyboard.
 */
package com.lorranex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.base.DialogManager;
import com.lorranex.utils.CommonUtils;

public abstract class BaseDialog<T extends ViewDataBinding> extends Dialog {
    protected T binding;
    private Context context;
    private int layoutId;
    private boolean clearDimBehind;
    private boolean fullWidth;

    /**
     * Defaults: the background stays dimmed and the window keeps its normal size.
     */
    public BaseDialog(Context context, int layoutId) {
        this(context, layoutId, false);
    }

    public BaseDialog(Context context, int layoutId, boolean clearDimBehind) {
        this(context, layoutId, clearDimBehind, false);
    }

    /**
     * The context is kept for inflating the layout and hiding the keyboard. The flags are only
     * read later, in onCreate and show.
     */
    public BaseDialog(Context context, int layoutId, boolean clearDimBehind, boolean isFullWidth) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
        this.clearDimBehind = clearDimBehind;
        this.fullWidth = isFullWidth;
    }

    protected abstract void initView();

    @Override
    public void dismiss() {
        // Each dismiss unregisters from DialogManager before the normal dismiss runs.
        DialogManager.getInstance().removeDialog(this);
        super.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same bounds test as the activity base: only ACTION_DOWN with an EditText in focus, with
        // strict edges, so a touch on the border hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] l = {0, 0};
                v.getLocationInWindow(l);
                boolean isInRecycleView = ev.getX() > l[0] && ev.getX() < (l[0] + v.getWidth())
                        && ev.getY() > l[1] && ev.getY() < (l[1] + v.getHeight());
                hideKeyboard(isInRecycleView);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private void hideKeyboard(boolean isInRecycleView) {
        if (!isInRecycleView) {
            //隐藏键盘
            CommonUtils.hideKeyboardFrom(context, getCurrentFocus());
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show, so the dialog is registered from then on.
        DialogManager.getInstance().addDialog(this);
        // The title feature is requested before setContentView below, which the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            if (clearDimBehind) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        // Inflated without a parent and set as content, so binding is non-null before initView
        // runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        setContentView(binding.getRoot());
        // Back presses and outside taps do not close the dialog, so subclasses must call dismiss.
        setCancelable(false);
        initView();
    }

    @Override
    public void show() {
        super.show();
        // The size is applied after super.show so the created window receives it. Both width and
        // height become MATCH_PARENT.
        if (fullWidth) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        }
    }
}
