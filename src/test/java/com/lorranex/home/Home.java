package com.lorranex.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lorranex.signin.OtherDevice;
import com.lorranex.start.Driver;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.splash.SplashActivity;
import com.lorranex.weight.FloatWindowLayout;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * What the home tests share: a fresh install signed in through the login screen (which opens the
 * home screen), the home screen opened again the way Main2Activity.start opens it, the fan menu's
 * entries, and another device calling the server.
 */
final class Home {
    /**
     * Address of the server started by the last signIn; otherDevice uses it, so signIn must run
     * first.
     */
    static String server;

    private Home() {
    }

    /**
     * A fresh install against a freshly seeded server, started the way Android starts it: the
     * splash, its privacy dialog, then the login screen, which opens the home screen.
     */
    static Driver signIn(String account) {
        MMKV.defaultMMKV().clearAll();
        server = Driver.startServer();
        Driver d = new Driver();
        d.launch(SplashActivity.class);
        // Accepts the privacy dialog, then lets the splash move on to the login screen.
        d.run("tap btn_sure; wait 3");
        d.run("type et_account " + account + "; type et_pwd 123456; tap cb_check; tap btn_login");
        // Polls up to 10 s for the home screen the login opens.
        assertTrue("signed in to the home screen", until(d, 10000, () -> d.top() instanceof Main2Activity));
        return d;
    }


    /** The home screen, as Main2Activity.start opens it after sign-in. */
    static Main2Activity open(Driver d) {
        return (Main2Activity) d.launch(new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class));
    }

    /** Taps the fan menu's entry with this tag (0 search, 1 quick menu, 3 download, 4 user center). */
    static void fan(Driver d, int tag) {
        FloatWindowLayout fan = (FloatWindowLayout) d.find("floatView");
        for (int i = 0; i < fan.getChildCount(); i++) {
            View child = fan.getChildAt(i);
            // Compares by value; a child whose tag is not an Integer never matches.
            if (Integer.valueOf(tag).equals(child.getTag())) {
                child.performClick();
                // Lets the started screen settle before the caller goes on.
                d.idle(500);
                return;
            }
        }
        throw new AssertionError("no fan entry " + tag);
    }

    /** The first view under root (itself included) whose class is cls. */
    static <T extends View> T first(View root, Class<T> cls) {
        // Depth first, children in index order; null when nothing matches.
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        return null;
    }

    static boolean until(Driver d, long ms, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        // Polls every 100 ms of idling; one last check after the deadline lets a condition met
        // during the final idle still count.
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) return true;
            d.idle(100);
        }
        return condition.getAsBoolean();
    }

    /** Another device (the manager's copy of the app) calling the server: signs in, then posts. */
    static JsonObject otherDevice(String login, String path, String body) {
        OtherDevice device = new OtherDevice(server);
        // Signs in anew on every call and sends the post with what that sign-in returned.
        return device.call("POST", path, body, device.signIn(login, "123456"));
    }
}
