/*
 * Lets the user drag an image view inside a FrameLayout with one finger and resize it with two. It
 * does this by rewriting its own layout params (width, height, left and top margins) rather than
 * an image matrix. On the first touch it records its starting size, half of that size as a
 * minimum, its width-to-height ratio and the parent's size. One-finger gestures go to a
 * GestureDetector that moves the view within the parent. After a second finger lands, events go to
 * a ScaleGestureDetector that resizes the view about its centre at a fixed ratio and keeps it
 * inside the parent.
 */
package com.lorranex.weight.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorranex.utils.Logger;

/*
 只允许图片移动在边框内，边框大小可以修改，位置不能超出父边框

 */
public class MatrixEdgeImageView extends AppCompatImageView {


    /**
     * These params are captured lazily on the first touch, after layout has given real sizes. The
     * same object is then mutated and applied again with setLayoutParams.
     */
    private FrameLayout.LayoutParams layoutParams;

    /**
     * Comparing this with aspectRatio picks which axis governs scaling.
     */
    private float parentRatio;  // 父边框的宽高比
    private float aspectRatio;  // 图片边框的宽高比
    private int parentWidth;   //父容器的宽高
    private int parentHeight;

    /**
     * Half the size at the first touch, so the view can never shrink below that along the
     * governing axis.
     */
    private int minWidth;
    private int minHeight;

    private int touchMode = 0; // 0表示无触摸，1表示移动，2表示缩放
    private ScaleGestureDetector scaleDetector;

    private GestureDetector gestureDetector;

    public MatrixEdgeImageView(Context context) {
        super(context);
        initDetectors();
    }

    public MatrixEdgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDetectors();
    }

    public MatrixEdgeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDetectors();
    }

    private void initDetectors() {
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This setup runs once, on the first touch event.
        if (layoutParams == null) {
            layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();
            minWidth = layoutParams.width / 2;
            minHeight = layoutParams.height / 2;

            // For example, a 400x200 view gives a ratio of 2.0.
            aspectRatio = layoutParams.width * 1.0f / layoutParams.height;  // 计算边框的宽高比

            if (this.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) this.getParent();
                parentWidth = parent.getWidth();
                parentHeight = parent.getHeight();
                parentRatio = parentWidth * 1.0f / parentHeight;
            }
        }

        int action = event.getAction();
        // Masking strips the pointer-index bits so that a second finger's POINTER_DOWN is
        // recognised. The mode stays 2 after that finger lifts, until the next ACTION_DOWN starts
        // a new gesture, so the rest of a pinch is never treated as a drag.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = 2;
                break;

        }


        // Each event goes to only one detector, chosen by the current mode.
        if (touchMode == 1) {
            gestureDetector.onTouchEvent(event);
        } else if (touchMode == 2) {
            scaleDetector.onTouchEvent(event);

        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }


    /**
     * The focus is the view's own centre captured in onScaleBegin, not the fingers' focal point,
     * so resizing stays centred where the view was.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float focusX;
        private float focusY;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float currentScaleFactor = detector.getScaleFactor();
            Logger.log("----------------------onScale:" + currentScaleFactor);
            // If the view is relatively wider than the parent, width hits the parent's bound first
            // and so governs. For example, with a 1000x800 parent (1.25) and a 400x200 view (2.0),
            // a factor of 1.1 gives width 440 and height 440 / 2.0 = 220.
            if (aspectRatio > parentRatio) {
                // The compound assignment casts the float product back to int, truncating toward
                // zero.
                layoutParams.width *= currentScaleFactor;
                if (layoutParams.width > parentWidth) {
                    layoutParams.width = parentWidth;
                } else if (layoutParams.width < minWidth) {
                    layoutParams.width = minWidth;
                }
                // Deriving the other side from the clamped one keeps the ratio, up to int
                // truncation.
                layoutParams.height = (int) (layoutParams.width / aspectRatio);
            } else {
                layoutParams.height *= currentScaleFactor;
                if (layoutParams.height > parentHeight) {
                    layoutParams.height = parentHeight;
                } else if (layoutParams.height < minHeight) {
                    layoutParams.height = minHeight;
                }
                layoutParams.width = (int) (layoutParams.height * aspectRatio);
            }

            // The view is re-centred on the focus and then clamped inside the parent. For example,
            // focusY 100 and height 220 give a top margin of -10, which becomes 0.
            layoutParams.topMargin = (int) (focusY - layoutParams.height / 2);
            //限制不能超出父边框
            if (layoutParams.topMargin < 0) {
                layoutParams.topMargin = 0;
            } else if (layoutParams.topMargin > parentHeight - layoutParams.height) {
                layoutParams.topMargin = parentHeight - layoutParams.height;
            }
            layoutParams.leftMargin = (int) (focusX - layoutParams.width / 2);
            if (layoutParams.leftMargin < 0) {
                layoutParams.leftMargin = 0;
            } else if (layoutParams.leftMargin > parentWidth - layoutParams.width) {
                layoutParams.leftMargin = parentWidth - layoutParams.width;
            }
            setLayoutParams(layoutParams);

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            Logger.log("----------------------onScaleBegin:" + detector.getScaleFactor());
            // The centre is taken from the margins and size at the start of the pinch and uses
            // float division.
            focusX = layoutParams.leftMargin + layoutParams.width / 2f;
            focusY = layoutParams.topMargin + layoutParams.height / 2f;

            return true;
        }

    }

    /**
     * These are the largest margins that keep the view inside the parent at its current size.
     */
    private int maxLeftMargin;
    private int maxTopMargin;

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onDown(MotionEvent e) {

            // They are recomputed on every down, because scaling changes the view's size between
            // gestures.
            maxLeftMargin = parentWidth - layoutParams.width;
            maxTopMargin = parentHeight - layoutParams.height;

            return true;
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // dx and dy are the total offset from the gesture's first down event e1 to the current
            // event, and each scroll callback adds that total to the margins.
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();

            // The float is truncated back to int by the compound assignment.
            layoutParams.leftMargin += dx;
            layoutParams.topMargin += dy;
            // The margins are clamped to the range 0 to max; for example, a 1000-wide parent and a
            // 400-wide view allow a left margin from 0 to 600.
            if (layoutParams.leftMargin <= 0) {
                layoutParams.leftMargin = 0;
            } else if (layoutParams.leftMargin >= maxLeftMargin) {
                layoutParams.leftMargin = maxLeftMargin;
            }
            if (layoutParams.topMargin <= 0) {
                layoutParams.topMargin = 0;
            } else if (layoutParams.topMargin >= maxTopMargin) {
                layoutParams.topMargin = maxTopMargin;
            }
            setLayoutParams(layoutParams);
            return true;
        }
    }

}
