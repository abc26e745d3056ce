package com.lorranex.ui.customer;

import android.support.v4.app.manager.f;

import androidx.lifecycle.r;

import com.lorranex.common.model.Category;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

/**
 * Holds the search keyword and the customer and category lists observed by both customer screens.
 */
public class CustomerViewModel extends android.support.v4.app.iw.a {

    public r<String> keyword;
    public r<List<Customer>> customers;
    public r<List<Category>> categories;

    public CustomerViewModel() {
        this.keyword = new r<>();
        this.customers = new r<>();
        this.categories = new r<>();
    }

    public void loadCustomers() {
        // Passes the current keyword as the search filter; a failed request or response only shows
        // a toast and leaves the list unchanged.
        d_3.a(0, f.a().c(), keyword.a(), null, null, new android.support.v4.app.jd.a<ResponseData<List<Customer>>>() {
            @Override
            public void a(ResponseData<List<Customer>> s) {
                if (s != null) {
                    if (s.isSuccess()) {
                        customers.a(s.getData());
                    } else {
                        ToastUtils.showToast(s.getMsg());
                    }
                }
            }

            @Override
            public void a(String message) {
                ToastUtils.showToast(message);
            }
        });
    }


    public void loadCategories() {
        // Raises the busy flag; both callbacks lower it again before handling the result.
        a_5.b(true);
        d_3.h(new android.support.v4.app.jd.a<ResponseData<List<Category>>>() {
            @Override
            public void a(ResponseData<List<Category>> s) {
                CustomerViewModel.this.a_5.b(false);
                if (s != null) {
                    if (s.isSuccess()) {
                        // Categories are set with b rather than a, unlike customers.
                        categories.b(s.getData());
                    } else {
                        ToastUtils.showToast(s.getMsg());
                    }
                }
            }

            @Override
            public void a(String message) {
                CustomerViewModel.this.a_5.b(false);
                ToastUtils.showToast(message);
            }
        });
    }
}
