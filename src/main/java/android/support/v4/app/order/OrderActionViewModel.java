/*
 * Wraps order requests on the inherited orderRepository: each public method calls b(true) on the
 * inherited loading field, starts one asynchronous request, and calls b(false) first in both its
 * success and error callbacks. Results reach callers only through the five public r fields and
 * through toasts. The methods share no state besides these fields, so they may be called in any
 * order. A null reply in onSuccess only ends loading and reports nothing.
 */
package android.support.v4.app.order;

import androidx.lifecycle.r;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.viewmodel.PayViewModel;

import com.lorranex.common.model.Customer;
import com.lorranex.common.model.Order;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class OrderActionViewModel extends PayViewModel {
    /**
     * Receives the caller's selectedPosition argument from loadOrderInfo and reloadOrderInfo,
     * before orderInfo is given the fetched order.
     */
    public r<Integer> selectedPosition = new r<>();
    public r<List<Customer>> customers = new r<>();
    /**
     * Result codes, passed only on a successful reply: 1 from confirmOrder, 2 from
     * submitOrderPrices and updateOrderPrices, 3 from submitOrder, 5 from finishOrder.
     */
    public r<Integer> operationResult = new r<>();
    public r<OrderInfo> orderInfo = new r<>();
    /**
     * Receives the caller's resultPos after a successful delete from either delete method.
     */
    public r<Integer> deletedPosition = new r<>();



    /**
     * Deletes the item at pos in orderCategory.orderInfos by that item's onlyId. resultPos is only
     * passed on to deletedPosition and need not equal pos. No request is sent, and loading is not
     * touched, when the category or its list is null or pos is not below the list size.
     */
    public void deleteOrderItem(int resultPos, int pos, OrderCategory orderCategory) {
        if (orderCategory != null && orderCategory.orderInfos != null && orderCategory.orderInfos.size() > pos) {
            loading.b(true);
            orderRepository.deleteOrder(orderCategory.orderInfos.get(pos).onlyId, new RequestCallback<ResponseData>() {

                @Override
                public void onSuccess(ResponseData data) {
                    loading.b(false);
                    if (data != null) {
                        if (data.isSuccess()) {
                            // The local item is removed only after the server reports success, so
                            // a failed delete leaves the list unchanged.
                            orderCategory.orderInfos.remove(pos);
                            deletedPosition.a(resultPos);
                        }
                        // The server message is toasted for both successful and failed replies.
                        ToastUtils.showToast(data.getMsg());
                    }
                }

                @Override
                public void onError(String error) {
                    loading.b(false);
                    ToastUtils.showToast(error);
                }
            });
        }
    }

    /**
     * Fetches the order for onlyId with 1 and 0 as the other getOrderInfo arguments.
     * reloadOrderInfo is identical except that it passes 1 as the third argument.
     */
    public void loadOrderInfo(int selectedPosition, String onlyId) {
        loading.b(true);
        orderRepository.getOrderInfo(1, onlyId, 0, new RequestCallback<ResponseData<OrderInfo>>() {
            @Override
            public void onSuccess(ResponseData<OrderInfo> data) {
                loading.b(false);
                if (data != null ) {
                    // A failed but non-null reply still passes the position, then hands null to
                    // orderInfo instead of keeping the previous order.
                    OrderActionViewModel.this.selectedPosition.a(selectedPosition);
                    if (data.isSuccess()) {
                        orderInfo.a(data.getData());
                    } else {
                        orderInfo.a((OrderInfo) null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                loading.b(false);
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * Saves the four price values for orderInfo. The success code 2 is the same one
     * updateOrderPrices uses, so the two results cannot be told apart by code.
     */
    public void submitOrderPrices(OrderInfo orderInfo, float budget, float discount, float discountPrice, float freight) {
        loading.b(true);
        orderRepository.saveOrderPrices(orderInfo, budget, discount, discountPrice, freight, new RequestCallback<ResponseData>() {

            @Override
            public void onSuccess(ResponseData data) {
                loading.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        operationResult.a(2);
                    }
                    // A long toast shows the server message whether the save succeeded or not.
                    ToastUtils.showLongToast(data.getMsg());
                }
            }
            @Override
            public void onError(String error) {
                loading.b(false);
                ToastUtils.showLongToast(error);
            }
        });
    }
    /**
     * Passes cellPhone to getCustomers ahead of the three ids, with 0 as the first argument. A
     * successful reply shows no toast.
     */
    public void loadCustomers(String userOnlyId, String supOnlyId, String shopOnlyId, String cellPhone) {
        loading.b(true);
        orderRepository.getCustomers(0, cellPhone, userOnlyId, supOnlyId, shopOnlyId, new RequestCallback<ResponseData<List<Customer>>>() {

            @Override
            public void onSuccess(ResponseData<List<Customer>> data) {
                loading.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        customers.a(data.getData());
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onError(String error) {
                loading.b(false);
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * Note the argument order: supOnlyId goes after orders in the repository call, unlike this
     * method's own parameters.
     */
    public void submitOrder(String cellPhone, String userOnlyId, String shopOnlyId, String supOnlyId, List<Order> orders) {
        loading.b(true);
        orderRepository.submitOrder(cellPhone, userOnlyId, shopOnlyId, orders, supOnlyId, new RequestCallback<ResponseData>() {

            @Override
            public void onSuccess(ResponseData data) {
                loading.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        operationResult.a(3);
                    }
                    ToastUtils.showLongToast(data.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                loading.b(false);
                ToastUtils.showLongToast(error);
            }
        });
    }

    public void reloadOrderInfo(int selectedPosition, String onlyId) {
        loading.b(true);
        // The third argument is 1 here, where loadOrderInfo passes 0. Everything else matches that
        // method.
        orderRepository.getOrderInfo(1, onlyId, 1, new RequestCallback<ResponseData<OrderInfo>>() {
            @Override
            public void onSuccess(ResponseData<OrderInfo> data) {
                loading.b(false);
                if (data != null ) {
                    OrderActionViewModel.this.selectedPosition.a(selectedPosition);
                    if (data.isSuccess()) {
                        orderInfo.a(data.getData());
                    } else {
                        orderInfo.a((OrderInfo) null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                loading.b(false);
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * Same flow and success code as submitOrderPrices, but through the repository's
     * updateOrderPrices.
     */
    public void updateOrderPrices(OrderInfo orderInfo, float budget, float discount, float discountPrice, float freightPrice) {
        loading.b(true);
        orderRepository.updateOrderPrices(orderInfo, budget, discount, discountPrice, freightPrice, new RequestCallback<ResponseData>() {

            @Override
            public void onSuccess(ResponseData data) {
                loading.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        operationResult.a(2);
                    }
                    ToastUtils.showLongToast(data.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                loading.b(false);
                ToastUtils.showLongToast(error);
            }
        });
    }


    //删除订单
    public void deleteOrder(int resultPos, String orderId) {
        // Deletes by id only. Unlike deleteOrderItem, there is no range check and no local list
        // change, and success only passes resultPos on.
        loading.b(true);
        orderRepository.deleteOrder(orderId, new RequestCallback<ResponseData>() {

            @Override
            public void onSuccess(ResponseData data) {
                loading.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        deletedPosition.a(resultPos);
                    }
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                loading.b(false);
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * The server message is toasted only when the reply reports failure.
     */
    public void confirmOrder(String orderId) {
        loading.b(true);
        orderRepository.confirmOrder(orderId, new RequestCallback<ResponseData>() {

            @Override
            public void onSuccess(ResponseData data) {
                loading.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        operationResult.a(1);
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onError(String error) {
                loading.b(false);
                ToastUtils.showToast(error);
            }
        });
    }

    public void finishOrder(String orderId) {
        loading.b(true);
        orderRepository.finishOrder(orderId, new RequestCallback<ResponseData>() {

            @Override
            public void onSuccess(ResponseData data) {
                loading.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        // Reports 5 through operationResult.b, where the other result methods call
                        // a.
                        operationResult.b(5);
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onError(String error) {
                loading.b(false);
                ToastUtils.showToast(error);
            }
        });
    }
}
