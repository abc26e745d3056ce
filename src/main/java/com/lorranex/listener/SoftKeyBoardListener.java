/*
 * Detects the soft keyboard opening and closing by watching the window's visible display height on
 * each global layout pass of the activity's decor view. The first pass records a baseline height.
 * Later passes compare against that baseline; when the height shrinks or grows by more than 200
 * pixels, they report the difference and move the baseline. Callers use the static setListener,
 * which builds the detector and attaches the callback, because the setter is private.
 */
package com.lorranex.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class SoftKeyBoardListener {
    private View rootView;//activity中获取的根View
    int rootViewVisibleHeight;//根View显示高度
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        //获取Activity的根视图
        rootView = activity.getWindow().getDecorView();
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变,例如view.isShown()从true到false

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //获取当前的根View屏幕显示高度
            Rect r = new Rect();
            //获取当前窗口中用户可见的无装饰内容的高度，即屏幕的可见高度
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            System.out.println("" + visibleHeight);
            // The first layout pass only seeds the baseline, so a keyboard that is already open at
            // that moment is taken as the normal height.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            //根View显示高度没有变化，可以是输入框显示，可以是输入框隐藏
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            //根View显示高度变小了超过200（可能是输入框显示），这个200可以是小于虚拟键盘高度的任意值
            if (rootViewVisibleHeight - visibleHeight > 200) {
//            高度变小显示键盘高度
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                // The baseline moves only after a change above 200, and smaller shifts keep the
                // old one. From a baseline of 2000, a drop to 1900 reports nothing, and a later
                // drop to 1700 reports keyBoardShow(300).
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //根View显示高度变大了200（可能是输入框隐藏）
            if (visibleHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
    }

    //    软键盘高度改变回调
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardHide(int height);

        void keyBoardShow(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener mListener){
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(mListener);
    }
}
