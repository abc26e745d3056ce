/*
 * Callback that reports an item moving from one position to another.
 */
package com.lorranex.listener;

public interface ItemMoveCallback {
    void onItemMove(int fromPosition, int toPosition);
}
