/*
 * Robolectric tests of the menu screens. Each test signs in as admin, then either taps through the
 * app or launches an activity with the same extras its openers use. The online tests build their
 * intent with online() and swap the company or platform extras where needed. The layout-type test
 * calls AppHelper's opening methods directly on a synced Menu and sorts the held intents by class
 * and extras.
 */
package com.lorranex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.Menu;
import com.lorranex.online.menu.MenuOnLineActivity;
import com.lorranex.start.Driver;
import com.lorranex.ui.menu.MenuActivity;
import com.lorranex.ui.page.CustomPageActivity;
import com.lorranex.ui.platform.PlatformActivity;
import com.lorranex.ui.product.list.ProductSearchListActivity;
import com.lorranex.ui.product.menu.MenuProductListActivity;
import com.lorranex.utils.AppHelper;
import com.lorranex.weight.dialogs.SharePicDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The custom page and the menu pages (offline, online, product tabs) as their openers start them,
 * signed in as admin against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuPagesTest {

    @After
    public void signOut() {
        Driver.signOut();
    }

    /**
     * Layout type 1 and company cmp-0001 are the defaults here. Callers change them with putExtra,
     * which replaces the value of an existing key.
     */
    private static Intent online(String menuOnlyId) {
        // as Main2Activity.openMenuPage / AppHelper.openMenuTarget start it
        return new Intent(RuntimeEnvironment.getApplication(), MenuOnLineActivity.class)
                .putExtra("menuLayoutType", 1).putExtra("menuOnlyId", menuOnlyId)
                .putExtra("companyOnlyId", "cmp-0001").putExtra("isPlatform", false);
    }

    /** A custom page's menu module opens that menu's offline page. */
    @Test
    public void customPageModuleOpensTheMenuPage() {
        Driver d = Home.signIn("admin");
        d.idle(3000);
        d.tap("banner_image");
        assertEquals(CustomPageActivity.class, d.top().getClass());
        ViewGroup modules = (ViewGroup) d.find("root");
        // The first child of the root container is taken as the module to click.
        modules.getChildAt(0).performClick(); // the picture module, menu 客厅
        d.idle(1000);
        assertEquals(MenuActivity.class, d.top().getClass());
        d.find("沙发");
    }

    /** The online menu page draws the server's menus; each menu type opens its screen; an empty menu shows the placeholder. */
    @Test
    public void onlineMenusRouteByTypeAndEmptyShowsPlaceholder() {
        // Two classes are held, so held() gets one intent for each menu type tapped, in tap order.
        Driver d = Home.signIn("admin").hold(ProductSearchListActivity.class).hold(PlatformActivity.class);
        d.launch(online("top"));
        // The menu labels appear only after the server reply, so the text is awaited before any
        // tap.
        assertTrue(Home.until(d, 5000, () -> d.describe().contains("平台选品")));
        d.tap("品牌资讯"); // isData 1: the product list (offline data, as the page is not the platform's)
        d.tap("平台选品"); // isData 3: platform goods
        assertEquals(ProductSearchListActivity.class.getName(), d.held().get(0).getComponent().getClassName());
        assertEquals(PlatformActivity.class.getName(), d.held().get(1).getComponent().getClassName());
        // MenuOnLineActivity is not held, so this tap really opens it, and it becomes the top
        // activity with its own layout type.
        d.tap("客厅"); // a folder with layout type 2: its own menu page
        assertEquals(MenuOnLineActivity.class, d.top().getClass());
        assertEquals(2, d.top().getIntent().getIntExtra("menuLayoutType", -1));
        assertTrue(Home.until(d, 5000, () -> d.describe().contains("沙发")));

        // m-sofa has no child menus, so the empty image is expected instead of a list.
        d.launch(online("m-sofa")); // a menu without children
        assertTrue(Home.until(d, 5000, () -> d.find("iv_empty").isShown()));
    }

    /** A brand's online menu page (品牌馆) shows that company's menus: 森语软装 has none of 橡木家居's. */
    @Test
    public void onlineMenusAreTheNamedCompanys() {
        Driver d = Home.signIn("admin");
        // Only the company and platform extras change, and the same top menu id then leads to the
        // empty image.
        d.launch(online("top").putExtra("companyOnlyId", "cmp-0002").putExtra("isPlatform", true));
        assertTrue(Home.until(d, 5000, () -> d.find("iv_empty").isShown()));
        // The page description is the failure message, so a failure shows what was drawn instead.
        assertFalse(d.describe(), d.shows("客厅"));
    }

    /** The product tabs of a menu (layout type 200): one tab a child, products of the first, sorted by price. */
    @Test
    public void menuProductTabsListAndSort() {
        Driver d = Home.signIn("admin");
        // as AppHelper.openMenuTarget starts it for a menu of layout type 200
        d.launch(new Intent(RuntimeEnvironment.getApplication(), MenuProductListActivity.class)
                .putExtra("menuOnlyId", "m-bedroom").putExtra("type", 1)
                .putExtra("companyOnlyId", "cmp-0001").putExtra("isPlatform", false));
        // A child menu's label showing as a tab is the sign that the tabs have loaded.
        assertTrue(Home.until(d, 5000, () -> d.describe().contains("衣柜")));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) d.find("recycleview");
        assertTrue("bed products", Home.until(d, 5000, () -> list.getAdapter().getItemCount() >= 2));
        // After the price sort, the check only requires that at least two products are still
        // listed.
        d.tap("rb_price");
        assertTrue("still listed after sorting", Home.until(d, 5000, () -> list.getAdapter().getItemCount() >= 2));
    }

    /** A long press on the product tabs opens the share dialog of the menu shown. */
    @Test
    public void longPressOnTheTabsOpensTheShareDialog() {
        Driver d = Home.signIn("admin");
        d.launch(new Intent(RuntimeEnvironment.getApplication(), MenuProductListActivity.class)
                .putExtra("menuOnlyId", "m-bedroom").putExtra("type", 1)
                .putExtra("companyOnlyId", "cmp-0001").putExtra("isPlatform", false));
        assertTrue(Home.until(d, 5000, () -> d.describe().contains("衣柜")));
        // Selecting the child tab first decides which menu is shown when the long press comes.
        d.tap("衣柜");
        d.find("tablayout").performLongClick();
        d.idle(500);
        // ShadowDialog.getLatestDialog gives the most recently created dialog. The assert message
        // prints it when it is not a showing SharePicDialog.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(share), share instanceof SharePicDialog && share.isShowing());
    }

    /** Rule: a folder menu opens the menu page of its layout type, or the product tabs for layout type 200. */
    @Test
    public void layoutTypePicksTheMenuScreen() {
        Driver d = Home.signIn("admin").hold(MenuActivity.class).hold(MenuProductListActivity.class).hold(MenuOnLineActivity.class);
        // CustomPageActivity is launched only to act as the host Activity for the opening calls.
        Activity host = d.launch(new Intent(RuntimeEnvironment.getApplication(), CustomPageActivity.class));
        // The sync fills LiveDataManager in the background, and until it holds m-bedroom the
        // lookup returns null.
        assertTrue("menus synced", Home.until(d, 10000, () -> LiveDataManager.getInstance().getMenuByOnlyId("m-bedroom") != null));
        Menu bedroom = LiveDataManager.getInstance().getMenuByOnlyId("m-bedroom");
        // Three calls give three intents: the first uses the synced layout type, and the other two
        // use layout type 200 forced on the same object.
        AppHelper.openMenuTargetDefault(host, bedroom);
        bedroom.layoutType = 200;
        AppHelper.openMenuTargetDefault(host, bedroom);
        AppHelper.openMenuTarget(host, bedroom, true);
        d.idle(300);
        assertEquals(3, d.held().size());
        Intent menuPage = null, tabsWithMenus = null, tabsById = null;
        // The intents are sorted by class and by the menuOnlyId extra rather than by index, so the
        // asserts do not depend on start order.
        for (Intent i : d.held()) {
            if (i.getComponent().getClassName().equals(MenuActivity.class.getName())) menuPage = i;
            else if (i.hasExtra("menuOnlyId")) tabsById = i;
            else tabsWithMenus = i;
        }
        // The synced bedroom menu has layout type 2, so the first call opened the menu page with
        // that type.
        assertEquals(2, menuPage.getIntExtra("menuLayoutType", -1));
        assertEquals(MenuProductListActivity.class.getName(), tabsWithMenus.getComponent().getClassName());
        assertEquals(MenuProductListActivity.class.getName(), tabsById.getComponent().getClassName());
        assertEquals("m-bedroom", tabsById.getStringExtra("menuOnlyId"));
    }
}
