/*
 * Checks three online catalogue screens under a landscape 1280×800 dp configuration: platform
 * goods, brand-company goods and the brand list. Each test launches one screen directly, then taps
 * filter chips by their text. It polls the list's texts through Shop until the expected goods
 * appear or disappear. Taps that leave the screen are checked through the intent Shop.started()
 * reports, reading its position, isPlatform and id extras. @Before restarts the server and signs
 * in as admin with a new Driver, so each test starts from the seeded data.
 */
package com.lorranex.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.online.menu.MenuOnLineActivity;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.start.Driver;
import com.lorranex.ui.brand.BrandActivity;
import com.lorranex.ui.image.ImageDetailActivity;
import com.lorranex.ui.platform.BrandCompanyActivity;
import com.lorranex.ui.platform.PlatformActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The platform goods, the brand-company goods and the brand list, opened as the home screen's
 * menus open them (isData 3, 5 and 4), signed in as admin against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class BrandPlatformTest {
    /**
     * A new Driver for each test, created after the server restarts.
     */
    private Driver d;

    @Before
    public void signIn() {
        // The restart resets server data that earlier tests may have changed.
        Driver.startServer();
        d = new Driver();
        Shop.signIn(d, "admin");
    }

    private List<String> goods() {
        // Read again on every call, so each poll sees the adapter's current rows.
        RecyclerView list = (RecyclerView) d.find("rv_goods");
        return Shop.texts(list);
    }

    private void keyword(String text) {
        // The search field is reached by tapping its card first.
        d.tap("cv_search_1");
        d.type("et_search", text);
        ((TextView) d.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Sends the search action the keyboard would send, then gives the reload a second to
        // complete.
        d.idle(1000);
    }

    /** The platform goods narrowed by style, category (with its sub-category row) and keyword; goods open the online pager, documents their viewer. */
    @Test
    public void platformFiltersAndOpensGoods() {
        d.launch(new Intent(RuntimeEnvironment.getApplication(), PlatformActivity.class));
        // The first load is allowed 5 s; later filters get 3 s each.
        assertTrue(Shop.until(5000, () -> goods().contains("云朵布艺沙发")));

        // Only goods, groups and solutions go to the pager: the solution after the four groups is the fifth.
        Shop.click(d, "北欧客厅套餐");
        Intent solution = Shop.started();
        assertEquals(ProductDetailOnLineActivity.class.getName(), solution.getComponent().getClassName());
        // The index the pager receives counts only the items it shows, not the list rows.
        assertEquals(4, solution.getIntExtra("position", -1));

        d.tap("现代简约");
        // Applying a style first waits for the unfiltered sofa to disappear, then checks what
        // remains.
        assertTrue(Shop.until(3000, () -> !goods().contains("云朵布艺沙发")));
        assertTrue(goods().toString(), goods().contains("皮艺转角沙发") && goods().contains("四门衣柜"));

        // A category with children shows its sub-category row; its goods include the children's.
        d.tap("柜类");
        // The sub-category row and the narrowed list are awaited together, because both follow the
        // same category tap.
        assertTrue(Shop.until(3000, () -> Shop.shown(d, "ll_classification") && !goods().contains("皮艺转角沙发")));
        assertTrue(goods().toString(), goods().contains("四门衣柜"));

        Shop.click(d, "四门衣柜");
        Intent detail = Shop.started();
        assertEquals(ProductDetailOnLineActivity.class.getName(), detail.getComponent().getClassName());
        // Platform goods open the pager with isPlatform set and this product first.
        assertTrue(detail.getBooleanExtra("isPlatform", false));
        assertEquals(0, detail.getIntExtra("position", -1));

        // Back to no limits, then a keyword: the album document opens its photo viewer.
        Shop.tapIn(d, "rv_style", "不限");
        // Both filters go back to no limit, so only the keyword narrows the list.
        Shop.tapIn(d, "rv_category", "不限");
        keyword("画册");
        assertTrue(Shop.until(3000, () -> goods().contains("2024春季画册") && !goods().contains("四门衣柜")));
        d.tap("2024春季画册");
        d.idle(1500);
        // A document is not held like the pager, so its viewer actually starts and is on top.
        assertEquals(ImageDetailActivity.class, d.top().getClass());
    }

    /** The brand-company goods by type (商品组 first), narrowed by series and tag; a product opens the online pager. */
    @Test
    public void brandCompanyFiltersAndOpensGoods() {
        d.launch(new Intent(RuntimeEnvironment.getApplication(), BrandCompanyActivity.class));
        assertTrue(Shop.until(5000, () -> goods().contains("云朵布艺沙发")));
        assertTrue(goods().toString(), goods().contains("四门衣柜"));

        d.tap("经典系列");
        // Each filter removes goods and keeps the ones that still match; series and tag narrow
        // together.
        assertTrue(Shop.until(3000, () -> !goods().contains("四门衣柜")));
        d.tap("环保");
        assertTrue(Shop.until(3000, () -> !goods().contains("云朵布艺沙发")));
        assertTrue(goods().toString(), goods().contains("胡桃木双人床"));

        // The single products of the same group.
        d.tap("单商品");
        // Single products appear under their model names, and the group's own name disappears.
        assertTrue(Shop.until(3000, () -> goods().contains("胡桃木双人床 HT-150")));
        assertTrue(goods().toString(), goods().contains("胡桃木双人床 HT-180") && !goods().contains("胡桃木双人床"));

        Shop.click(d, "胡桃木双人床 HT-150");
        Intent detail = Shop.started();
        assertEquals(ProductDetailOnLineActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("isPlatform", false));
        // Brand-company goods also open the pager with isPlatform true.
        assertEquals(1, detail.getIntExtra("position", -1));
    }

    /** Brands by category and keyword; a brand opens its online catalogue. */
    @Test
    public void brandListFiltersAndOpensBrand() {
        d.launch(new Intent(RuntimeEnvironment.getApplication(), BrandActivity.class));
        RecyclerView brands = (RecyclerView) d.find("rv_company");
        // The unfiltered list has two brands, one per category.
        assertTrue(Shop.until(5000, () -> Shop.texts(brands).size() == 2));

        d.tap("软装");
        assertTrue(Shop.until(3000, () -> Shop.texts(brands).equals(List.of("森语软装"))));
        d.tap("家具");
        assertTrue(Shop.until(3000, () -> Shop.texts(brands).equals(List.of("橡木家居"))));
        d.type("binding_1", "森语");
        // The keyword is combined with the selected category, so a brand from another category
        // gives an empty list.
        assertTrue(Shop.until(3000, () -> Shop.texts(brands).isEmpty()));
        d.tap("iv_clean");
        assertTrue(Shop.until(3000, () -> Shop.texts(brands).equals(List.of("橡木家居"))));
        // Clearing the keyword restores the category's list and hides the clear button.
        assertFalse(Shop.shown(d, "iv_clean"));

        Shop.click(d, "橡木家居");
        Intent menu = Shop.started();
        assertEquals(MenuOnLineActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("cmp-0001", menu.getStringExtra("companyOnlyId"));
        // A brand opens its catalogue at the top menu level for that company.
        assertEquals("top", menu.getStringExtra("menuOnlyId"));
        assertTrue(menu.getBooleanExtra("isPlatform", false));
    }
}
