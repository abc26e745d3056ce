/*
 * Callback with no arguments, fired through onPageClick.
 */
package android.support.v4.app.callback2;

public interface PageClickListener {
    void onPageClick();
}
