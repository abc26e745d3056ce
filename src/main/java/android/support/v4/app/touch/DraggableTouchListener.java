/*
 * Drags a video player inside a FrameLayout by moving its left and top margins with the finger. On
 * down it records the raw touch point and the finger's offset from the current margins. On move it
 * sets the margins so that offset is kept, clamped to 0..maxLeftMargin and 0..maxTopMargin. On up,
 * movement under 5 pixels on both axes returns false and leaves the event unconsumed, while a
 * longer drag returns true. The player must carry FrameLayout.LayoutParams or the casts throw.
 */
package android.support.v4.app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public  class	DraggableTouchListener	implements	View.OnTouchListener	{
    private int	downX;
    private int maxLeftMargin;
    private int maxTopMargin;
    private	int	downY;
    private	int	offsetX;
    private	int	offsetY;
    private GSYBaseVideoPlayer player;

    public DraggableTouchListener(GSYBaseVideoPlayer player, int maxLeftMargin, int maxTopMargin) {
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.player = player;
    }

    @Override
    public boolean onTouch(View view,	MotionEvent	event) {
        // Raw screen coordinates stay steady while the view itself moves under the finger, which
        // keeps the offset valid.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case	MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                FrameLayout.LayoutParams llp1 = (FrameLayout.LayoutParams) player.getLayoutParams();
                //计算与左边、顶部的距离
                offsetX = rawX - llp1.leftMargin;
                offsetY = rawY - llp1.topMargin;
                break;
            case	MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) player.getLayoutParams();
                // E.g. a down at x 300 with leftMargin 100 gives offsetX 200; moving to 350 sets
                // leftMargin 150.
                llp.leftMargin = rawX - offsetX;
                llp.topMargin = rawY - offsetY;
                // Upper bounds are applied before lower ones, so a negative max still ends with
                // the margin at 0.
                if (llp.leftMargin >= maxLeftMargin) {
                    llp.leftMargin = maxLeftMargin;
                }
                if (llp.topMargin >= maxTopMargin) {
                    llp.topMargin = maxTopMargin;
                }
                if (llp.leftMargin <= 0) {
                    llp.leftMargin = 0;
                }
                if (llp.topMargin <= 0) {
                    llp.topMargin = 0;
                }
                player.setLayoutParams(llp);
                break;
            case	MotionEvent.ACTION_UP:
                // Both axes must stay within 5 pixels of the down point for the release to count
                // as a tap.
                if (Math.abs(downY - rawY) < 5 && Math.abs(downX - rawX) < 5) {
                    return false;
                }
                return true;
            default:
                break;
        }
        // Down, move and other actions are reported as not consumed.
        return	false;
    }
}
