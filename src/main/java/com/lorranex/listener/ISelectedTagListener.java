/*
 * Callback that reports a selected item as an untyped object.
 */
package com.lorranex.listener;

public interface ISelectedTagListener {

    void onSelected(Object obj);
}
