package com.lorranex.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.common.AppCacheManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.start.Driver;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.search.Search2Activity;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.weight.dialogs.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Search as the home screen, the product lists and custom pages open it
 * (ActivityNavigator.startActivity(ctx, Search2Activity.class)), over the offline data the app
 * downloaded after signing in as admin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class SearchTest {
    private Driver d;

    @Before
    public void open() {
        Driver.startServer();
        d = new Driver();
        Shop.signIn(d, "admin");
        Shop.offlineData();
        d.launch(Search2Activity.class);
        // The tag classification (type 45) and the quick tags (type 30) come from the server.
        assertTrue(Shop.until(5000, () -> Shop.shown(d, "ll_search_tag") && Shop.shown(d, "ll_tags")));
    }

    private List<String> results() {
        RecyclerView list = (RecyclerView) d.find("recycleview");
        Shop.until(3000, () -> list.getChildCount() > 0);
        return Shop.texts(list, "tv_product_name");
    }

    /** A keyword finds the products and their group; a result opens the detail pager; the keyword joins the history. */
    @Test
    public void keywordSearchOpensResult() {
        d.type("et_search", "云朵");
        d.tap("tv_search");
        assertTrue(Shop.until(5000, () -> Shop.shown(d, "tv_result")));
        List<String> names = results();
        assertTrue(names.toString(), names.contains("云朵布艺沙发") && names.contains("YD-301") && names.contains("YD-201"));
        assertFalse(names.toString(), names.contains("皮艺转角沙发"));

        Shop.click(d, "YD-201");
        Intent detail = Shop.started();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Back shows the search panel again, with the keyword in the history.
        d.back();
        assertTrue(Shop.until(3000, () -> d.find("rv_history").isShown()));
        assertEquals("云朵", ((TextView) ((RecyclerView) d.find("rv_history")).getChildAt(0)).getText().toString());
    }

    /** Offline with no tags kept from before, the search screen ends its loading instead of asking again and again. */
    @Test
    public void offlineWithoutKeptTagsEndsTheLoading() {
        String company = AppCacheManager.getInstance().getCompanyId(), user = UserInfoManager.getInstance().getUserId();
        MmkvUtils.removeInGroup(company, user, "key_tag_classification");
        MmkvUtils.removeInGroup(company, user, "key_tags");
        Driver.offline(() -> {
            d.launch(Search2Activity.class);
            d.idle(1500);
            Dialog latest = ShadowDialog.getLatestDialog();
            assertFalse(latest instanceof LoadingDialog && latest.isShowing());
        });
    }

    /** A classification tag narrows the search; a quick tag searches at once with it. */
    @Test
    public void tagsNarrowTheSearch() {
        d.tap("现代风");
        d.tap("tv_search");
        assertTrue(Shop.until(5000, () -> Shop.shown(d, "tv_result")));
        List<String> names = results();
        assertTrue(names.toString(), names.contains("皮艺转角沙发") && names.contains("PZ-500"));
        assertFalse(names.toString(), names.contains("云朵布艺沙发"));

        // The classification now 北欧风 only; the quick tag 环保 searches at once, and both must match.
        d.back();
        d.tap("现代风");
        d.tap("北欧风");
        d.tap("环保");
        assertTrue(Shop.until(5000, () -> Shop.shown(d, "tv_result")));
        names = results();
        assertTrue(names.toString(), names.contains("胡桃木双人床") && names.contains("HT-180"));
        assertFalse(names.toString(), names.contains("云朵布艺沙发"));
        assertFalse(names.toString(), names.contains("皮艺转角沙发"));
    }
}
