/*
 * Checks the product detail pagers, reached by tapping a product in a menu's list, and the price
 * rule they share. Every test signs in through Details with its own account. The offline tests
 * also wait for the downloaded menu data before opening the list. Signing out after each test
 * leaves the next one to start signed out. Price editing opens only after the login password,
 * which is 123456 as in Shop.signIn, and never for the sales sub-account.
 */
package com.lorranex.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.start.Driver;
import com.lorranex.ui.product.detail.ProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The product detail pagers, opened from a menu's product list the way the lists open them, against
 * the replacement server; and the price rule they share: the cost price and a new selling price only
 * after the login password, editing only for the user's own company.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    /**
     * Set by each test's own Details.signIn, since the tests use different accounts.
     */
    private Driver d;

    @After
    public void signOut() {
        // Clears the signed-in user so that the next test's sign-in starts fresh.
        Driver.signOut();
    }

    /** The online pager shows the tapped product: price, its documents in the tag list, and its full text in the panel. */
    @Test
    public void onlineDetailShowsTheProduct() {
        d = Details.signIn("admin");
        Details.openMenuList(d, "m-sofa");
        d.tap("云朵布艺沙发 YD-301");

        assertEquals(ProductDetailOnLineActivity.class, d.top().getClass());
        // The pager opens on the tapped product: price 4299, on page 1 of its three images.
        assertEquals("4299", Details.text(d, "tv_price_2"));
        assertEquals("1/3", Details.text(d, "tv_page"));
        // d.find fails the test when no view shows this text, so this call asserts that the
        // document tag is listed.
        d.find("2024春季画册");
        d.tap("商品详情");
        assertTrue(Details.text(d, "tv_info").contains("型号：YD-301"));
        assertTrue(Details.text(d, "tv_info").contains("颜色：米白"));
        assertEquals("件", Details.text(d, "tv_unit"));
    }

    /**
     * Price rule on the offline pager: a wrong login password opens nothing; the right one shows the
     * cost price, and a new selling price of the company's own product is saved and shown with the
     * retail price struck through.
     */
    @Test
    public void sellingPriceChangesOnlyAfterThePassword() {
        d = Details.signIn("admin");
        Details.waitForOfflineData(d, "m-sofa");
        Details.openOfflineMenuList(d, "m-sofa");
        d.tap("云朵布艺沙发 YD-301");
        assertEquals(ProductDetailActivity.class, d.top().getClass());
        d.tap("商品详情");

        // Tapping the price asks for the login password before showing anything.
        d.tap("tv_price");
        d.type("et_content", "000000");
        d.tap("tv_sure");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // After a wrong password the cost-price view is absent or hidden.
        assertFalse(shown("tv_cost_price"));

        // The password field stays open after the refusal, so the right password is typed into the
        // same field.
        d.type("et_content", "123456");
        d.tap("tv_sure");
        // The right password shows the cost price next to the retail price.
        assertEquals("￥2100", Details.text(d, "tv_cost_price"));
        assertEquals("￥4299", Details.text(d, "tv_retail_price"));
        d.type("et_content", "3999");
        d.tap("btn_call");
        // Gives the save call time to return before the pager's prices are read.
        d.idle(1000);

        assertEquals("3999", Details.text(d, "tv_price"));
        // The old retail price moves to tv_old_price, the struck-through line, while tv_price
        // shows the new one.
        assertEquals("4299", Details.text(d, "tv_old_price"));
        d.back();
        Details.openMenuList(d, "m-sofa");
        // Reopening the list shows that the new price was saved, not just displayed.
        d.find("￥3999");
    }

    /** Price rule: a sub-account without the edit and purchase-price permissions is refused before any password. */
    @Test
    public void subAccountCannotOpenThePrice() {
        // The sales sub-account lacks the edit and purchase-price permissions.
        d = Details.signIn("sales");
        Details.waitForOfflineData(d, "m-sofa");
        Details.openOfflineMenuList(d, "m-sofa");
        d.tap("云朵布艺沙发 YD-301");
        d.tap("商品详情");

        d.tap("tv_price");
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any password prompt, so no dialog is left showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog.isShowing()));
    }

    /**
     * d.find throws AssertionError when nothing matches; that case counts as not shown, which lets
     * a missing view and a hidden view be treated alike.
     */
    private boolean shown(String key) {
        try {
            View v = d.find(key);
            return v.isShown();
        } catch (AssertionError e) {
            return false;
        }
    }
}
