/*
 * Callback for click and long-click events that each pass an untyped object.
 */
package com.lorranex.listener;

public interface ICustomClickListener {
    void onClick(Object obj);

    void onLongClick(Object obj);
}
