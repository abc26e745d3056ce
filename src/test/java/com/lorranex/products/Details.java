/*
 * Shared helpers for the product detail and product edit tests. One goes through the app's own
 * start-up and sign-in, and others open product lists with the extras their screens expect.
 * Another polls the offline cache until the sync has delivered a menu's data. All of them work
 * through a caller's Driver and wait with its idle.
 */
package com.lorranex.products;


import android.content.Intent;
import android.widget.TextView;

import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.model.ProductData;
import com.lorranex.online.product.list.ProductListOnLineActivity;
import com.lorranex.ui.product.list.ProductSearchListActivity;
import com.lorranex.start.Driver;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** What the product detail and product edit tests share: the app's own sign-in and the menu list that opens them. */
final class Details {
    /**
     * Only static helpers live here, so no instance is ever made.
     */
    private Details() {
    }

    /**
     * A fresh install started the way Android starts it, up to the login screen (the start loads the
     * company's base config), then the sign-in through the app's login call (as LoginViewModel does),
     * which stores the user and permissions. The home screen is held, not run.
     */
    static Driver signIn(String account) {
        // Erasing all MMKV keys makes this start look like a fresh install.
        MMKV.defaultMMKV().clearAll();
        Driver.startServer();
        // The home screen is held, so the sign-in ends on a held intent instead of a running
        // Main2Activity.
        Driver d = new Driver().hold(Main2Activity.class);
        d.launch(SplashActivity.class);
        // Confirms the splash's prompt and waits 3 s while the start loads the company's base
        // config.
        d.run("tap btn_sure; wait 3");
        // The password is the same for every seeded account these tests use.
        d.signIn(account, "123456");
        return d;
    }


    /** The menu's product list the way ProductListOnLineActivity.start opens it (the detail and edit screens' opener). */
    static void openMenuList(Driver d, String menuOnlyId) {
        // type 1, a fixed company id and isPlatform true are the extras the list screen reads on
        // start; the 1.5 s idle lets it load.
        d.launch(new Intent(RuntimeEnvironment.getApplication(), ProductListOnLineActivity.class)
                .putExtra("menuOnlyId", menuOnlyId)
                .putExtra("type", 1)
                .putExtra("companyOnlyId", "cmp-0001").putExtra("isPlatform", true));
        d.idle(1500);
    }

    /** The menu's offline product list the way ProductSearchListActivity.start opens it (the offline detail's opener). */
    static void openOfflineMenuList(Driver d, String menuOnlyId) {
        // The offline list uses companyId instead of companyOnlyId and takes a screenOrientation
        // flag.
        d.launch(new Intent(RuntimeEnvironment.getApplication(), ProductSearchListActivity.class)
                .putExtra("menuOnlyId", menuOnlyId)
                .putExtra("companyId", "cmp-0001").putExtra("type", 1).putExtra("screenOrientation", false));
        d.idle(1500);
    }

    /** Waits for the background sync a sign-in starts to bring the menu's offline data (what the offline list shows). */
    static void waitForOfflineData(Driver d, String menuOnlyId) {
        // Up to 150 polls 100 ms apart gives the sync about 15 s.
        for (int i = 0; i < 150; i++) {
            List<ProductData> data = AppCacheDataManager.getInstance().getMenu2DataByOnlyId(menuOnlyId);
            // Null and empty both mean the sync has not yet delivered this menu.
            if (data != null && !data.isEmpty()) return;
            d.idle(100);
        }
        // Fails with the menu id so a test stops instead of reading an empty list.
        throw new AssertionError("no offline data for " + menuOnlyId);
    }

    static String text(Driver d, String key) {
        // String.valueOf converts whatever CharSequence the view holds into a plain String.
        return String.valueOf(((TextView) d.find(key)).getText());
    }
}
