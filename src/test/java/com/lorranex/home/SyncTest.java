/*
 * Checks, under Robolectric, the background work that follows a sign-in. It checks that the sync
 * fills the live and offline stores, and that it ends the session when the account is disabled
 * elsewhere or when the server no longer knows the session. It also checks the floating back/home
 * button. Each test signs in through Home and holds an activity class, so that a jump to that
 * screen lands in d.held() as an intent instead of starting it. The @After sign-out resets the
 * session between tests.
 */
package com.lorranex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.start.Driver;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.menu.MenuActivity;
import com.lorranex.ui.page.CustomPageActivity;
import com.lorranex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The background sync started by the sign-in, the session's end, and the floating back/home button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncTest {

    @After
    public void signOut() {
        // Runs after every test, so the next test's Home.signIn never meets a session left over
        // from the previous one.
        Driver.signOut();
    }

    /**
     * Turns the held intents into their target class names, in the order they were held, so index
     * 0 is the first screen the app tried to open.
     */
    private static String[] held(Driver d) {
        return d.held().stream().map(i -> i.getComponent().getClassName()).toArray(String[]::new);
    }

    /** The sync fills the live store (carousel, menus); once the manager disables the account it signs out to the splash. */
    @Test
    public void syncFillsTheStoreAndSignsOutADisabledAccount() {
        // Holding the splash means a forced sign-out shows up as a held intent rather than
        // replacing the running screens.
        Driver d = Home.signIn("sales").hold(SplashActivity.class);
        // Polls for up to 15 s until all three stores are filled: the main info, a non-empty menu
        // list and the offline products.
        assertTrue("carousel, menus and offline data synced", Home.until(d, 15000, () -> LiveDataManager.getInstance().getMainInfo() != null
                && LiveDataManager.getInstance().getMenus() != null && LiveDataManager.getInstance().getMenus().size() > 0
                && AppCacheDataManager.getInstance().getProducts().size() > 0));
        // A successful sync alone must not send the app back to the splash.
        assertEquals(0, d.held().size());

        // A second session as admin sets status 2 on the sales account, which this test treats as
        // disabled; the signed-in device learns of it only through its own sync.
        Home.otherDevice("admin", "api/User/UpdateUserStatus", "{\"useronlyId\":\"usr-sales\",\"status\":2}");
        // Allows up to 20 s for the sync to see the new status and redirect.
        assertTrue("signed out to the splash", Home.until(d, 20000, () -> d.held().size() > 0));
        assertEquals(SplashActivity.class.getName(), held(d)[0]);
        assertEquals("账号已停用，请联系管理员", ShadowToast.getTextOfLatestToast());
        // The disabled account also clears the local login state, not just the screen.
        assertFalse(UserInfoManager.getInstance().isLogin());
    }

    /** A "not logged in" reply (the server forgot the session) leads back to the splash. */
    @Test
    public void expiredSessionLeadsToTheSplash() {
        Driver d = Home.signIn("admin").hold(SplashActivity.class);
        Driver.startServer(); // the server restarts with its seed: the session is gone
        Home.open(d); // the home screen asks for the user's data
        assertTrue("back to the splash", Home.until(d, 5000, () -> d.held().size() > 0));
        assertEquals(SplashActivity.class.getName(), held(d)[0]);
    }

    /** The floating button goes back on a tap and home on a long press. */
    @Test
    public void floatingButtonGoesBackAndHome() {
        // Main2Activity is held, so going home is recorded as an intent and the stack of launched
        // screens stays as it is for the tap that follows.
        Driver d = Home.signIn("admin").hold(Main2Activity.class);
        d.launch(new Intent(RuntimeEnvironment.getApplication(), CustomPageActivity.class));
        // an offline menu page without menus, as MenuActivity.start opens it
        d.launch(new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)
                .putExtra("menuLayoutType", 1).putExtra("menuOnlyId", "menu_root"));
        // A long press asks for home; the idle lets the posted navigation run before the held list
        // is read.
        d.find("float_back").performLongClick();
        d.idle(300);
        assertEquals(Main2Activity.class.getName(), held(d)[0]);
        // A plain tap finishes the menu page, which leaves the custom page launched before it on
        // top.
        d.tap("float_back");
        assertEquals(CustomPageActivity.class, d.top().getClass());
    }
}
