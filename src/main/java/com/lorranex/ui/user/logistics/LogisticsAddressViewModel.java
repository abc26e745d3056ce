package com.lorranex.ui.user.logistics;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.viewmodel.PayViewModel;
import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

/**
 * operationState: 1 after a save succeeds, 2 after a delete succeeds, 0 when the server reports
 * failure.
 */
public class LogisticsAddressViewModel extends PayViewModel {

    public r<List<LogisticsInfo>> addressList = new r<>();
    public r<Integer> operationState = new r<>();

    /**
     * Company and receiver name are required; when either is empty only a toast is shown and
     * nothing is sent.
     */
    public void saveAddress(String company, String logisticsPhone, String name, String contactPhone, String address, boolean isDefault, LogisticsInfo info) {
        if (TextUtils.isEmpty(company)) {
            ToastUtils.showToast("请输入指定物流公司名称");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入收货人名称");
            return;
        }
        // The given object is changed in place before the request, so the edits stay on it even if
        // the save fails.
        info.setLogisticsCompany(company);
        info.setLogisticsPhone(logisticsPhone);
        info.setName(name);
        info.setContactPhone(contactPhone);
        info.setAddress(address);
        info.setIsDefault(isDefault ? 1 : 0);
        loading.b(true);
        orderRepository.saveLogistics(info, new RequestCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.b(false);
                operationState.b(data.isSuccess() ? 1 : 0);
                ToastUtils.showToast(data.getMsg());
            }

            @Override
            public void onError(String errorMsg) {
                loading.b(false);
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    public void loadAddresses() {
        loading.b(true);
        orderRepository.fetchLogisticsList(new RequestCallback<ResponseData<List<LogisticsInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<LogisticsInfo>> data) {
                loading.b(false);
                // On failure the old list is kept and not cleared.
                if (data.isSuccess()) {
                    addressList.b(data.getData());
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Network errors here only hide the loading state and show no message.
                loading.b(false);
            }
        });
    }

    public void deleteAddress(String onlyId) {
        loading.b(true);
        orderRepository.deleteLogistics(onlyId, new RequestCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.b(false);
                operationState.b(data.isSuccess() ? 2 : 0);
                ToastUtils.showToast(data.getMsg());
            }

            @Override
            public void onError(String errorMsg) {
                loading.b(false);
                ToastUtils.showToast(errorMsg);
            }
        });
    }

}
