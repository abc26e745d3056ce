/*
 * Callback that takes no arguments and returns nothing, run through call().
 */
package android.support.v4.app.callback2;

public interface Action {
    void call();
}
