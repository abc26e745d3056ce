/*
 * Helpers shared by the user-center tests, working on a Driver that is already signed in. One
 * opens the center and waits for its grid. The other taps a control and captures the activity it
 * would start, instead of launching it. tapAndCatch alternates looper time with real sleeps, so
 * main-thread work and background replies can both land before it reads the next started intent
 * from the application's shadow.
 */
package com.lorranex.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorranex.start.Driver;
import com.lorranex.ui.user.center.UserCenterActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the user center tests share: a signed-in account on a freshly seeded server, and the center. */
final class Center {
    private Center() {
    }

    /** Opens the user center the way the home screen does (UserCenterActivity.start) and waits for its grid. */
    static Driver openCenter(Driver d) {
        d.launch(Driver.intent(UserCenterActivity.class));
        // 资料下载 is one of the grid's entries; once it shows, the grid has been built.
        d.until(() -> d.shows("资料下载"));
        assertTrue(d.describe(), d.shows("资料下载"));
        return d;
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
            // getNextStartedActivity takes the oldest intent the application recorded off its
            // queue; each call returns the next one.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            try {
                // With the default 60 tries the looper advances 3 s in all. The sleeps add at
                // least another 3 s of real time, for work on other threads.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop goes on.
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    /**
     * Returns the class name of the intent's explicit component, or null for a null intent or one
     * without a component, so a missed tap fails as an unequal assert rather than a
     * NullPointerException.
     */
    static String component(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
