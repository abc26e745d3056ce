/*
 * Shows a terms page in a WebView and keeps the agree button locked through a five-second
 * countdown that starts once the page has loaded. The page comes from a remote address when the
 * network is available, and from a bundled asset otherwise. Agreeing dismisses the dialog and
 * forwards the click to the caller's listener. Declining opens a confirmation whose cancel path
 * finishes the host activity.
 */
package com.lorranex.weight.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.databinding.WebViewDialogBinding;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.xintui.R;

public class AcceptPrivacyDialog extends BaseDialog<WebViewDialogBinding> {

    private int countdown;
    private ValueAnimator countdownAnimator;
    private View.OnClickListener agreeListener;
    private Activity activity;
    /**
     * Guards against a second 100-percent progress report, which would otherwise build and start
     * another animator on top of the first.
     */
    private boolean pageLoaded=false;

    public AcceptPrivacyDialog(Activity context, View.OnClickListener agreeListener) {
        super(context, R.layout.dialog_accept_privacy, false, true);
        this.activity=context;
        this.agreeListener=agreeListener;
    }

    @Override
    protected void initView() {
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // the countdown starts only once, after the page has fully loaded
                if(newProgress==100&&!pageLoaded){
                    pageLoaded=true;
                    startCountdown();
                    }
            }
        });
        if (CommonUtils.isNetworkAvailable(getContext())){
            binding.webView.loadUrl("https://h5.app.example/service.html");
        }else {
            binding.webView.loadUrl("file:///android_asset/agreement.html");
        }

        binding.btnSure.setOnClickListener(v -> onAgreeClick(v));
        binding.btnCancel.setOnClickListener(v -> onDisagreeClick(v));
    }

    private void onAgreeClick(View v) {
        dismiss();
        if (agreeListener!=null){
            agreeListener.onClick(v);
        }
    }

    private void onDisagreeClick(View v) {
        showExitConfirm(v.getContext());
    }

    private void showExitConfirm(Context context) {
        DialogUtils.showDialog(context, "用户影响范围说明", "不同意将无法使用APP，是否确认关闭。", "是，残忍退出", "继续留下", new MessageDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                // Finishing the activity that owns this dialog is the only exit on refusal; the
                // empty sure callback below leaves the privacy dialog open.
                activity.finish();
            }

            @Override
            public void sure() {

            }
        });
    }

    /**
     * The button stays disabled for the whole run and is re-enabled only in onAnimationEnd. The
     * int evaluator truncates, so after the 200 ms delay a linear fraction of 0.5 at 2500 ms gives
     * 5 - 2.5 = 2.5, shown as 2; each of 4, 3, 2 and 1 holds for about a second.
     */
    public void startCountdown() {
        binding.btnSure.setEnabled(false);
        // Resetting to 0 makes the first animated value differ from it, so the label is written on
        // the first frame.
        countdown = 0;
        countdownAnimator = ValueAnimator.ofInt(5, 0);
        countdownAnimator.setInterpolator(t -> identityInterpolate(t));
        countdownAnimator.addUpdateListener(animation -> updateCountdown(animation));
        countdownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.btnSure.setEnabled(true);
                binding.btnSure.setText("同意");
            }
        });
        countdownAnimator.setStartDelay(200);
        countdownAnimator.setDuration(5000);
        countdownAnimator.start();
    }

    private static float identityInterpolate(float input) {
        return input;
    }

    private void updateCountdown(ValueAnimator animation) {
        int val = (int) animation.getAnimatedValue();
        // Zero is never written here; the end listener replaces the label with the plain agree
        // text instead.
        if (val > 0) {
            if (countdown != val) {
                binding.btnSure.setText("同意(" + val + ")");
                countdown = val;
            }
        }
    }

}
