/*
 * Hosts a draggable round button that fans four image buttons out in a half circle to its left.
 * Construction only works out sizes; the views are built once, on the first global layout, when
 * the layout's width and height are known, starting from a saved position. While the menu is
 * closed, touches on the main button drag it inside vertical limits. On release, a small movement
 * counts as a click that toggles the menu, and the button then slides to the right edge and its
 * position is saved. Tapping a child closes the menu and, 200 ms later, passes that child to the
 * item click listener.
 */
package com.lorranex.weight;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 浮动菜单
 */
public class FloatWindowLayout extends FrameLayout {

    /**
     * Holds the four children in creation order; animateMenu uses each child's index to pick its
     * angle, so this order fixes where each child lands.
     */
    private final List<ImageView> childButtons = new ArrayList<>();
    /**
     * Flipped only by animateMenu; while it is true, move events do not drag the main button, so
     * the open children stay lined up around it.
     */
    private boolean menuOpen;
    /**
     * Pixel sizes set in init; menuRadius is the distance from the main button's centre to each
     * child's centre when the menu is open.
     */
    private int buttonSize, childButtonSize, menuRadius;
    private ImageView mainButton;
    /**
     * Last saved top-left corner of the main button; snapToEdge compares against it so the store
     * is written only when a value changes.
     */
    private int floatX, floatY;

    public FloatWindowLayout(Context context) {
        this(context, null);
    }

    public FloatWindowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatWindowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void initMenu() {
        // Stored values under these keys win; without them the button starts at the right edge
        // with its top half a button below the vertical middle.
        floatX = MmkvUtils.getInt("key_float_x",getWidth()-buttonSize);
        floatY = MmkvUtils.getInt("key_float_y",(int) (getHeight()/2f + buttonSize /2f));
        //修正保存坐标溢出
        floatX = Math.min(floatX,getWidth()-buttonSize);
        // Only upper bounds are applied here, which keeps room for a child below the button on a
        // smaller screen; with equal button sizes the centring offsets below add zero.
        floatY = Math.min(floatY,getHeight()-menuRadius-childButtonSize);
        float mainCenterX = floatX + buttonSize / 2f - childButtonSize / 2f;
        float mainCenterY = floatY + buttonSize / 2f - childButtonSize / 2f;
        // 添加子按钮并设置初始位置
        for (int i = 0; i < 5; i++) {
            if (i == 2) {
                continue;
            }
            ImageView child = new ImageView(getContext());
            child.setTag(i);
            String imageName = "menu_main_child" + (i + 1);
            // The drawable is looked up by name at run time, so renaming a mipmap breaks this
            // lookup without any compile error.
            int drawableRes = getResources().getIdentifier(imageName, "mipmap", getContext().getPackageName());
            child.setImageResource(drawableRes);
            child.setLayoutParams(new LayoutParams(childButtonSize, childButtonSize));
            child.setX(mainCenterX);
            child.setY(mainCenterY);
            child.setAlpha(0f); // 初始隐藏
            // Zero scale together with zero alpha keeps each child invisible, stacked under the
            // main button, until animateMenu opens the menu.
            child.setScaleX(0f);
            child.setScaleY(0f);
            child.setOnClickListener(v -> {
                onChildClick(v);
            });
            addView(child);
            childButtons.add(child);
        }

        // 添加主按钮（在子按钮之后，层级最高）
        mainButton = new ImageView(getContext());
        mainButton.setImageResource(R.mipmap.menu_main_float_normal);
        mainButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams mainParams = new LayoutParams(buttonSize, buttonSize);
        mainButton.setLayoutParams(mainParams);
        mainButton.setX(floatX);
        mainButton.setY(floatY);
        addView(mainButton);

        setMainTouchListener();
        setMainClickListener();
        resetState();
    }

    /**
     * lastTouch holds the previous raw point for step-by-step deltas, and down holds the press
     * point used for the click test; dragging is true from a press until its release.
     */
    private float lastTouchX, lastTouchY;
    private float downX,downY;
    private boolean dragging = false;;
    private Handler handler;
    /**
     * Adds the delta and clamps the result: x stays between 0 and the width minus the button width
     * (1080 - 150 = 930), and y stays at least menuRadius from the top and menuRadius plus a child
     * size from the bottom, so the children that open straight above and below the button stay on
     * screen.
     */
    private void moveMainButton(float dx, float dy) {
        float newX = mainButton.getX() + dx;
        float newY = mainButton.getY() + dy;
        // 限制移动在父布局内
        float maxX = getWidth() - mainButton.getWidth();
        float maxY = getHeight() - menuRadius-childButtonSize;
        newX = Math.min(Math.max(0, newX), maxX);
        newY = Math.min(Math.max(menuRadius, newY), maxY);
        mainButton.setX(newX);
        mainButton.setY(newY);
    }

    private void init(Context context) {
        // Both sizes are 50 dp; at a density of 3 that is 150 px, so menuRadius = 75 + 75 + 90 =
        // 240 px, leaving a 30 dp gap between the main button's edge and each child's edge.
        buttonSize = childButtonSize = CommonUtils.dpToPx(context, 50);
        menuRadius = (int) (buttonSize / 2.0f + childButtonSize / 2.0f + CommonUtils.dpToPx(context, 30));
        handler = new Handler(Looper.getMainLooper());

        // The listener removes itself before calling initMenu, so the views are added only once;
        // otherwise every later layout pass would add another set.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initMenu();
            }
        });
    }


    /**
     * This is registered only while the menu is open, so the toggle always closes the menu.
     */
    private void onLayoutClick(View v) {
        animateMenu();
    }


    /**
     * The touch listener consumes the press, move and release events, so the main button's click
     * listener fires only through the performClick call below; any other action returns false.
     */
    private boolean onMainTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                downX = lastTouchX = event.getRawX();
                downY = lastTouchY = event.getRawY();
                handler.removeCallbacksAndMessages(null);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move applies only the change since the previous event, and lastTouch is
                // then moved on to the current point.
                if (dragging && !menuOpen) {
                    float dx = event.getRawX() - lastTouchX;
                    float dy = event.getRawY() - lastTouchY;
                    moveMainButton(dx, dy);
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if(!suppressClick) {
                        // Movement is measured from the press point, not from the last move, so a
                        // drag that returns near its start still counts as a click.
                        float diffX = Math.abs(event.getRawX() - downX);
                        float diffY = Math.abs(event.getRawY() - downY);
                        int touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                        // A press counts as a click only if the raw position moved less than the
                        // system touch slop; larger movement makes it a drag.
                        if (diffX < touchSlop && diffY < touchSlop) {
                            // dragging has just been cleared, so the check in onMainClick passes
                            // and the menu toggles.
                            v.performClick();
                        }
                    }
                // This runs after every release, clicks included, so each press ends with the
                // button slid to the right edge.
                snapToEdge();
                resetState();
            }
            return true;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setMainTouchListener() {
        mainButton.setOnTouchListener((v, event) -> {
            return onMainTouch(v,event);
        });
    }
    private void onMainClick(View v){
        if(!dragging) animateMenu();
    }

    private void setMainClickListener(){
        mainButton.setOnClickListener(v -> {
            onMainClick(v);
        });
    }

    /**
     * A visible child means the menu is open, so animateMenu closes it; the 200 ms delay matches
     * the collapse animation, so the listener runs after the children have folded away.
     */
    private void onChildClick(View v) {
        animateMenu();
        new Handler().postDelayed(()->{
            dispatchItemClick(v);
        },200);
    }

    /**
     * Always snaps to the right edge (for example 1080 - 150 = 930), saves x and the current y
     * only when they differ from the stored ones, and animates only x over 200 ms; initMenu reads
     * these saved values the next time the views are built.
     */
    private void snapToEdge() {
        // 获取父容器宽度和主按钮宽度
        int parentWidth = getWidth();
        int buttonWidth = mainButton.getWidth();
        int targetX;
        // 计算右侧边界X坐标
        targetX = parentWidth - buttonWidth;
        if(targetX!=floatX){
            floatX = targetX;
            MmkvUtils.putAny("key_float_x",floatX);
        }
        // This local name hides the field, which is why the field is written through this.
        int floatY = (int) mainButton.getY();
        if(floatY!=this.floatY){
            this.floatY = floatY;
            MmkvUtils.putAny("key_float_y",this.floatY);
        }
        // 使用动画移动到边界
        mainButton.animate()
                .x(targetX)
                .setDuration(200)
                .start();
    }

    /**
     * It may be null, in which case child clicks only close the menu; the view passed on is the
     * tapped child, whose tag is 0, 1, 3 or 4.
     */
    private View.OnClickListener itemClickListener;
    private void dispatchItemClick(View view){
        if (itemClickListener!=null){
            itemClickListener.onClick(view);
        }
    }
    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    private void resetState() {
    }
    private boolean suppressClick = false;

    /**
     * With four children, angleStep = 180 / 3 = 60, giving 90, 150, 210 and 270 degrees. Screen y
     * subtracts the sine, so with a 240 px radius the child at 90 degrees sits 240 px above the
     * centre, the one at 150 degrees sits 208 px left and 120 px up, the one at 210 degrees sits
     * 208 px left and 120 px down, and the one at 270 degrees sits 240 px below.
     */
    private void animateMenu() {
        menuOpen = !menuOpen;
        float angleStep = 180f / (childButtons.size() - 1);
        for (int i = 0; i < childButtons.size(); i++) {
            ImageView child = childButtons.get(i);
            float startAngle = 90f; // 开始角度
            double angle = Math.toRadians(startAngle + i * angleStep);
            float startX = mainButton.getX() + mainButton.getWidth() / 2f - childButtonSize / 2f +
                    (float) (menuRadius * Math.cos(angle));
            float startY = mainButton.getY() + mainButton.getHeight() / 2f - childButtonSize / 2f -
                    (float) (menuRadius * Math.sin(angle));
            // With equal button and child sizes the half-width terms cancel, so this is the main
            // button's own top-left corner, where a closed child rests.
            float initialX = mainButton.getX() - mainButton.getWidth() / 2f + child.getWidth() / 2f;
            float initialY = mainButton.getY() - mainButton.getHeight() / 2f + child.getHeight() / 2f;
            
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator xAnim, yAnim, scaleXAnim, scaleYAnim, alphaAnim;

            if (menuOpen) {
                // 展开动画
                mainButton.setImageResource(R.mipmap.menu_main_float_close);
                // Opening always starts from the resting point, and closing animates from wherever
                // the child is back to that point.
                xAnim = ObjectAnimator.ofFloat(child, "x",  initialX, startX);
                yAnim = ObjectAnimator.ofFloat(child, "y",  initialY, startY);
                scaleXAnim = ObjectAnimator.ofFloat(child, "scaleX", 1f);
                scaleYAnim = ObjectAnimator.ofFloat(child, "scaleY", 1f);
                alphaAnim = ObjectAnimator.ofFloat(child, "alpha", 1f);
                set.setInterpolator(new OvershootInterpolator());
            } else {
                // 收缩动画
                mainButton.setImageResource(R.mipmap.menu_main_float_normal);
                xAnim = ObjectAnimator.ofFloat(child, "x", initialX);
                yAnim = ObjectAnimator.ofFloat(child, "y", initialY);
                scaleXAnim = ObjectAnimator.ofFloat(child, "scaleX", 0f);
                scaleYAnim = ObjectAnimator.ofFloat(child, "scaleY", 0f);
                alphaAnim = ObjectAnimator.ofFloat(child, "alpha", 0f);
                set.setInterpolator(new AnticipateInterpolator());
            }
            
            set.playTogether(xAnim, yAnim, scaleXAnim, scaleYAnim, alphaAnim);
            set.setDuration(200);
            set.start();
        }
        // While the menu is open, tapping the layout closes it. Setting a click listener makes a
        // view clickable, so when the menu closes, clickable is turned off again and touches on
        // the empty area are no longer consumed.
        if(menuOpen){
            this.setOnClickListener(v -> {
                onLayoutClick(v);
            });
        }else{
            resetState();
            this.setOnClickListener(null);
            this.setClickable(false);
        }
    }
}
