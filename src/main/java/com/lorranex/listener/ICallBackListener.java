/*
 * Callback with a single no-argument call() method that carries no data.
 */
package com.lorranex.listener;

public interface ICallBackListener {
    void call();
}
