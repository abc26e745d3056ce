/*
 * Brings a fresh install up to the login screen for the sign-in tests: clears stored app data,
 * reseeds the server, launches splash with home held rather than run, taps the privacy consent and
 * asserts login is on top; homeOpened then reads the held intents.
 */
package com.lorranex.signin;

import static org.junit.Assert.assertEquals;

import com.lorranex.start.Driver;
import com.lorranex.ui.login.LoginActivity;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

/** A fresh install of the app started the way Android starts it, up to the login screen. */
final class Install {
    private Install() {
    }

    /**
     * Starts the app on a fresh install against a freshly seeded server, agrees to the privacy
     * policy and waits for the login screen. The home screen is held, not run.
     */
    static Driver toLogin() {
        // the MMKV stand-in keeps its stores across Robolectric's applications: empty them
        MMKV.defaultMMKV().clearAll();
        Driver.startServer();
        Driver driver = new Driver().hold(Main2Activity.class);
        driver.launch(SplashActivity.class);
        driver.run("tap btn_sure; wait 3");
        assertEquals(LoginActivity.class, driver.top().getClass());
        return driver;
    }


    /**
     * True only for exactly one held start, and it must be of Main2Activity; a second start of
     * home makes it false.
     */
    static boolean homeOpened(Driver driver) {
        return driver.held().size() == 1
                && driver.held().get(0).getComponent().getClassName().equals(Main2Activity.class.getName());
    }
}
