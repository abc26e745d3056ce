/*
 * Backs the customer and order screens with one shared set of LiveData fields that each server
 * call writes its result into. Each public method sets the inherited loading flag, makes one
 * request through the inherited API factory, clears the flag in both callbacks, and then posts
 * data, posts a numeric code to option, or shows the server message as a toast. A fragment
 * observes these fields rather than taking return values, so loading a customer list, picking a
 * customer and then fetching that customer's orders are linked only by the fields the observers
 * watch. The option field carries an outcome code: 1 for a deleted customer, 2 for a saved order,
 * 3 for a submitted order and 5 for a removed signature picture.
 */
package com.lorranex.ui.order.fragment;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.Customer;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class IntentionViewModel extends BaseViewModel {

    /**
     * Index of the customer whose orders were fetched last; it is posted even when the server
     * reports failure, so the selection moves while orderInfo becomes null.
     */
    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    public MutableLiveData<List<Customer>> userList = new MutableLiveData<>();
    /**
     * Outcome code for an action that finished; several methods share it, so observers must branch
     * on the number rather than on the change alone.
     */
    public MutableLiveData<Integer> option = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> orderInfo = new MutableLiveData<>();
    /**
     * Row index to drop after a successful product delete; for the nested overload it is the
     * parent row, whose child has already been removed from the list.
     */
    public MutableLiveData<Integer> deletePosition = new MutableLiveData<>();


    public void loadCustomerList(String search, String startTime, String endTime, String userId){
        loading.setValue(true);
        // The leading 0 is fixed by this method; on success the list replaces userList as a whole,
        // and on a failed response only the message is shown, so the old list stays.
        apiServerFactory.getOrderCustomerList(0, userId, search, startTime, endTime,
                new IHttpResponseListener<ResponseData<List<Customer>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<Customer>> response) {
                        // LiveData.setValue must run on the main thread, so these callbacks are
                        // expected on it; results are still delivered with postValue.
                        loading.setValue(false);
                        if (response != null){
                            if (response.isSuccess()){
                                userList.postValue(response.getData());
                            }else {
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
     * Same flow as getUserOrderListNew; the two differ only in the third request argument, 0 here
     * and 1 there.
     */
    public void getUserOrderList(int position, String onlyId){
        loading.setValue(true);
        apiServerFactory.getUserOrderList(1, onlyId, 0, new IHttpResponseListener<ResponseData<OrderInfo>>() {
            @Override
            public void onSuccess(ResponseData<OrderInfo> response) {
                loading.setValue(false);
                if (response != null){
                    // The position is posted before success is checked, so observers see the
                    // selection change for both outcomes; a null response changes nothing.
                    selectedPosition.postValue(position);
                    if (response.isSuccess()){
                        orderInfo.postValue(response.getData());
                    }else {
                        // Posting null instead of leaving the previous value lets the observer
                        // clear an order that belongs to the previous customer.
                        orderInfo.postValue(null);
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

    public void getUserOrderListNew(int position, String onlyId){
        loading.setValue(true);
        apiServerFactory.getUserOrderList(1, onlyId, 1, new IHttpResponseListener<ResponseData<OrderInfo>>() {
            @Override
            public void onSuccess(ResponseData<OrderInfo> response) {
                loading.setValue(false);
                if (response != null){
                    selectedPosition.postValue(position);
                    if (response.isSuccess()){
                        orderInfo.postValue(response.getData());
                    }else {
                        orderInfo.postValue(null);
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

    public void deleteCustomer(String customerId){
        loading.setValue(true);
        apiServerFactory.deleteCustomer(customerId, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null){
                    if (response.isSuccess()){
                        // postValue(1) only signals that the delete worked; the caller must reload
                        // the list itself, since userList is left unchanged here.
                        option.postValue(1);
                    }else {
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

    public void deleteProductByOnlyId(int position, String id){
        loading.setValue(true);
        apiServerFactory.deleteProductByOnlyId(id, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null){
                    if (response.isSuccess()){
                        // The toast after this block is shown for both success and failure, since
                        // it is outside the isSuccess branch.
                        deletePosition.postValue(position);
                    }
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.showToast(error);
            }
        });
    }

    public void deleteProductByOnlyId(int parentPosition, int childPosition, OrderCategory orderCategory){
        // Guards against a null category or list and an index at or past the end; for example,
        // with three items a childPosition of 3 returns before any request or loading change.
        if (orderCategory == null || orderCategory.orderInfos == null) return;
        if (orderCategory.orderInfos.size() <= childPosition) return;
        loading.setValue(true);
        apiServerFactory.deleteProductByOnlyId(orderCategory.orderInfos.get(childPosition).onlyId, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null){
                    if (response.isSuccess()){
                        // The item is removed from the caller's own list only after the server
                        // confirms, and only then is the parent row posted so the adapter can
                        // redraw it.
                        orderCategory.orderInfos.remove(childPosition);
                        deletePosition.postValue(parentPosition);
                    }
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.showToast(error);
            }
        });
    }

    public void delOrderSignPic(String onlyId){
        loading.setValue(true);
        apiServerFactory.delOrderSignPic(onlyId, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null){
                    if (response.isSuccess()){
                        // Unlike the other methods this uses setValue, so observers receive 5 at
                        // once and in the same main-thread turn.
                        option.setValue(5);
                    }else {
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
     * The amounts are passed through unchanged; the caller computes discount, totals and deposit,
     * and the server message is shown as a long toast for both outcomes.
     */
    public void saveOrder(OrderInfo orderInfo, float  dis, float totalPrice, float acTotalPrice, float deposit){
        loading.setValue(true);
        apiServerFactory.saveOrder(orderInfo, dis, totalPrice, acTotalPrice, deposit, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null){
                    if (response.isSuccess()){
                        option.postValue(2);
                    }
                    ToastUtils.showLongToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.showLongToast(error);
            }
        });
    }

    /**
     * Same as saveOrder apart from the endpoint called, and both post the same code 2, so
     * observers cannot tell which save finished.
     */
    public void saveOrderNew(OrderInfo orderInfo, float  dis, float totalPrice, float acTotalPrice, float deposit){
        loading.setValue(true);
        apiServerFactory.saveOrderNew(orderInfo, dis, totalPrice, acTotalPrice, deposit, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null){
                    if (response.isSuccess()){
                        option.postValue(2);
                    }
                    ToastUtils.showLongToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.showLongToast(error);
            }
        });
    }

    public void submitOrder(String onlyId, String userId, String userTitle, String imPressType, List<Order> orders){
        loading.setValue(true);
        // The argument order differs from this method's own parameter list: orders goes before
        // imPressType in the call.
        apiServerFactory.submitOrder(onlyId, userId, userTitle, orders, imPressType, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                if (response != null){
                    if (response.isSuccess()){
                        option.postValue(3);
                    }
                    ToastUtils.showLongToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.showLongToast(error);
            }
        });
    }
}
