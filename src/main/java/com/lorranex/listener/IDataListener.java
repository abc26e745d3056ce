/*
 * Callback that delivers a single untyped result object through onResult.
 */
package com.lorranex.listener;

public interface IDataListener {
    void onResult(Object data);
}
