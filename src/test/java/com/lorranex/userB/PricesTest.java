package com.lorranex.userB;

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

/** Job 10: the price-password gate of the center, group multiples, product prices and space solution prices. */
@RunWith(RobolectricTestRunner.class)
public class PricesTest {
    @After
    public void signOut() {
        Session.signOut();
    }

    @Test
    public void priceManagementOpensOnlyWithTheLoginPassword() {
        Driver d = Session.signedIn("admin");
        d.launch(Session.intent(UserCenterActivity.class));
        Session.until(d, () -> Session.shows(d, "价格管理"));
        d.tap("价格管理");
        d.type("et_content", "654321");
        d.tap("tv_sure");
        Session.until(d, () -> ShadowToast.getTextOfLatestToast() != null);
        d.idle(300);
        assertEquals(UserCenterActivity.class, d.top().getClass());
        assertTrue(Session.shows(d, "et_content"));

        d.type("et_content", "123456");
        d.tap("tv_sure");
        Session.until(d, () -> d.top() instanceof PriceManagerActivity);
        assertEquals(PriceManagerActivity.class, d.top().getClass());
    }

    @Test
    public void subAccountWithoutPurchasePriceGetsNoPasswordDialog() {
        Driver d = Session.signedIn("sales");
        d.launch(Session.intent(UserCenterActivity.class));
        Session.until(d, () -> Session.shows(d, "价格管理"));
        d.tap("价格管理");
        assertEquals("暂无分享权限", ShadowToast.getTextOfLatestToast());
        assertFalse(Session.shows(d, "tv_sure"));
    }

    @Test
    public void productPriceAndGroupMultipleAreSaved() {
        Driver d = Session.signedIn("admin");
        // what the center opens after the password: PriceManagerActivity.start(context)
        d.launch(Session.intent(PriceManagerActivity.class));
        Session.until(d, () -> Session.shows(d, "经典系列"));

        d.tap("产品价格");
        Session.until(d, () -> Session.shows(d, "型号：YD-301"));
        d.tap("iv_edit");
        d.type("et_content", "3999");
        d.tap("tv_sure");
        Session.until(d, () -> Session.shows(d, "3999"));
        assertTrue(d.describe(), Session.shows(d, "3999"));

        // a group multiple over a product with its own price asks which products follow it
        d.tap("分组系数");
        Session.until(d, () -> Session.shows(d, "经典系列"));
        d.tap("ll_multiple");
        d.type("et_content", "1.5");
        d.tap("tv_sure");
        Session.until(d, () -> Session.shows(d, "btn_set_default"));
        d.tap("btn_set_default");
        assertEquals("请勾选商品", ShadowToast.getTextOfLatestToast());
        d.tap("checkbox");
        d.tap("btn_set_default");
        Session.until(d, () -> Session.shows(d, "1.5"));

        // both are stored: the screen opened again shows the multiple, and the product follows it
        d.back();
        d.launch(Session.intent(PriceManagerActivity.class));
        Session.until(d, () -> Session.shows(d, "1.5"));
        assertTrue(d.describe(), Session.shows(d, "1.5"));
        d.tap("产品价格");
        Session.until(d, () -> Session.shows(d, "型号：YD-301"));
        assertFalse(d.describe(), Session.shows(d, "3999"));
    }

    @Test
    public void spaceSolutionPriceIsSaved() {
        Driver d = Session.signedIn("admin");
        d.launch(Session.intent(PriceManagerActivity.class));
        Session.until(d, () -> Session.shows(d, "经典系列"));
        d.tap("空间方案");
        Session.until(d, () -> Session.shows(d, "北欧客厅套餐"));
        d.tap("北欧客厅套餐");
        assertEquals(SpaceSolutionActivity.class, d.top().getClass());
        Session.until(d, () -> Session.shows(d, "iv_edit"));
        d.tap("iv_edit");
        d.type("et_content", "19999");
        d.tap("tv_sure");
        Session.until(d, () -> Session.shows(d, "19999"));

        d.back();
        d.tap("北欧客厅套餐");
        Session.until(d, () -> Session.shows(d, "19999"));
        assertTrue(d.describe(), Session.shows(d, "19999"));
    }
}
