/*
 * Holds the purchased-orders screen state as three LiveData fields: the customer list, the
 * selected row and the loaded order, all observed by the fragment. Loading state, orderRepository,
 * isPaid and confirmOrder come from PayViewModel. loadCustomers feeds customersLiveData. loadOrder
 * and loadOrderForEdit each fetch one order and, when the response arrives, set selectedPosition
 * along with orderInfoLiveData.
 */
package android.support.v4.app.order;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.viewmodel.PayViewModel;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.Customer;
import com.lorranex.common.model.OrderInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class PurchasedViewModel extends PayViewModel {
    /**
     * Within this class it changes only in order callbacks, so it records the last row whose order
     * answered, not the last row tapped.
     */
    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    public MutableLiveData<List<Customer>> customersLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderInfo> orderInfoLiveData = new MutableLiveData<>();

    class CustomersCallback implements RequestCallback<ResponseData<List<Customer>>> {
        @Override
        public void onSuccess(ResponseData<List<Customer>> response) {
            // Loading is cleared on every response, including null and failed ones.
            loading.b(false);
            if (response != null) {
                if (response.isSuccess()) {
                    customersLiveData.a(response.getData());
                } else {
                    ToastUtils.showToast(response.getMsg());
                }
            }
        }

        @Override
        public void onError(String msg) {
            loading.b(false);
            ToastUtils.showToast(msg);
        }
    }

    public void loadCustomers(String keywords, String justStartTime, String justEndTime, String justSaleManId) {
        loading.b(true);
        orderRepository.fetchCustomers(1, justSaleManId, keywords, justStartTime, justEndTime, new CustomersCallback());
    }

    abstract class OrderCallback implements RequestCallback<ResponseData<OrderInfo>> {
        /**
         * Row index the request was made for, carried through to onSuccess.
         */
        int position;

        public OrderCallback(int position) {
            this.position = position;
        }

        @Override
        public void onError(String msg) {
            loading.b(false);
            ToastUtils.showToast(msg);
        }
    }

    /**
     * On a failed response only a toast is shown; the previous order and selection stay.
     */
    public void loadOrder(int position, String orderOnlyId) {
        loading.b(true);
        orderRepository.fetchOrder(2, orderOnlyId, 0, new OrderCallback(position) {
            @Override
            public void onSuccess(ResponseData<OrderInfo> response) {
                loading.b(false);
                if (response != null) {
                    if (response.isSuccess()) {
                        selectedPosition.a(position);
                        orderInfoLiveData.a(response.getData());
                    } else {
                        ToastUtils.showToast(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Unlike loadOrder, a failed response still moves the selection and passes null, so the
     * fragment shows its empty order view for that row; a null response changes nothing except
     * loading.
     */
    public void loadOrderForEdit(int position, String orderOnlyId) {
        loading.b(true);
        // The only request difference from loadOrder is the third argument, 1 instead of 0.
        orderRepository.fetchOrder(2, orderOnlyId, 1, new OrderCallback(position) {
            @Override
            public void onSuccess(ResponseData<OrderInfo> response) {
                loading.b(false);
                if (response != null) {
                    selectedPosition.a(position);
                    if (response.isSuccess()) {
                        orderInfoLiveData.a(response.getData());
                    } else {
                        orderInfoLiveData.a(null);
                    }
                }
            }
        });
    }
}
