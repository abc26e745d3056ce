/*
 * Turns the text view into a 60-second resend countdown. startCountdown disables the view and runs
 * a linear ValueAnimator from 60 to 0, whose updates write the recapture text once per whole
 * second. When the animator ends, the view is re-enabled and shows the get_code text.
 */
package com.lorranex.weight.textview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorranex.xintui.R;

public class CountDownTextView extends AppCompatTextView {

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ValueAnimator countdownAnimator;
    /**
     * Last second written, so setText runs only when the whole-second value changes; reset to 0 at
     * each start.
     */
    private int lastSecond;

    private void updateText(ValueAnimator animator) {
        final int current = (int) animator.getAnimatedValue();
        // Skipping 0 leaves the final text to the end listener; the formatted text is lowercased
        // before display.
        if (current > 0 && lastSecond != current) {
            String text = String.format(getContext().getString(R.string.recapture), current);
            setText(text.toLowerCase());
            lastSecond = current;
        }
    }

    public void startCountdown() {
        setEnabled(false);
        lastSecond = 0;
        countdownAnimator = ValueAnimator.ofInt(60, 0);
        // The identity interpolator makes the value fall evenly, one step per 1000 ms across the
        // 60000 ms duration.
        countdownAnimator.setInterpolator((float input) -> input);
        countdownAnimator.addUpdateListener((animation) -> this.updateText(animation));
        countdownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                setEnabled(true);
                setText(R.string.get_code);
            }
        });
        countdownAnimator.setStartDelay(200);
        countdownAnimator.setDuration(60 * 1000);
        countdownAnimator.start();
    }

    /**
     * Android's cancel also calls onAnimationEnd, so cancelling re-enables the view and restores
     * the get_code text.
     */
    public void cancelCountdown() {
        if (countdownAnimator != null && countdownAnimator.isRunning()) {
            countdownAnimator.cancel();
        }
    }
}
