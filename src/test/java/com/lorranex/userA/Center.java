package com.lorranex.userA;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorranex.common.AppCacheManager;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.start.Driver;
import com.lorranex.ui.splash.SplashViewModel;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.xintui.R;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the user center job tests share: a signed-in account on a freshly seeded server, and the center. */
final class Center {
    private Center() {
    }

    /**
     * A fresh install against the seeded server, started as SplashActivity starts it (the local company
     * config) and signed in through the app's login call, as LoginViewModel does.
     */
    static Driver signedIn(String account, String password) {
        // the MMKV stand-in keeps its stores across Robolectric's applications: empty them
        MMKV.defaultMMKV().clearAll();
        Driver.startServer();
        Driver d = new Driver();
        new SplashViewModel().loadCompanyAppConfig(R.raw.app_config);
        until(d, () -> AppCacheManager.getInstance().getCompanyId() != null);
        signIn(d, account, password);
        return d;
    }

    /** The app's login call (ApiServerFactory.login, which commits the session on success). */
    static void signIn(Driver d, String account, String password) {
        boolean[] done = new boolean[1];
        String[] error = new String[1];
        ApiServerFactory.getInstance().login(account, password, new IHttpResponseListener<ResponseData<UserInfo>>() {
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
        until(d, () -> done[0]);
        assertTrue("sign-in: " + error[0], done[0] && error[0] == null);
    }

    /** Opens the user center the way the home screen does (UserCenterActivity.start) and waits for its grid. */
    static Driver openCenter(Driver d) {
        d.launch(intent(UserCenterActivity.class));
        until(d, () -> shows(d, "资料下载"));
        assertTrue(d.describe(), shows(d, "资料下载"));
        return d;
    }

    static void signOut() {
        AppCacheManager.getInstance().clean();
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Runs the looper until the condition holds (network replies arrive on real threads). */
    static void until(Driver d, BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) d.idle(100);
    }

    /** True when a visible view shows the text (or has the id name). */
    static boolean shows(Driver d, String text) {
        try {
            d.find(text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Taps a view as Driver does, but runs only the looper (the started activity is not launched), and
     * returns the activity the app asked for within a few seconds, or null.
     */
    static Intent tapAndCatch(Driver d, String key) {
        return tapAndCatch(d, key, 60);
    }

    /** As tapAndCatch(d, key), waiting at most tries x 50 ms of the looper. */
    static Intent tapAndCatch(Driver d, String key, int tries) {
        View v = d.find(key);
        View target = v;
        while (target != null && !target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target != null && target.isClickable() ? target : v).performClick();
        for (int i = 0; i < tries; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    static String component(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
