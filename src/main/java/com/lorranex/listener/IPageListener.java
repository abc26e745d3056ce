/*
 * Callback with one no-argument method that signals a page click.
 */
package com.lorranex.listener;

public interface IPageListener {
    void onPageClick();
}
