package com.lorranex.productsB;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.online.product.list.ProductListOnLineActivity;
import com.lorranex.ui.product.list.ProductSearchListActivity;
import com.lorranex.start.Driver;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** What the product detail and product edit tests share: the app's own sign-in and the menu list that opens them. */
final class ProductsB {
    private ProductsB() {
    }

    /**
     * A fresh install started the way Android starts it, up to the login screen (the start loads the
     * company's base config), then the sign-in through the app's login call (as LoginViewModel does),
     * which stores the user and permissions. The home screen (another part) is held, not run.
     */
    static Driver signIn(String account) {
        MMKV.defaultMMKV().clearAll();
        Driver.startServer();
        Driver d = new Driver().hold(Main2Activity.class);
        d.launch(SplashActivity.class);
        d.run("tap btn_sure; wait 3");
        boolean[] done = new boolean[1];
        String[] error = new String[1];
        ApiServerFactory.getInstance().login(account, "123456", new IHttpResponseListener<ResponseData<UserInfo>>() {
            @Override
            public void onSuccess(ResponseData<UserInfo> data) {
                done[0] = true;
                if (data == null || !data.isSuccess()) error[0] = data == null ? "no answer" : data.getMsg();
            }

            @Override
            public void onFailure(String message) {
                done[0] = true;
                error[0] = message;
            }
        });
        for (int i = 0; i < 100 && !done[0]; i++) d.idle(100);
        assertTrue("sign-in: " + error[0], done[0] && error[0] == null);
        return d;
    }

    /** Signs the test's user out again, stopping the background sync a sign-in starts. */
    static void signOut() {
        AppCacheManager.getInstance().clean();
    }

    /** The menu's product list the way ProductListOnLineActivity.start opens it (the detail and edit screens' opener). */
    static void openMenuList(Driver d, String menuOnlyId) {
        d.launch(new Intent(RuntimeEnvironment.getApplication(), ProductListOnLineActivity.class)
                .putExtra("menuOnlyId", menuOnlyId)
                .putExtra("type", 1)
                .putExtra("companyOnlyId", "cmp-0001").putExtra("isPlatform", true));
        d.idle(1500);
    }

    /** The menu's offline product list the way ProductSearchListActivity.start opens it (the offline detail's opener). */
    static void openOfflineMenuList(Driver d, String menuOnlyId) {
        d.launch(new Intent(RuntimeEnvironment.getApplication(), ProductSearchListActivity.class)
                .putExtra("menuOnlyId", menuOnlyId)
                .putExtra("companyId", "cmp-0001").putExtra("type", 1).putExtra("screenOrientation", false));
        d.idle(1500);
    }

    /** Waits for the background sync a sign-in starts to bring the menu's offline data (what the offline list shows). */
    static void waitForOfflineData(Driver d, String menuOnlyId) {
        for (int i = 0; i < 150; i++) {
            List<ProductData> data = AppCacheDataManager.getInstance().getMenu2DataByOnlyId(menuOnlyId);
            if (data != null && !data.isEmpty()) return;
            d.idle(100);
        }
        throw new AssertionError("no offline data for " + menuOnlyId);
    }

    static String text(Driver d, String key) {
        return String.valueOf(((TextView) d.find(key)).getText());
    }
}
