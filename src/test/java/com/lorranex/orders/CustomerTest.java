package com.lorranex.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorranex.common.AppCacheManager;
import com.lorranex.common.model.Category;
import com.lorranex.common.model.Customer;
import com.lorranex.start.Driver;
import com.lorranex.ui.customer.CustomerActivity;
import com.lorranex.ui.customer.SelectedCustomerActivity;
import com.lorranex.ui.customer.detail.CustomerDetailActivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * The customer pick the product detail screens open (request 101) and the customer form it opens:
 * signed in as admin against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {
    private Driver d;
    private Activity pick;

    @Before
    public void openPicker() {
        d = Driver.signedIn("admin", "123456");
        pick = d.launch(new Intent(RuntimeEnvironment.getApplication(), SelectedCustomerActivity.class));
        d.idle(1500);
    }

    @After
    public void signOut() {
        AppCacheManager.getInstance().clean();
    }

    /** A customer and an order category go back to the product screen, and the customer is kept for the user. */
    @Test
    public void pickCustomerAndCategory() {
        d.tap("陈女士");
        assertEquals("13900000001", text("tv_info_phone"));
        d.tap("btn_sure");
        d.idle(1000);
        d.tap("卧室");
        d.tap("btn_sure");

        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals("cus-0001", ((Customer) result.getParcelableExtra("customer")).onlyId);
        assertEquals("ocat-bedroom", ((Category) result.getParcelableExtra("category")).onlyId);
        assertEquals("cus-0001", AppCacheManager.getInstance().getCustomerSysNo());
    }

    /** A second account that signs in without a sign-out first does not get the first account's customer. */
    @Test
    public void nextAccountDoesNotKeepThePreviousCustomer() {
        d.tap("陈女士");
        d.tap("btn_sure");
        d.idle(1000);
        d.tap("卧室");
        d.tap("btn_sure");
        assertEquals("cus-0001", AppCacheManager.getInstance().getCustomerSysNo());

        d.signIn("sales", "123456");
        assertTrue(TextUtils.isEmpty(AppCacheManager.getInstance().getCustomerSysNo()));
    }

    /** The customer list, and its search by name. */
    @Test
    public void customerListSearchesByName() {
        d.launch(new Intent(RuntimeEnvironment.getApplication(), CustomerActivity.class));
        d.idle(1500);
        assertTrue(d.describe(), d.shows("陈女士") && d.shows("刘先生"));
        d.type("et_search", "刘");
        d.ime("et_search");
        d.idle(1500);
        assertTrue(d.describe(), d.shows("刘先生"));
        assertFalse(d.describe(), d.shows("陈女士"));
    }

    /** Offline, a customer search ends its refresh spinner. */
    @Test
    public void failedSearchEndsTheRefresh() {
        Driver.offline(() -> {
            d.type("et_content", "刘");
            d.ime("et_content");
            d.idle(1500);
            assertFalse(((SwipeRefreshLayout) d.find("swipe_refresh_layout")).isRefreshing());
        });
    }

    /** A new customer with a ship date is saved on the server and shows in the list. */
    @Test
    public void addCustomer() {
        d.tap("btn_add");
        assertEquals(CustomerDetailActivity.class, d.top().getClass());
        d.type("et_name", "孙先生");
        d.type("et_phone", "13900000009");
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 3);
        d.tap("tv_send_time");
        Orders.pickDate(d, next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, next.get(Calendar.DAY_OF_MONTH));
        String shipDate = text("tv_send_time");
        d.tap("btn_save");
        d.idle(1500);

        assertEquals(SelectedCustomerActivity.class, d.top().getClass());
        d.tap("孙先生");
        assertEquals("13900000009", text("tv_info_phone"));
        assertEquals(shipDate, text("tv_info_ship_date"));
    }

    /** The form's rules: a wrong mobile number is refused, and a ship date after the install date is pulled back to it. */
    @Test
    public void customerFormRules() {
        d.tap("btn_add");
        d.type("et_name", "孙先生");
        d.type("et_phone", "1390000");
        d.tap("btn_save");
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(CustomerDetailActivity.class, d.top().getClass());

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        d.tap("tv_install_time");
        Orders.pickDate(d, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        String installDate = text("tv_install_time");
        day.add(Calendar.DAY_OF_MONTH, 5);
        d.tap("tv_send_time");
        Orders.pickDate(d, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals("发货日期不能大于安装日期", ShadowToast.getTextOfLatestToast());
        assertEquals(installDate, text("tv_send_time"));
    }

    /** Editing a saved customer: a ship date after the saved install date is pulled back to it. */
    @Test
    public void editedCustomerKeepsShipBeforeInstall() {
        d.tap("陈女士");
        String installDate = text("tv_info_install_date");
        d.tap("tv_edit");
        assertEquals(CustomerDetailActivity.class, d.top().getClass());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        d.tap("tv_send_time");
        Orders.pickDate(d, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals("发货日期不能大于安装日期", ShadowToast.getTextOfLatestToast());
        assertEquals(installDate, text("tv_send_time"));
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }
}
