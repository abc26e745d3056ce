/*
 * Holds the search keyword and exposes the customer and category lists as LiveData for the
 * customer screens. Each load method sends one request through apiServerFactory and publishes the
 * response data on its LiveData. Server errors and request failures are reported as toasts. Only
 * category loading toggles the inherited loading flag, setting it before the request and clearing
 * it in both callbacks.
 */
package com.lorranex.ui.customer;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.Category;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class CustomerViewModel extends BaseViewModel {

    /**
     * Only read here: loadCustomers sends its current value as the search text, null when nothing
     * has set it.
     */
    public MutableLiveData<String> keyword;
    public MutableLiveData<List<Customer>> customers;
    public MutableLiveData<List<Category>> categories;

    public CustomerViewModel() {
        this.keyword = new MutableLiveData<>();
        this.customers = new MutableLiveData<>();
        this.categories = new MutableLiveData<>();
    }

    public void loadCustomers() {
        // Passes the current keyword as the search filter; a failed request or response shows a
        // toast and posts null, so the screen still ends its refresh.
        apiServerFactory.getOrderCustomerList(0, UserInfoManager.getInstance().getUserId(), keyword.getValue(), null, null, new IHttpResponseListener<ResponseData<List<Customer>>>() {
            @Override
            public void onSuccess(ResponseData<List<Customer>> s) {
                // A null response posts nothing, so observers keep whatever list they last
                // received.
                if (s != null) {
                    if (s.isSuccess()) {
                        customers.postValue(s.getData());
                    } else {
                        customers.postValue(null);
                        ToastUtils.showToast(s.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                customers.postValue(null);
                ToastUtils.showToast(message);
            }
        });
    }


    /**
     * Results arrive on the categories LiveData, which the selection screen observes to open its
     * category dialog.
     */
    public void loadCategories() {
        loading.setValue(true);
        apiServerFactory.getCategoryList(new IHttpResponseListener<ResponseData<List<Category>>>() {
            @Override
            public void onSuccess(ResponseData<List<Category>> s) {
                // Cleared first in each callback so the loading state ends whatever the outcome,
                // including a null response.
                CustomerViewModel.this.loading.setValue(false);
                if (s != null) {
                    if (s.isSuccess()) {
                        // Categories are set with setValue rather than postValue, unlike customers.
                        categories.setValue(s.getData());
                    } else {
                        ToastUtils.showToast(s.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                CustomerViewModel.this.loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }
}
