/*
 * A FrameLayout that turns its inflated children into a fan menu. The last child is the toggle
 * button, the others are items hidden at the button's corner, and a dimming mask sits behind them
 * all. onFinishInflate sorts the children and places each in the configured corner, which also
 * sets the arc range in startAngle and endAngle. toggle flips the shared expanded flag, rotates
 * the button, fades the mask, and moves every visible item out along an arc of the given radius or
 * back again. A button click toggles, a mask click only collapses, and toggleAndRun collapses
 * first and runs a callback once the animations should be finished.
 */
package com.lorranex.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorranex.R;
import com.lorranex.listener.ICallBackListener;

import java.util.ArrayList;
import java.util.List;

public class FanMenuLayout extends FrameLayout {
    /**
     * Sits at child index 0, below every inflated child, and covers the whole layout; it is hidden
     * while the menu is collapsed.
     */
    private ImageView maskView;
    /**
     * Every inflated child except the last, in layout order; toggle animates only the ones that
     * are visible at that moment.
     */
    private List<View> menuItems = new ArrayList<View>();
    private View menuButton;
    private int position = 3;          // 按钮所在的位置，0-左上，1-右上，2-左下，3-右下，4-中
    private int leftMargin = 0;         // 按钮与左边的距离
    private int topMargin = 0;          // 按钮与上边的距离
    private int rightMargin = 0;        // 按钮与右边的距离
    private int bottomMargin = 0;       // 按钮与底部的距离
    /**
     * Distance in pixels that each item travels from its start point: 600 when the XML omits it,
     * and 0 when the layout is built without attributes.
     */
    private int radius;                 // 旋转半径
    private boolean expanded = false;
    /**
     * Angles in degrees, measured clockwise from the positive x axis because screen y grows
     * downward; layoutItem sets them, so they stay 0 until children are inflated.
     */
    private int startAngle = 0;         // 按钮沿顺时针旋转的起点
    private int endAngle = 0;           // 按钮沿顺时针旋转的终点

    public FanMenuLayout(Context context) {
        super(context);
        init(context, null);
    }

    public FanMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FanMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FanMenuLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 加载 XML 自定义属性
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FanMenuLayout);
            position = ta.getInt(R.styleable.FanMenuLayout_position, 3);
            radius = ta.getDimensionPixelSize(R.styleable.FanMenuLayout_radius, 600);
            leftMargin = ta.getDimensionPixelSize(R.styleable.FanMenuLayout_leftMargin, 0);
            topMargin = ta.getDimensionPixelSize(R.styleable.FanMenuLayout_topMargin, 0);
            rightMargin = ta.getDimensionPixelSize(R.styleable.FanMenuLayout_rightMargin, 0);
            bottomMargin = ta.getDimensionPixelSize(R.styleable.FanMenuLayout_bottomMargin, 0);
            ta.recycle();
        }

        // The mask is added here, before any XML children are inflated, which is why it ends up at
        // index 0.
        initMask();
    }

    /**
     * 给按钮布局
     *
     * @param view
     */
    private void layoutItem(final View view) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Margins are cleared first so that only those for the chosen corner apply; a position
        // outside 0–4 leaves the gravity and the arc angles unchanged.
        lp.leftMargin = 0;
        lp.topMargin = 0;
        lp.rightMargin = 0;
        lp.bottomMargin = 0;
        switch (position) {
            case 0:     // left-top
                startAngle = 0;
                endAngle = 90;
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.leftMargin = leftMargin;
                lp.topMargin = topMargin;
                break;
            case 1:     // right-top
                startAngle = 90;
                endAngle = 180;
                lp.gravity = Gravity.TOP | Gravity.END;
                lp.topMargin = topMargin;
                lp.rightMargin = rightMargin;
                break;
            case 2:     // left-bottom
                startAngle = 270;
                endAngle = 360;
                lp.gravity = Gravity.BOTTOM | Gravity.START;
                lp.leftMargin = leftMargin;
                lp.bottomMargin = bottomMargin;
                break;
            case 3:     // right-bottom
                // For the bottom-right corner the arc runs from 180 (left) to 270 (up), so the
                // items fan into the quarter above and to the left of the button.
                startAngle = 180;
                endAngle = 270;
                lp.gravity = Gravity.BOTTOM | Gravity.END;
                lp.rightMargin = rightMargin;
                lp.bottomMargin = bottomMargin;
                break;
            case 4:     // center
                startAngle = 0;
                endAngle = 360;
                lp.gravity = Gravity.CENTER;
                break;
        }
        view.setLayoutParams(lp);
    }

    /**
     * 初始化蒙板
     */
    private void initMask() {
        maskView = new ImageView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(lp);
        maskView.setBackgroundColor(Color.parseColor("#80000000"));
        maskView.setVisibility(View.GONE);
        maskView.setImageAlpha(0);
        maskView.setOnClickListener(this::onMaskClick);

        addView(maskView, 0);
    }

    private static void runCallback(ICallBackListener callback) {
        if (callback != null) callback.call();
    }

    /**
     * A tap on the mask only closes an open menu; it never opens one.
     */
    private void onMaskClick(View v) {
        if (expanded) {
            toggle();
        }
    }

    private void onMenuClick(View v) {
        toggle();
    }

    /**
     * 动画
     */
    public void toggle() {
        // With no button or no items there is nothing to animate, and expanded stays unchanged.
        if (menuButton == null) return;
        if (menuItems.size() == 0) return;

        // 可见的菜单
        List<View> visibleMenuItems = new ArrayList<View>();
        for (View view : menuItems) {
            if (view.getVisibility() == View.VISIBLE)
                visibleMenuItems.add(view);
        }
        // The arc is divided among the currently visible items only, so hidden items leave no gap.
        int menuCount = visibleMenuItems.size();
        if (menuCount == 0) return;

        // 切换状态
        expanded = !expanded;

        // 在主按钮上开始动画
        menuButton.animate()
                .rotation(expanded ? (position == 1 || position == 3 ? 135 : -135) : 0)
                .setDuration(200)
                .start();

        // 遮罩动画
        maskView.animate()
                .alpha(expanded ? 1 : 0)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    // The mask is shown before it fades in and hidden only after it fades out, so
                    // it stays visible for the whole fade and stops catching taps once the menu is
                    // closed.
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (expanded)
                            maskView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!expanded)
                            maskView.setVisibility(View.GONE);
                    }
                })
                .start();

        // Each visible item gets an equal slice of the arc between startAngle and endAngle.
        float angleStep = (endAngle - startAngle) * 1f / menuCount;

        int delay = 0;
        for (int i = 0; i < menuCount; i++) {
            final View item = visibleMenuItems.get(i);

            // The half-step offset centres each item in its slice: three items over 180–270 give a
            // step of 30 and angles of 195, 225 and 255.
            float angle = startAngle + angleStep * i + 0.5f * angleStep;
            int[] location = new int[2];
            // Screen location and half size appear in both dx and lx, so they cancel and the
            // offset is just radius times cos and sin, truncated to whole pixels. At 225 degrees
            // with radius 600, both offsets are about -424, up and to the left.
            item.getLocationOnScreen(location);

            int dx = location[0] + item.getMeasuredWidth() / 2;
            int dy = location[1] + item.getMeasuredHeight() / 2;
            int lx = (int) (dx + radius * Math.cos(Math.toRadians(angle)));
            int ty = (int) (dy + radius * Math.sin(Math.toRadians(angle)));

            AnimatorSet set = new AnimatorSet();
            if (expanded) { //这里用来控制展开样式
                set.playTogether(
                        // 移动动画
                        ObjectAnimator.ofFloat(item, "translationX", 0, lx - dx),
                        ObjectAnimator.ofFloat(item, "translationY", 0, ty - dy),
                        // 缩放动画
                        ObjectAnimator.ofFloat(item, "scaleX", 0f, 1f),
                        ObjectAnimator.ofFloat(item, "scaleY", 0f, 1f),
                        // 透明动画
                        ObjectAnimator.ofFloat(item, "alpha", 0f, 1f),
                        // 旋转动画
                        ObjectAnimator.ofFloat(item, "rotation", 0f, 720f)
                );
                // The overshoot interpolator lets items go slightly past their spot on the arc
                // before settling; collapsing uses anticipate, which pulls them outward a little
                // before they return.
                set.setInterpolator(new OvershootInterpolator(0.9f));
            } else {
                set.playTogether(
                        // 移动动画
                        ObjectAnimator.ofFloat(item, "translationX", lx - dx, 0),
                        ObjectAnimator.ofFloat(item, "translationY", ty - dy, 0),
                        // 缩放动画
                        ObjectAnimator.ofFloat(item, "scaleX", 1f, 0f),
                        ObjectAnimator.ofFloat(item, "scaleY", 1f, 0f),
                        // 透明动画
                        ObjectAnimator.ofFloat(item, "alpha", 1f, 0f),
                        // 旋转动画
                        ObjectAnimator.ofFloat(item, "rotation", item.getRotation(), 0f)
                );
                set.setInterpolator(new AnticipateInterpolator(0.9f));
            }
            set.setDuration(200);
            set.setStartDelay(delay);
            set.start();

            // Each item starts 30 ms after the previous one, which gives a staggered sweep.
            delay += 30;
        }
    }

    public void toggleAndRun(ICallBackListener callback) {
        // 如果已经展开，先关闭它
        if (expanded) {
            toggle();
            // The wait is 200 ms plus 30 ms per visible item, so three items give 290 ms. This
            // outlasts the last item's staggered animation by 30 ms.
            int animationTime = 200;

            // 总结一下所有菜单显示的时间
            for (View view : menuItems) {
                if (view.getVisibility() == View.VISIBLE)
                    animationTime += 30;
            }

            // new Handler() binds to the calling thread's looper, so this must be called from a
            // thread that has one, such as the UI thread.
            new Handler().postDelayed(() -> runCallback(callback), animationTime);
        } else {
            // A closed menu needs no wait, so the callback runs right away on the calling thread.
            runCallback(callback);
        }
    }

    public int getAnimationTime() {
        // Matches the duration of each animation in toggle, not counting the per-item stagger.
        return 200;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        int menuCount = getChildCount();

        if (menuCount > 0) {
            View view;
            // Index 0 is the mask added in init, so the loop starts at 1. If the mask is the only
            // child, no button is set and toggle does nothing.
            for (int i = 1; i < menuCount; ++i) {
                view = getChildAt(i);

                layoutItem(view);

                if (i == menuCount - 1) {
                    menuButton = view;
                    menuButton.setOnClickListener(this::onMenuClick);
                } else {
                    // Items start fully transparent, so they stay hidden at the button's corner
                    // until the first expand.
                    view.setAlpha(0f);
                    menuItems.add(view);
                }
            }
        }
    }
}
