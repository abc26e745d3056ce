// Stand-in for the float-window library's EasyFloat: a float window here is a plain view added on top of
// its activity's content (android.R.id.content), placed by margins, draggable inside a border, snapped to
// a side with SidePattern.RESULT_SIDE, and found again by its tag. Calls without a tag act on the float
// windows of the activity in front.
package com.lzf.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EasyFloat {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatWindow> windows = new LinkedHashMap<>();
    private static WeakReference<Activity> front = new WeakReference<>(null);
    private static boolean tracking;

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        track(activity);
        return new Builder(activity);
    }

    public static void show() {
        for (FloatWindow w : frontWindows()) w.setShown(true);
    }

    public static void show(String tag) {
        FloatWindow w = windows.get(tag);
        if (w != null) w.setShown(true);
    }

    public static void hide() {
        for (FloatWindow w : frontWindows()) w.setShown(false);
    }

    public static void hide(String tag) {
        FloatWindow w = windows.get(tag);
        if (w != null) w.setShown(false);
    }

    public static boolean isShow() {
        for (FloatWindow w : frontWindows()) {
            if (w.view.getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    public static void dismiss(String tag) {
        FloatWindow w = windows.remove(tag);
        if (w != null) w.remove();
    }

    public static void updateFloat(String tag, int x, int y) {
        FloatWindow w = windows.get(tag);
        if (w != null) w.moveTo(x, y);
    }

    private static List<FloatWindow> frontWindows() {
        List<FloatWindow> list = new ArrayList<>();
        Activity activity = front.get();
        for (FloatWindow w : windows.values()) {
            if (w.activity.get() == activity) list.add(w);
        }
        return list;
    }

    private static void track(Activity activity) {
        front = new WeakReference<>(activity);
        if (tracking) return;
        tracking = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { front = new WeakReference<>(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                List<String> gone = new ArrayList<>();
                for (Map.Entry<String, FloatWindow> e : windows.entrySet()) {
                    if (e.getValue().activity.get() == a) gone.add(e.getKey());
                }
                for (String tag : gone) dismiss(tag);
            }
        });
    }

    public static final class Builder {
        private final Activity activity;
        private String tag = DEFAULT_TAG;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX, offsetY;
        private int borderLeft = 0, borderTop = 0, borderRight = -1, borderBottom = -1;
        private boolean immersionStatusBar;
        private boolean dragEnable = true;
        private int layoutId;
        private OnInvokeView invokeView;
        private OnFloatCallbacks callbacks;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTag(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLocation(int x, int y) {
            this.gravity = Gravity.TOP | Gravity.START;
            this.offsetX = x;
            this.offsetY = y;
            return this;
        }

        public Builder setBorder(int left, int top, int right, int bottom) {
            borderLeft = left;
            borderTop = top;
            borderRight = right;
            borderBottom = bottom;
            return this;
        }

        /**
         * Stored but never read here; in the library it lets the window reach into the status bar.
         */
        public Builder setImmersionStatusBar(boolean immersionStatusBar) {
            this.immersionStatusBar = immersionStatusBar;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /**
         * The animator is ignored, so windows appear, hide and go without the library's
         * animations.
         */
        public Builder setAnimator(OnFloatAnimator animator) {
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            if (windows.containsKey(tag)) {
                if (callbacks != null) callbacks.createdResult(false, "Tag exception. You need to set different EasyFloat tag.", null);
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (layoutId == 0 || content == null) {
                if (callbacks != null) callbacks.createdResult(false, "No layout exception. You need to set up the layout file.", null);
                return;
            }
            View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            view.setTag(tag);
            FloatWindow window = new FloatWindow(this, content, view);
            windows.put(tag, window);
            if (invokeView != null) invokeView.invoke(view);
            if (callbacks != null) callbacks.createdResult(true, null, view);
        }
    }

    private static final class FloatWindow implements View.OnTouchListener {
        final WeakReference<Activity> activity;
        final View view;
        private final ViewGroup parent;
        private final Builder config;
        private final int touchSlop;
        private float downX, downY;
        private int startX, startY;
        private boolean dragging;

        FloatWindow(Builder config, ViewGroup parent, View view) {
            this.config = config;
            this.parent = parent;
            this.view = view;
            this.activity = new WeakReference<>(config.activity);
            this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            ViewGroup.LayoutParams source = view.getLayoutParams();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    source == null ? ViewGroup.LayoutParams.WRAP_CONTENT : source.width,
                    source == null ? ViewGroup.LayoutParams.WRAP_CONTENT : source.height,
                    config.gravity);
            // Only the left and top margins are set, so the offsets have no effect when the
            // gravity is at the right or bottom edge. The library adds them to the position the
            // gravity gives.
            lp.leftMargin = config.offsetX;
            lp.topMargin = config.offsetY;
            view.setOnTouchListener(this);
            parent.addView(view, lp);
        }

        void setShown(boolean shown) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
            if (config.callbacks != null) {
                if (shown) config.callbacks.show(view);
                else config.callbacks.hide(view);
            }
        }

        void moveTo(int x, int y) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = x;
            lp.topMargin = y;
            view.setLayoutParams(lp);
        }

        void remove() {
            parent.removeView(view);
            if (config.callbacks != null) config.callbacks.dismiss();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (config.callbacks != null) config.callbacks.touchEvent(v, event);
            if (!config.dragEnable) return false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = v.getLeft();
                    startY = v.getTop();
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) < touchSlop) return false;
                    if (!dragging) {
                        dragging = true;
                        v.setPressed(false);
                        v.cancelLongPress();
                    }
                    moveTo(clampX(startX + (int) dx), clampY(startY + (int) dy));
                    if (config.callbacks != null) config.callbacks.drag(v, event);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!dragging) return false;
                    dragging = false;
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                    if (config.sidePattern == SidePattern.RESULT_SIDE) {
                        int right = borderRight() - v.getWidth();
                        int x = lp.leftMargin + v.getWidth() / 2 < (config.borderLeft + borderRight()) / 2 ? config.borderLeft : right;
                        // The snap to a side is instant here; the library animates it.
                        moveTo(x, lp.topMargin);
                    }
                    if (config.callbacks != null) config.callbacks.dragEnd(v);
                    return true;
                default:
                    return false;
            }
        }

        private int borderRight() {
            return config.borderRight >= 0 ? config.borderRight : parent.getWidth();
        }

        private int borderBottom() {
            return config.borderBottom >= 0 ? config.borderBottom : parent.getHeight();
        }

        private int clampX(int x) {
            return Math.max(config.borderLeft, Math.min(x, borderRight() - view.getWidth()));
        }

        private int clampY(int y) {
            return Math.max(config.borderTop, Math.min(y, borderBottom() - view.getHeight()));
        }
    }
}
