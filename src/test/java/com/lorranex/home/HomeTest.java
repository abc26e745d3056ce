/*
 * Robolectric tests of the home screen. Each test signs in as admin through Home.signIn and drives
 * the app through Driver, by view id or by visible text. The carousel test waits for the banner's
 * data, taps it and checks the top activity. The quick-menu test taps through menu levels, waits
 * for products and then submits a keyword search. The fan-menu test holds four target activities
 * and checks the order of the intents that started them.
 */
package com.lorranex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.start.Driver;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.ui.page.CustomPageActivity;
import com.lorranex.ui.platform.PlatformActivity;
import com.lorranex.ui.search.Search2Activity;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.ui.user.down.DownDataActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home screen after sign-in, against the replacement server's seeded company: the carousel the
 * background sync brings, the quick-menu panel with its keyword search and product list, and the
 * fan menu's routes to other screens (their start is checked, not their content).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    /**
     * Signing out after every test keeps one test's session out of the next.
     */
    @After
    public void signOut() {
        Driver.signOut();
    }

    /** The carousel (two images) comes with the sync; tapping it opens the company's enabled custom page. */
    @Test
    public void carouselOpensTheEnabledCustomPage() {
        Driver d = Home.signIn("admin");
        Main2Activity home = (Main2Activity) d.top();
        // The banner is looked up again on each check because it only appears after the sync has
        // run. The check passes when the banner holds exactly two items.
        assertTrue("carousel shown", Home.until(d, 10000, () -> {
            BannerViewPager<?> banner = Home.first(home.findViewById(com.lorranex.xintui.R.id.fl_foot_content), BannerViewPager.class);
            return banner != null && banner.getData().size() == 2;
        }));
        // banner_image is tapped only after the check passes, so the tap has data behind it.
        d.tap("banner_image");
        assertEquals(CustomPageActivity.class, d.top().getClass());
        // the page's text module, drawn from the page's JSON
        d.find("自然材质 · 匠心工艺");
    }

    /** The quick-menu panel shows the menu levels; a data menu lists its offline products; keyword search finds sub-menus. */
    @Test
    public void quickMenuListsProductsAndFindsMenusByKeyword() {
        Driver d = Home.signIn("admin");
        d.idle(3000); // the sync brings menus and their offline data
        // Home.fan with index 1 picks the quick-menu entry, and the two taps below go down two
        // menu levels by label.
        Home.fan(d, 1);
        d.tap("客厅");
        d.tap("沙发");
        RecyclerView products = (RecyclerView) d.find("recycleview");
        // The pass condition is at least four products, not an exact count.
        assertTrue("sofa products listed", Home.until(d, 5000, () -> products.getAdapter().getItemCount() >= 4));

        d.type("et_content", "衣");
        ((EditText) d.find("et_content")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("search result", Home.until(d, 3000, () -> {
            // d.find fails with an AssertionError while the result row is absent, and that failure
            // counts as not yet shown.
            try {
                return d.find("卧室>>衣柜").isShown();
            } catch (AssertionError notYet) {
                return false;
            }
        }));
    }

    /** The fan menu opens search, download and the user center; a platform menu opens the platform screen. */
    @Test
    public void fanMenuAndMenuTypesOpenTheirScreens() {
        // Each held class collects its start in d.held(). The four asserts below expect one intent
        // per fan or menu tap, in tap order.
        Driver d = Home.signIn("admin").hold(Search2Activity.class).hold(DownDataActivity.class)
                .hold(UserCenterActivity.class).hold(PlatformActivity.class);
        d.idle(3000);
        Home.fan(d, 0);
        Home.fan(d, 3);
        Home.fan(d, 4);
        Home.fan(d, 1);
        d.tap("平台选品");
        assertEquals(4, d.held().size());
        assertEquals(Search2Activity.class.getName(), d.held().get(0).getComponent().getClassName());
        assertEquals(DownDataActivity.class.getName(), d.held().get(1).getComponent().getClassName());
        assertEquals(UserCenterActivity.class.getName(), d.held().get(2).getComponent().getClassName());
        assertEquals(PlatformActivity.class.getName(), d.held().get(3).getComponent().getClassName());
    }
}
