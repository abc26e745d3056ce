/*
 * Two-path callback: onSuccess or onError, each carrying an untyped Object.
 */
package android.support.v4.app.callback2;

public interface SuccessErrorCallback {
    void onSuccess(Object obj);
    void onError(Object obj);
}
