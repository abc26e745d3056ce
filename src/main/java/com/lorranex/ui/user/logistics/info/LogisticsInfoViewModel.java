package com.lorranex.ui.user.logistics.info;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.network.RequestHandle;
import android.support.v4.app.viewmodel.PayViewModel;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.Delivery;
import com.lorranex.common.model.DeliveryDetailsProductInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

/**
 * Loads an order's deliveries and the details of one delivery.
 */
public class LogisticsInfoViewModel extends PayViewModel {
    public MutableLiveData<List<Delivery>> deliveries = new MutableLiveData<>();
    public MutableLiveData<DeliveryDetailsProductInfo> deliveryDetails = new MutableLiveData<>();
    private RequestHandle deliveryRequest;

    public void loadDeliveries(String orderOnlyId) {
        orderRepository.getDeliveries(orderOnlyId, new RequestCallback<ResponseData<List<Delivery>>>() {
            @Override
            public void onSuccess(ResponseData<List<Delivery>> response) {
                // On failure nothing is published, so the screen keeps its current state and only
                // shows a toast.
                if (response.isSuccess()) {
                    deliveries.setValue(response.getData());
                }else{
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void loadDeliveryDetails(String onlyId) {
        // drop the previous details request so an older answer cannot overwrite a newer selection
        orderRepository.cancel(deliveryRequest);
        deliveryRequest = orderRepository.getDeliveryDetails(onlyId, new RequestCallback<ResponseData<DeliveryDetailsProductInfo>>() {
            @Override
            public void onSuccess(ResponseData<DeliveryDetailsProductInfo> response) {
                // A failed details response is ignored silently; only network errors show a toast.
                if (response.isSuccess()) {
                    deliveryDetails.setValue(response.getData());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}
