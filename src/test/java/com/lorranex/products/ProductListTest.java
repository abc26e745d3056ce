package com.lorranex.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.common.model.ProductData;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.online.product.list.ProductListOnLineActivity;
import com.lorranex.start.Driver;
import com.lorranex.ui.image.ImageDetailActivity;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.product.list.ProductSearchListActivity;
import com.lorranex.ui.search.Search2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The product lists of a menu as AppHelper opens them (start(ctx, menuOnlyId, companyOnlyId, type)),
 * signed in as admin against the replacement server: the offline list from the data the app
 * downloaded, the online list from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ProductListTest {
    private Driver d;

    @Before
    public void signIn() {
        Driver.startServer();
        d = new Driver();
        Shop.signIn(d, "admin");
    }

    private RecyclerView grid() {
        return (RecyclerView) d.find("recycleview");
    }

    private void openOffline(String menuOnlyId) {
        Shop.offlineMenu(menuOnlyId);
        // As AppHelper.openMenuTargetDefault opens an offline data menu.
        d.launch(new Intent(RuntimeEnvironment.getApplication(), ProductSearchListActivity.class)
                .putExtra("menuOnlyId", menuOnlyId).putExtra("companyId", "cmp-0001").putExtra("type", 1)
                .putExtra("screenOrientation", false));
        assertTrue("products shown", Shop.until(5000, () -> grid().getAdapter().getItemCount() > 1));
    }

    private List<String> names() {
        return Shop.texts(grid(), "tv_product_name");
    }

    /** The offline grid of the sofa menu (its off-shelf product left out), sorted by price both ways; a product opens the detail pager. */
    @Test
    public void offlineListSortsByPriceAndOpensProduct() {
        openOffline("m-sofa");
        assertEquals(Arrays.asList("云朵布艺沙发 YD-301", "云朵布艺沙发 YD-201", "皮艺转角沙发 PZ-500"), names());

        // The first tap on 价格 sorts from dear to cheap, the second from cheap to dear.
        d.tap("rb_price");
        assertTrue(names().toString(), Shop.until(3000, () -> names().get(0).equals("皮艺转角沙发 PZ-500")));
        d.tap("rb_price");
        assertTrue(names().toString(), Shop.until(3000, () -> names().get(0).equals("云朵布艺沙发 YD-201")));
        assertEquals(Arrays.asList("云朵布艺沙发 YD-201", "云朵布艺沙发 YD-301", "皮艺转角沙发 PZ-500"), names());

        Shop.click(d, "云朵布艺沙发 YD-301");
        Intent detail = Shop.started();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m-sofa", detail.getStringExtra("menuOnlyId"));
        assertEquals(1, detail.getIntExtra("position", -1));
    }

    /** A menu of content documents; the photo album opens the photo carousel, search opens Search2. */
    @Test
    public void offlineDocumentsOpenByType() {
        openOffline("m-news");
        d.tap("2024春季画册");
        d.idle(1500);
        assertEquals(ImageDetailActivity.class, d.top().getClass());
        assertEquals("1/3", ((android.widget.TextView) d.find("tv_pagesize")).getText().toString());
        d.back();

        assertEquals(View.VISIBLE, d.find("iv_search").getVisibility());
        Shop.click(d, "iv_search");
        assertEquals(Search2Activity.class.getName(), Shop.started().getComponent().getClassName());
    }

    /** The online list of the same menu from the server, sorted by price on the server; a product opens the online pager. */
    @Test
    public void onlineListSortsAndOpensProduct() {
        // As AppHelper.openMenuTarget opens a data menu when online.
        d.launch(new Intent(RuntimeEnvironment.getApplication(), ProductListOnLineActivity.class)
                .putExtra("menuOnlyId", "m-sofa").putExtra("type", 1)
                .putExtra("companyOnlyId", "cmp-0001").putExtra("isPlatform", true));
        assertTrue(Shop.until(5000, () -> names().size() == 3));

        // The server sorts: the first tap on 价格 from cheap to dear, the second from dear to cheap.
        d.tap("rb_price");
        assertTrue(names().toString(), Shop.until(3000, () -> names().get(0).equals("云朵布艺沙发 YD-201")));
        d.tap("rb_price");
        assertTrue(names().toString(), Shop.until(3000, () -> names().get(0).equals("皮艺转角沙发 PZ-500")));

        Shop.click(d, "皮艺转角沙发 PZ-500");
        Intent detail = Shop.started();
        assertEquals(ProductDetailOnLineActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(0, detail.getIntExtra("position", -1));
    }

    /** Prices that differ by less than one still sort from dear to cheap on the first tap of 价格. */
    @Test
    public void offlineListSortsPricesLessThanOneApart() {
        for (ProductData p : Shop.offlineMenu("m-sofa")) {
            p.productPrice = "p-sofa-b".equals(p.objectOnlyId) ? 99.9f : "p-sofa-a-2".equals(p.objectOnlyId) ? 99.5f : 99.2f;
        }
        openOffline("m-sofa");
        d.tap("rb_price");
        Shop.until(3000, () -> names().get(0).equals("皮艺转角沙发 PZ-500"));
        assertEquals(Arrays.asList("皮艺转角沙发 PZ-500", "云朵布艺沙发 YD-201", "云朵布艺沙发 YD-301"), names());
    }
}
