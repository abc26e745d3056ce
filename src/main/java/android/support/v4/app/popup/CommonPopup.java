/*
 * Builds a PopupWindow step by step and shows it next to an anchor view at one of five vertical
 * and five horizontal placements. Calls go setContentView, then the optional flag setters, then
 * apply, then showAtAnchorView. showAtAnchorView calls apply itself if it was skipped. The show
 * path measures the content to learn its size, turns the two gravity codes into offsets from the
 * anchor's bottom-left corner and calls showAsDropDown. When dimming is enabled and the context is
 * an Activity, the window alpha is lowered while shown and restored by the dismiss listener set in
 * apply.
 */
package android.support.v4.app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 依附在某个控件旁显示的弹出菜单
 * <p>
 * 竖直方向：0 居中，1 在控件上方，2 在控件下方，3 与控件顶部对齐，4 与控件底部对齐；
 * 水平方向：0 居中，1 在控件左侧，2 在控件右侧，3 与控件左边对齐，4 与控件右边对齐。
 */
public class CommonPopup {

    /**
     * The context used to inflate the content. It is also checked in setDim, which only dims when
     * this context is an Activity.
     */
    private Context context;
    private View contentView;
    /**
     * Defaults to WRAP_CONTENT, which is negative, so showAtAnchorView falls back to the measured
     * size unless a positive pixel size was given.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Read only in apply. Changing it after apply has no effect on the existing window, but
     * backgroundDimEnable is read on every show and dismiss.
     */
    private boolean focusAndOutsideEnable;
    private boolean outsideTouchable;
    private boolean backgroundDimEnable;
    private PopupWindow popupWindow;

    /**
     * Returns an empty builder. setContentView must run before apply or any show, because both use
     * contentView.
     */
    public static CommonPopup create() {
        return new CommonPopup();
    }

    public CommonPopup setContentView(Context context, int layoutId) {
        return setContentView(context, layoutId, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Inflates with a null parent, so the root's layout parameters are dropped and the sizes
     * passed here decide the window size instead.
     */
    public CommonPopup setContentView(Context context, int layoutId, int width, int height) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        this.width = width;
        this.height = height;
        return this;
    }

    public CommonPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public CommonPopup setOutsideTouchable(boolean touchable) {
        this.outsideTouchable = touchable;
        return this;
    }

    public CommonPopup setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return this;
    }

    /**
     * Creates a new PopupWindow on each call from the current fields. Calling it again replaces
     * the stored window, and the old window, if still shown, is no longer reachable through
     * dismiss.
     */
    public CommonPopup apply() {
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(focusAndOutsideEnable);
        // Focusable implies outside touches are also accepted, so enabling focus alone is enough
        // for both.
        popupWindow.setOutsideTouchable(focusAndOutsideEnable || outsideTouchable);
        // Restores full alpha on any dismissal, whether from dismiss or from an outside touch.
        popupWindow.setOnDismissListener(() -> setDim(false));
        return this;
    }

    /**
     * Searches the inflated content, so it works before apply and even if the popup never shows.
     */
    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity) {
        showAtAnchorView(anchor, verticalGravity, horizontalGravity, 0, 0);
    }

    /**
     * x and y are extra pixel shifts added after the gravity offsets, for example a right-aligned
     * popup moved 8 px further left with x = -8.
     */
    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        // UNSPECIFIED specs let the content report its natural size, which is needed because the
        // window has not laid it out yet.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = width > 0 ? width : contentView.getMeasuredWidth();
        int h = height > 0 ? height : contentView.getMeasuredHeight();
        int xOff;
        switch (horizontalGravity) {
            case 1:
                xOff = -w;
                break;
            case 2:
                xOff = anchor.getWidth();
                break;
            case 3:
                xOff = 0;
                break;
            case 4:
                xOff = anchor.getWidth() - w;
                break;
            default:
                // Centres over the anchor. With an anchor 200 wide and a popup 100 wide, xOff =
                // 50, so 50 px stick out on neither side.
                xOff = (anchor.getWidth() - w) / 2;
                break;
        }
        // showAsDropDown 以控件底部为起点
        int yOff;
        // Offsets are from the anchor's bottom edge. With anchor height 40 and popup height 100:
        // above gives -140, top-aligned gives -40 and bottom-aligned gives -100.
        switch (verticalGravity) {
            case 1:
                yOff = -anchor.getHeight() - h;
                break;
            case 2:
                yOff = 0;
                break;
            case 3:
                yOff = -anchor.getHeight();
                break;
            case 4:
                yOff = -h;
                break;
            default:
                // Centres vertically. With heights 40 and 100, yOff = -70, so the popup spans from
                // 70 above the anchor bottom to 30 below it, and its centre sits 20 above the
                // bottom, at the anchor's centre. Odd sums truncate toward zero.
                yOff = -(anchor.getHeight() + h) / 2;
                break;
        }
        // Dims before showing so the popup never appears over an undimmed window. The listener
        // from apply undoes this on dismissal.
        setDim(true);
        popupWindow.showAsDropDown(anchor, xOff + x, yOff + y);
    }

    private void setDim(boolean dim) {
        if (backgroundDimEnable && context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            // Alpha 0.7 darkens the whole Activity window behind the popup, and 1 restores it.
            lp.alpha = dim ? 0.7f : 1f;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}
