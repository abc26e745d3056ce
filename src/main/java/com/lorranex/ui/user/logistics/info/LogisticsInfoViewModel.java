/*
 * Loads an order's deliveries, and the details of one delivery, from the server. Both are
 * published through two LiveData fields that LogisticsInfoActivity observes. Only the details
 * request is kept, in deliveryRequest, so that the next selection can close a call still in
 * flight.
 */
package com.lorranex.ui.user.logistics.info;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.Delivery;
import com.lorranex.common.model.DeliveryDetailsProductInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;

public class LogisticsInfoViewModel extends BaseViewModel {
    public MutableLiveData<List<Delivery>> deliveries = new MutableLiveData<>();
    public MutableLiveData<DeliveryDetailsProductInfo> deliveryDetails = new MutableLiveData<>();
    /**
     * Holds the most recent details call and is replaced on every loadDeliveryDetails.
     */
    private Call deliveryRequest;

    public void loadDeliveries(String orderOnlyId) {
        apiServerFactory.getDeliveryDetailsList(orderOnlyId, new IHttpResponseListener<ResponseData<List<Delivery>>>() {
            @Override
            public void onSuccess(ResponseData<List<Delivery>> response) {
                // On a server-side failure nothing is posted, so the observer keeps its previous
                // list and only a toast appears.
                if (response.isSuccess()) {
                    deliveries.setValue(response.getData());
                }else{
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void loadDeliveryDetails(String onlyId) {
        // drop the previous details request so an older answer cannot overwrite a newer selection
        apiServerFactory.closeCall(deliveryRequest);
        deliveryRequest = apiServerFactory.getDeliveryDetailsProductInfo(onlyId, new IHttpResponseListener<ResponseData<DeliveryDetailsProductInfo>>() {
            @Override
            public void onSuccess(ResponseData<DeliveryDetailsProductInfo> response) {
                // Unlike loadDeliveries, a details response that reports failure shows no message,
                // and the previously shown details remain.
                if (response.isSuccess()) {
                    deliveryDetails.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(String message) {
                // Transport failures of either request only show the message, and the LiveData
                // values stay as they were.
                ToastUtils.showToast(message);
            }
        });
    }
}
