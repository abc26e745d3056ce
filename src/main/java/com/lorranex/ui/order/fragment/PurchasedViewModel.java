/*
 * Loads the customer list and a customer's order for PurchasedFragmentNew, and hands the results
 * over in three LiveData fields. Each request sets loading to true, and each callback sets it back
 * to false before anything else. A null response is otherwise ignored; an unsuccessful response or
 * a failed request shows its message as a toast. Results are posted with postValue, so observers
 * see them on the main thread after the callback returns.
 */
package com.lorranex.ui.order.fragment;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class PurchasedViewModel extends BaseViewModel {

    /**
     * Index of the customer whose order is in orderInfo; set when that order's response arrives,
     * and to -1 by the fragment when a new list comes in.
     */
    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    public MutableLiveData<List<Customer>> userList = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> orderInfo = new MutableLiveData<>();


    public void loadCustomerList(String content, String startTime, String endTime,
                                 String shoppingGuideSysNo) {
        loading.setValue(true);
        apiServerFactory.getOrderCustomerList(1, shoppingGuideSysNo, content, startTime, endTime, new IHttpResponseListener<ResponseData<List<Customer>>>() {
            @Override
            public void onSuccess(ResponseData<List<Customer>> response) {
                loading.setValue(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        userList.postValue(response.getData());
                    } else {
                        ToastUtils.showToast(response.getMsg());
                    }
                }

            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * Posts the position only on success, so an unsuccessful response keeps the previous customer
     * selected and the previous order shown.
     */
    public void getUserOrderList(int position, String onlyId) {
        loading.setValue(true);
        apiServerFactory.getUserOrderList(2, onlyId, 0, new IHttpResponseListener<ResponseData<OrderInfo>>() {
            @Override
            public void onSuccess(ResponseData<OrderInfo> response) {
                loading.setValue(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        selectedPosition.postValue(position);
                        orderInfo.postValue(response.getData());
                    } else {
                        ToastUtils.showToast(response.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * Unlike getUserOrderList, this passes 1 as the last argument and posts the position for any
     * non-null response. It posts a null order on an unsuccessful one, so the fragment shows its
     * empty state for the tapped customer.
     */
    public void getUserOrderListNew(int position, String onlyId) {
        loading.setValue(true);
        apiServerFactory.getUserOrderList(2, onlyId, 1, new IHttpResponseListener<ResponseData<OrderInfo>>() {
            @Override
            public void onSuccess(ResponseData<OrderInfo> response) {
                loading.setValue(false);
                if (response != null) {
                    selectedPosition.postValue(position);
                    if (response.isSuccess()) {
                        orderInfo.postValue(response.getData());
                    } else {
                        orderInfo.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                // A failed request changes neither the selection nor the order.
                ToastUtils.showToast(error);
            }
        });
    }

}
