/*
 * Callback that hands back a single untyped Object result.
 */
package android.support.v4.app.callback2;

public interface ResultCallback {
    void onResult(Object obj);
}
