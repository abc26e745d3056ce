/*
 * Callback that receives two ints, line and item, through onSizeChanged.
 */
package android.support.v4.app.callback2;

public interface GridSizeListener {
    void onSizeChanged(int line, int item);
}
