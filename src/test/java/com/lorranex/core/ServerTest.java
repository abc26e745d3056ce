/*
 * Robolectric tests that call the app's ApiServerFactory against the server started through
 * Driver. They check that a product search returns distinct matching rows across pages, and that a
 * new order gets an id not used by a submitted one. Helpers turn each asynchronous call into a
 * value: the listener adds its answer to a list, and d.until waits until the list is non-empty.
 */
package com.lorranex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.common.model.ProductCommState;
import com.lorranex.common.model.ResponseData;
import com.lorranex.start.Driver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The replacement server through the app's own ApiServerFactory: a list filtered by words and paged; order ids. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    /**
     * Signing out after each test keeps the shared session state from carrying into the next test.
     */
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void listIsFilteredByItsWordsAndPaged() {
        Driver d = Driver.signedIn("admin", "123456");
        List<String> names = new ArrayList<>();
        // Fetches pages 0 to 2 of the search for "沙发" and expects at most one row per page.
        for (int page = 0; page < 3; page++) {
            List<ProductCommState> rows = productsOnShelf(d, "沙发", page);
            assertTrue("one row a page", rows.size() <= 1);
            for (ProductCommState row : rows) names.add(row.getProductCommonName());
        }
        // Two rows in all, each containing the searched word, and different from each other, show
        // that paging moves forward instead of repeating a row.
        assertEquals(2, names.size());
        for (String name : names) assertTrue(name, name.contains("沙发"));
        assertTrue(names.get(0) + " / " + names.get(1), !names.get(0).equals(names.get(1)));
    }

    /** A new order takes an id no other order has: a cart made after a submit is not numbered like the submitted order. */
    @Test
    public void newOrdersTakeIdsNoOtherOrderHas() {
        Driver d = Driver.signedIn("admin", "123456");
        List<ResponseData> submitted = new ArrayList<>();
        // The order has to be accepted before the following comparison means anything.
        ApiServerFactory.getInstance().submitOrder("ord-0001", "cus-0001", "", new ArrayList<>(), "lg-0001", answer(submitted));
        d.until(() -> !submitted.isEmpty());
        assertTrue(submitted.get(0).getMsg(), submitted.get(0).isSuccess());
        // The order fetched for cus-0001 with type 2 and the one for cus-0004 with type 1 must not
        // carry the same id.
        assertTrue(order(d, 2, "cus-0001").id != order(d, 1, "cus-0004").id);
    }

    /**
     * Returns the data of the first answer once it has arrived.
     */
    private static OrderInfo order(Driver d, int type, String customer) {
        List<ResponseData<OrderInfo>> got = new ArrayList<>();
        ApiServerFactory.getInstance().getUserOrderList(type, customer, 1, answer(got));
        d.until(() -> !got.isEmpty());
        return got.get(0).getData();
    }

    /**
     * A generic listener that appends each successful answer to the given list. A failure throws
     * AssertionError, so it fails the test rather than being ignored.
     */
    private static <T> IHttpResponseListener<T> answer(List<T> into) {
        return new IHttpResponseListener<T>() {
            @Override
            public void onSuccess(T data) {
                into.add(data);
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        };
    }

    private static List<ProductCommState> productsOnShelf(Driver d, String words, int page) {
        List<List<ProductCommState>> got = new ArrayList<>();
        ApiServerFactory.getInstance().getProductCommonList(words, 10, page, 1, new IHttpResponseListener<ResponseData<List<ProductCommState>>>() {
            @Override
            public void onSuccess(ResponseData<List<ProductCommState>> data) {
                // A failed envelope is stored as null so the wait still ends and the next
                // assertion reports it as not answered.
                got.add(data.isSuccess() ? data.getData() : null);
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        });
        d.until(() -> !got.isEmpty());
        assertTrue("answered", !got.isEmpty() && got.get(0) != null);
        return got.get(0);
    }
}
