package com.lorranex.userB;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorranex.common.AppCacheManager;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.start.Driver;
import com.lorranex.ui.splash.SplashViewModel;
import com.lorranex.xintui.R;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the user-center job tests share: a signed-in account on a freshly seeded server. */
final class Session {
    private Session() {
    }

    /**
     * A fresh install against the seeded server, started as SplashActivity starts it and signed in
     * through the app's login call (as LoginViewModel does).
     */
    static Driver signedIn(String account) {
        // the MMKV stand-in keeps its stores across Robolectric's applications: empty them
        MMKV.defaultMMKV().clearAll();
        Driver.startServer();
        Driver d = new Driver();
        // what SplashActivity does first: the local company config, then the company's settings
        new SplashViewModel().loadCompanyAppConfig(R.raw.app_config);
        until(d, () -> AppCacheManager.getInstance().getCompanyId() != null);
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

    /** Signs out again, stopping the background sync a sign-in starts. */
    static void signOut() {
        AppCacheManager.getInstance().clean();
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Runs the looper until the condition holds (network replies arrive on real threads). */
    static void until(Driver d, BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) d.idle(100);
    }

    /** True when a visible view shows the text. */
    static boolean shows(Driver d, String text) {
        try {
            d.find(text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }
}
