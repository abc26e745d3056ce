package com.lorranex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ProductCommState;
import com.lorranex.common.model.ResponseData;
import com.lorranex.start.Driver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The replacement server through the app's own ApiServerFactory: a list filtered by words and paged. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void listIsFilteredByItsWordsAndPaged() {
        Driver d = Driver.signedIn("admin", "123456");
        List<String> names = new ArrayList<>();
        for (int page = 0; page < 3; page++) {
            List<ProductCommState> rows = productsOnShelf(d, "沙发", page);
            assertTrue("one row a page", rows.size() <= 1);
            for (ProductCommState row : rows) names.add(row.getProductCommonName());
        }
        assertEquals(2, names.size());
        for (String name : names) assertTrue(name, name.contains("沙发"));
        assertTrue(names.get(0) + " / " + names.get(1), !names.get(0).equals(names.get(1)));
    }

    private static List<ProductCommState> productsOnShelf(Driver d, String words, int page) {
        List<List<ProductCommState>> got = new ArrayList<>();
        ApiServerFactory.getInstance().getProductCommonList(words, 10, page, 1, new IHttpResponseListener<ResponseData<List<ProductCommState>>>() {
            @Override
            public void onSuccess(ResponseData<List<ProductCommState>> data) {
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
