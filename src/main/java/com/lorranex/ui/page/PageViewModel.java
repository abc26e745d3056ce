/*
 * Starts menu and detail lookups on new background threads and hands each result to the shared
 * result holder; setMenu does its lookup on the calling thread instead.
 */
package com.lorranex.ui.page;

import android.support.v4.app.manager.c;

import androidx.lifecycle.r;

public class PageViewModel extends android.support.v4.app.iw.a {
    public r<Object> result = new r<>();

    public void loadMenuAsync(String menuId) {
        // Each call starts a new thread, so two quick calls can finish in either order.
        new Thread(() -> requestMenu(menuId)).start();
    }

    private void requestMenu(String menuId) {
        result.a(c.a().b(menuId));
    }

    public void setMenu(String menuId) {
        result.b(c.a().a(menuId));
    }

    public void loadDetailAsync(String onlyId) {
        new Thread(() -> requestDetail(onlyId)).start();
    }

    private void requestDetail(String onlyId) {
        result.a(android.support.v4.app.ix.a.b().d(onlyId));
    }
}
