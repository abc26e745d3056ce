package com.lorranex.orders;

import static com.lorranex.orders.Orders.tap;
import static com.lorranex.orders.Orders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.AppCacheManager;
import com.lorranex.start.Driver;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.ui.order.fragment.IntentionFragmentNew;
import com.lorranex.ui.order.fragment.PurchasedFragmentNew;
import com.lorranex.ui.search.Search2Activity;
import com.lorranex.ui.user.logistics.select.SelectLogisticsAddressActivity;
import com.lorranex.ui.user.message.ChatActivity;
import com.lorranex.weight.dialogs.InputDialog;
import com.lorranex.weight.dialogs.MessageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Order management as the user center opens it (OrderManagerActivity.start with the company's order
 * password), signed in as admin against the replacement server; the date range is opened to 2024 so
 * the older seeded customers show too.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderManagerTest {
    private Driver d;

    @Before
    public void signIn() {
        // the address pick and the order chat are the user center's screens: their intents are read
        d = Driver.signedIn("admin", "123456").hold(SelectLogisticsAddressActivity.class).hold(ChatActivity.class);
    }

    @After
    public void signOut() {
        AppCacheManager.getInstance().clean();
    }

    private void open(String orderPassword) {
        d.launch(new Intent(RuntimeEnvironment.getApplication(), OrderManagerActivity.class)
                .putExtra("orderPassword", orderPassword));
        d.idle(1000);
        openRange();
    }

    private void openRange() {
        d.tap("tv_start_time");
        Orders.pickDate(d, 2024, 1, 1);
        d.tap("查询");
        d.idle(1500);
    }

    /** The page of one tab (both pages stay laid out side by side in the pager). */
    private View page(Class<? extends Fragment> tab) {
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no page " + tab.getSimpleName());
    }

    private View purchasedPage(String customer) {
        d.tap("已购订单");
        d.idle(1500);
        View page = page(PurchasedFragmentNew.class);
        tap(d, page, customer);
        d.idle(1000);
        return page;
    }

    /** An intention order's quantity is changed, saved and submitted with a logistics address; it becomes a purchased order. */
    @Test
    public void editSaveAndSubmitIntentionOrder() {
        open("");
        View page = page(IntentionFragmentNew.class);
        tap(d, page, "陈女士");
        d.idle(1000);
        assertEquals("共2件商品", text(page, "tv_count"));
        assertEquals("￥10798", text(page, "tv_total_price"));

        tap(d, page, "iv_add");
        assertEquals("共3件商品", text(page, "tv_count"));
        assertEquals("￥15097", text(page, "tv_total_price"));
        tap(d, page, "保存订单");
        d.idle(1000);
        tap(d, page, "提交订单");
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        d.tap("tv_sure");
        Intent address = d.held().get(0);
        assertEquals(SelectLogisticsAddressActivity.class.getName(), address.getComponent().getClassName());
        assertEquals("", address.getStringExtra("password"));

        // the address screen answers as it does when an address is picked
        shadowOf(d.top()).receiveResult(address, Activity.RESULT_OK, new Intent().putExtra("isSelected", true)
                .putExtra("onlyId", "lg-0002").putExtra("password", ""));
        d.idle(1500);

        View purchased = purchasedPage("陈女士");
        assertEquals("共3件商品", text(purchased, "tv_count"));
        assertEquals("￥15097", text(purchased, "tv_deal_price"));
    }

    /** The order manager's filters: the default range (last month) shows the recent customers, not the 2024 ones; a shopping guide picked from the popup narrows the list to that account's customers. */
    @Test
    public void dateAndAccountFilters() {
        d.launch(new Intent(RuntimeEnvironment.getApplication(), OrderManagerActivity.class).putExtra("orderPassword", ""));
        d.idle(1500);
        View page = page(IntentionFragmentNew.class);
        assertTrue(Orders.shows(page, "陈女士"));
        assertFalse(Orders.shows(page, "吴先生"));

        d.type("et_content", "李");
        d.tap("搜索");
        d.idle(1000);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(d, popup, "李导购");
        openRange();
        assertTrue(Orders.shows(page, "周女士"));
        assertTrue(Orders.shows(page, "郑女士"));
        assertFalse(Orders.shows(page, "陈女士"));
    }

    /** The shopping guides that could not load when the screen opened (offline) come with the next search, with no name typed. */
    @Test
    public void emptySearchShowsAccountsThatFailedAtStart() {
        d.signIn("admin", "123456"); // a signed-in answer, as the screens before this one get
        Driver.offline(() -> {
            d.launch(new Intent(RuntimeEnvironment.getApplication(), OrderManagerActivity.class).putExtra("orderPassword", ""));
            d.idle(1500);
        });
        d.tap("搜索");
        d.idle(1000);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing() && Orders.shows(popup.getContentView(), "李导购"));
    }

    /**
     * The totals rule: the discount rate applies to the list total; a rate outside 1..100 means none;
     * a typed deal price replaces the computed one and is what the saved order keeps.
     */
    @Test
    public void discountAndDealPrice() {
        open("");
        View page = page(IntentionFragmentNew.class);
        tap(d, page, "陈女士");
        d.idle(1000);
        tap(d, page, "et_pref");
        d.type("et_content", "90");
        d.tap("tv_sure");
        assertEquals("￥1079.8", text(page, "tv_pref_price"));
        assertEquals("￥9718.2", text(page, "tv_deal_price"));
        tap(d, page, "et_pref");
        d.type("et_content", "150");
        d.tap("tv_sure");
        assertEquals("100", text(page, "et_pref"));
        assertEquals("￥10798", text(page, "tv_deal_price"));

        tap(d, page, "tv_deal_price");
        d.type("et_content", "9000");
        d.tap("tv_sure");
        assertEquals("总优惠：1798", text(page, "tv_total_discount_price"));
        tap(d, page, "保存订单");
        d.idle(1000);
        tap(d, page, "刘先生");
        d.idle(1000);
        tap(d, page, "陈女士");
        d.idle(1000);
        assertEquals("￥9000", text(page, "tv_deal_price"));
    }

    /** A quantity or discount typed as no whole number changes nothing (and does not crash the screen). */
    @Test
    public void quantityAndDiscountThatAreNoNumbersAreIgnored() {
        open("");
        View page = page(IntentionFragmentNew.class);
        tap(d, page, "陈女士");
        d.idle(1000);
        tap(d, page, "tv_number");
        d.type("et_content", "1.5");
        d.tap("tv_sure");
        assertEquals("共2件商品", text(page, "tv_count"));
        tap(d, page, "et_pref");
        d.type("et_content", "9折");
        d.tap("tv_sure");
        assertEquals("100", text(page, "et_pref"));
        assertEquals("￥10798", text(page, "tv_deal_price"));
    }

    /** A purchased order shows its salesman, its lines' totals and deal price; the message button opens the order chat. */
    @Test
    public void purchasedOrderDetail() {
        open("");
        View page = purchasedPage("刘先生");
        assertTrue(Orders.shows(page, "导购：王经理"));
        assertEquals("账号：admin", text(page, "tv_account"));
        assertEquals("共2件商品", text(page, "tv_count"));
        assertEquals("￥15698", text(page, "tv_total_price"));
        assertEquals("￥14155", text(page, "tv_p_price"));
        assertEquals("￥14900", text(page, "tv_deal_price"));
        assertEquals("总优惠：798", text(page, "tv_total_discount_price"));

        tap(d, page, "tv_msg");
        Intent chat = d.held().get(0);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("ord-0002", chat.getStringExtra("orderOnlyId"));
    }

    /** The message button tapped while a new customer search is loading opens nothing; the list comes back. */
    @Test
    public void messageWhileCustomersReload() {
        open("");
        View page = purchasedPage("刘先生");
        View search = Orders.in(d.top().getWindow().getDecorView(), "查询");
        while (!search.isClickable()) search = (View) search.getParent();
        search.performClick(); // the customer list is emptied until the server answers
        tap(d, page, "tv_msg");
        d.idle(1500);
        assertTrue(d.held().isEmpty());
        assertTrue(Orders.shows(page, "刘先生"));
    }

    /** The cost-price view opens only after the login password is checked, and shows the wholesale total and profit. */
    @Test
    public void costPriceNeedsLoginPassword() {
        open("");
        View page = purchasedPage("刘先生");
        tap(d, page, "tv_look");
        d.type("et_content", "000000");
        d.tap("tv_sure");
        d.idle(1000);
        assertEquals("查价", text(page, "tv_look"));
        d.type("et_content", "123456");
        d.tap("tv_sure");
        d.idle(1000);
        assertEquals("批发价\n￥8000", text(page, "tv_look"));
        assertEquals("利润：6900", text(page, "tv_total_discount_price"));
    }

    /** With a company order password, submitting asks for it and hands it on with the address pick. */
    @Test
    public void submitAsksForOrderPassword() {
        open("8866");
        View page = page(IntentionFragmentNew.class);
        tap(d, page, "陈女士");
        d.idle(1000);
        tap(d, page, "保存订单");
        d.idle(1000);
        tap(d, page, "提交订单");
        assertTrue(ShadowDialog.getLatestDialog() instanceof InputDialog);
        d.type("et_content", "8866");
        d.tap("tv_sure");
        Intent address = d.held().get(0);
        assertEquals(SelectLogisticsAddressActivity.class.getName(), address.getComponent().getClassName());
        assertEquals("8866", address.getStringExtra("password"));
    }

    /** A set meal added from its detail (found by search) is listed as the set and its meal, at the detail's price. */
    @Test
    public void setMealJoinsTheOrder() {
        d.until(() -> !AppCacheDataManager.getInstance().getSolutions().isEmpty()); // the offline data the search reads
        d.launch(Search2Activity.class);
        d.run("type et_search 套餐; tap tv_search; wait 2; tap 北欧客厅套餐; wait 2; tap 豪华套餐; tap 商品详情; tap 加入订单; wait 2;"
                + "tap 陈女士; tap btn_sure; wait 1; tap 客厅; tap btn_sure; wait 2; tap 订单; wait 2");
        View page = page(IntentionFragmentNew.class);
        tap(d, page, "陈女士");
        d.idle(1000);
        View row = (View) Orders.in(page, "北欧客厅套餐").getParent().getParent();
        assertEquals("豪华套餐", text(row, "tv_model"));
        assertEquals("7598", text(row, "tv_price"));
    }
}
