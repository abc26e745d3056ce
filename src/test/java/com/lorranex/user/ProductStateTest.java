/*
 * Works the shelf-state list and the two statistics screens under the admin account. The shelf
 * test flips a product's switch and follows the product between the 已上架 and 已下架 tabs. Each flip
 * removes the row from the tab in view. The statistics test opens the sample and stock screens in
 * turn. On each it checks twenty rows in rv_statis, and that tapping 添加 swaps that list for
 * rv_add.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.start.Driver;
import com.lorranex.ui.user.state.ProductStateActivity;
import com.lorranex.ui.user.statis.reserve.ProductReserveActivity;
import com.lorranex.ui.user.statis.sample.ProductSampleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Products taken off and put back on the shelf, and the sample and stock statistics. */
@RunWith(RobolectricTestRunner.class)
public class ProductStateTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void productGoesOffAndBackOnTheShelf() {
        Driver d = Driver.signedIn("admin", "123456");
        // the center's entry 20: a plain intent for ProductStateActivity
        d.launch(Driver.intent(ProductStateActivity.class));
        d.until(() -> d.shows("云朵布艺沙发"));
        // Clicked on the view itself, because the switch is an icon in the row and has no text to
        // tap by.
        stateSwitchOf(d, "云朵布艺沙发").performClick();
        // Taking the product off removes it from the on-shelf tab that is showing.
        d.until(() -> !d.shows("云朵布艺沙发"));
        assertFalse(d.shows("云朵布艺沙发"));

        d.tap("已下架");
        d.until(() -> d.shows("云朵布艺沙发"));
        stateSwitchOf(d, "云朵布艺沙发").performClick();
        d.until(() -> !d.shows("云朵布艺沙发"));
        d.tap("已上架");
        d.until(() -> d.shows("云朵布艺沙发"));
        assertTrue(d.describe(), d.shows("云朵布艺沙发"));
    }

    @Test
    public void statisticsSwitchBetweenTheirTwoLists() {
        Driver d = Driver.signedIn("admin", "123456");
        for (Class<?> screen : new Class<?>[]{ProductSampleActivity.class, ProductReserveActivity.class}) {
            // the center's sample and stock buttons: X.start(context)
            d.launch(Driver.intent(screen));
            assertTrue(d.shows("rv_statis"));
            assertFalse(d.shows("rv_add"));
            // Both screens must show exactly twenty rows in their statistics list.
            assertEquals(20, ((RecyclerView) d.find("rv_statis")).getAdapter().getItemCount());
            d.tap("添加");
            assertTrue(d.shows("rv_add"));
            assertFalse(d.shows("rv_statis"));
            // Back closes this screen, so the next class in the loop is launched on top of a clean
            // stack.
            d.back();
        }
    }

    /** The on/off switch in the row of the product. */
    private static View stateSwitchOf(Driver d, String name) {
        // Starts at the view showing the product name and climbs parents until one contains
        // iv_state. That first ancestor is the product's own row, so the switch of another row is
        // never taken.
        View v = d.find(name);
        while (v.findViewById(v.getResources().getIdentifier("iv_state", "id", v.getContext().getPackageName())) == null)
            v = (View) v.getParent();
        return v.findViewById(v.getResources().getIdentifier("iv_state", "id", v.getContext().getPackageName()));
    }
}
