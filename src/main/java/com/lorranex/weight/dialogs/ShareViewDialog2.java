/*
 * Shows a dialog whose background fades in while its content slides in from the right, both over
 * 500 ms, and plays the reverse when it closes. dismiss() is overridden so that it only starts the
 * exit animation. The real close happens in dismissDirectly, which the content slide's end
 * listener calls. Any call to dismiss on this dialog therefore waits for the slide-out before the
 * window goes away.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.ShareBaseBinding;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.xintui.R;

public class ShareViewDialog2 extends BaseDialog<ShareBaseBinding> {

    /**
     * 隐藏，带动画效果
     */
    private void hideWithAnimation() {
        // The background fade runs alongside the content slide but has no listener, so the content
        // animation alone decides when the dialog really closes.
        AlphaAnimation backgroundAnim = new AlphaAnimation(1f, 0f);
        backgroundAnim.setDuration(500); // 设置动画时长为500毫秒
        binding.backgroundView.startAnimation(backgroundAnim);

        // 设置主View的动画效果
        TranslateAnimation mainViewAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, // 开始位置
                Animation.RELATIVE_TO_SELF, 1f, // 结束位置
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        // The slide runs from 0 to 1f of the content's own width, so the content ends one full
        // width to the right of its laid-out position, off its right edge.
        mainViewAnim.setDuration(500); // 设置动画时长为500毫秒
        // The end callback calls dismissDirectly rather than dismiss, because dismiss is
        // overridden to start this same animation and would restart it instead of closing.
        mainViewAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始时的操作
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束后，真正执行dismiss操作
                dismissDirectly();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复时的操作（这里我们不需要重复动画）
            }
        });
        binding.contentView.startAnimation(mainViewAnim);
    }

    /**
     * 直接dismiss对话框，不带动画
     */
    private void dismissDirectly() {
        // Calling super skips the overridden dismiss, so nothing animates a second time.
        super.dismiss();
    }

    protected ShareViewDialog2(Context context) {
        super(context, R.layout.dialog_share_view_2);
    }

    @Override
    protected void initView() {
        setCancelable(true);
        // 设置背景透明度渐变动画
        AlphaAnimation backgroundAnim = new AlphaAnimation(0f, 1f);
        backgroundAnim.setDuration(500); // 设置动画时长为500毫秒
        binding.backgroundView.startAnimation(backgroundAnim);

        // 设置主View的动画效果（从右向左移入）
        TranslateAnimation mainViewAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        // The slide starts one full content width to the right (1f relative to itself) and ends at
        // offset 0, its laid-out position.
        mainViewAnim.setDuration(500); // 设置动画时长为500毫秒
        binding.contentView.startAnimation(mainViewAnim);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the overridden dismiss, so the close button plays the exit animation
                // first.
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // The window stays open until hideWithAnimation's end callback runs.
        hideWithAnimation();
    }
}
