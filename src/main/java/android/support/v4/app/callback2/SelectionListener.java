/*
 * Callback that receives the selected item as an untyped Object.
 */
package android.support.v4.app.callback2;

public interface SelectionListener {
    void onSelected(Object obj);
}
