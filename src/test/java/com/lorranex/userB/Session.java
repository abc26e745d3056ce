package com.lorranex.userB;


import android.content.Intent;

import com.lorranex.start.Driver;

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
        return Driver.signedIn(account, "123456");
    }

    /** Signs out again, stopping the background sync a sign-in starts. */
    static void signOut() {
        Driver.signOut();
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Runs the looper until the condition holds (network replies arrive on real threads). */
    static void until(Driver d, BooleanSupplier condition) {
        d.until(condition);
    }

    /** True when a visible view shows the text. */
    static boolean shows(Driver d, String text) {
        return d.shows(text);
    }
}
