/*
 * Robolectric checks of the price screens, each test signing in through Driver.signedIn, which
 * clears local storage, reseeds the stub server and logs in with the app's own call, so no test
 * sees another's saved prices. Each test builds its own Driver, launches a screen by intent, taps
 * and types by id name or visible text, and waits with until before asserting on the top activity,
 * visible views or the latest toast. Signing out after each test drops the session.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorranex.start.Driver;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.ui.user.price.PriceManagerActivity;
import com.lorranex.ui.user.price.SpaceSolutionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The price-password gate of the center, group multiples, product prices and space solution prices. */
@RunWith(RobolectricTestRunner.class)
public class PricesTest {
    /**
     * JUnit runs this after every test, even a failed one, so a leftover session never reaches the
     * next test's sign-in.
     */
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void priceManagementOpensOnlyWithTheLoginPassword() {
        Driver d = Driver.signedIn("admin", "123456");
        d.launch(Driver.intent(UserCenterActivity.class));
        // until gives up silently after about 30 s; a missing entry then fails at tap with the
        // screen printed.
        d.until(() -> d.shows("价格管理"));
        d.tap("价格管理");
        d.type("et_content", "654321");
        d.tap("tv_sure");
        // The toast marks the rejected password; the extra idle lets any activity the app started
        // be followed before the top is checked.
        d.until(() -> ShadowToast.getTextOfLatestToast() != null);
        d.idle(300);
        assertEquals(UserCenterActivity.class, d.top().getClass());
        // The password field still showing means the dialog stayed open after the rejection.
        assertTrue(d.shows("et_content"));

        d.type("et_content", "123456");
        d.tap("tv_sure");
        d.until(() -> d.top() instanceof PriceManagerActivity);
        assertEquals(PriceManagerActivity.class, d.top().getClass());
    }

    @Test
    public void subAccountWithoutPurchasePriceGetsNoPasswordDialog() {
        Driver d = Driver.signedIn("sales", "123456");
        d.launch(Driver.intent(UserCenterActivity.class));
        d.until(() -> d.shows("价格管理"));
        d.tap("价格管理");
        // tap already idles 300 ms, so the toast can be read at once.
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        assertFalse(d.shows("tv_sure"));
    }

    @Test
    public void productPriceAndGroupMultipleAreSaved() {
        Driver d = Driver.signedIn("admin", "123456");
        // what the center opens after the password: PriceManagerActivity.start(context)
        d.launch(Driver.intent(PriceManagerActivity.class));
        d.until(() -> d.shows("经典系列"));

        d.tap("产品价格");
        d.until(() -> d.shows("型号：YD-301"));
        // find returns the first visible view with this id, so the first product row is edited.
        d.tap("iv_edit");
        d.type("et_content", "3999");
        d.tap("tv_sure");
        d.until(() -> d.shows("3999"));
        assertTrue(d.describe(), d.shows("3999"));

        // a group multiple over a product with its own price asks which products follow it
        d.tap("分组系数");
        d.until(() -> d.shows("经典系列"));
        d.tap("ll_multiple");
        d.type("et_content", "1.5");
        d.tap("tv_sure");
        d.until(() -> d.shows("btn_set_default"));
        d.tap("btn_set_default");
        // With nothing checked, confirming only toasts and the dialog stays, so the checkbox tap
        // below is needed.
        assertEquals("请勾选商品", ShadowToast.getTextOfLatestToast());
        d.tap("checkbox");
        d.tap("btn_set_default");
        d.until(() -> d.shows("1.5"));

        // both are stored: the screen opened again shows the multiple, and the product follows it
        d.back();
        d.launch(Driver.intent(PriceManagerActivity.class));
        d.until(() -> d.shows("1.5"));
        assertTrue(d.describe(), d.shows("1.5"));
        d.tap("产品价格");
        d.until(() -> d.shows("型号：YD-301"));
        // Checking the product made it follow the multiple, so its own price is no longer shown.
        assertFalse(d.describe(), d.shows("3999"));
    }

    @Test
    public void spaceSolutionPriceIsSaved() {
        Driver d = Driver.signedIn("admin", "123456");
        d.launch(Driver.intent(PriceManagerActivity.class));
        d.until(() -> d.shows("经典系列"));
        d.tap("空间方案");
        d.until(() -> d.shows("北欧客厅套餐"));
        d.tap("北欧客厅套餐");
        // tap's idle has already launched the activity the row started, so it is on top without
        // waiting.
        assertEquals(SpaceSolutionActivity.class, d.top().getClass());
        d.until(() -> d.shows("iv_edit"));
        d.tap("iv_edit");
        d.type("et_content", "19999");
        d.tap("tv_sure");
        d.until(() -> d.shows("19999"));

        d.back();
        // back finishes the solution screen and restarts the list, so this reopens it and loads
        // the saved price.
        d.tap("北欧客厅套餐");
        d.until(() -> d.shows("19999"));
        assertTrue(d.describe(), d.shows("19999"));
    }

    /** A solution whose details fail to load (the server no longer has it) shows the reload text, not the loading view. */
    @Test
    public void spaceSolutionThatFailsToLoadOffersAReload() {
        Driver d = Driver.signedIn("admin", "123456");
        d.launch(Driver.intent(SpaceSolutionActivity.class).putExtra("title", "北欧客厅套餐").putExtra("onlyId", "gone"));
        d.until(() -> ShadowToast.getTextOfLatestToast() != null);
        d.idle(300);
        assertTrue(d.describe(), d.shows("暂无数据，点击重新加载"));
        // Both checks together show that the load ended in the reload state rather than still
        // spinning.
        assertFalse(d.shows("progressbar"));
    }
}
