/*
 * Backs the logistics address screen with three server calls. loadAddresses publishes the list
 * into addressList. saveAddress and deleteAddress report through operationState: 1 after a
 * successful save, 2 after a successful delete and 0 otherwise, and the activity reloads on 1 or
 * 2. Each call raises the inherited loading flag and lowers it in both callbacks.
 */
package com.lorranex.ui.user.logistics;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class LogisticsAddressViewModel extends BaseViewModel {

    public MutableLiveData<List<LogisticsInfo>> addressList = new MutableLiveData<>();
    public MutableLiveData<Integer> operationState = new MutableLiveData<>();

    public void saveAddress(String company, String logisticsPhone, String name, String contactPhone, String address, boolean isDefault, LogisticsInfo info) {
        // Only the company and receiver name are required, so the phones and address may be empty.
        // A failed check returns before the item is changed or loading is shown.
        if (TextUtils.isEmpty(company)) {
            ToastUtils.showToast("请输入指定物流公司名称");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入收货人名称");
            return;
        }
        // The item passed in is updated in place and then sent whole, so its other fields go along
        // unchanged with the edited values.
        info.setLogisticsCompany(company);
        info.setLogisticsPhone(logisticsPhone);
        info.setName(name);
        info.setContactPhone(contactPhone);
        info.setAddress(address);
        // A checked button becomes 1, which matches the getIsDefault() == 1 checks in the activity
        // and the adapter.
        info.setIsDefault(isDefault ? 1 : 0);
        loading.setValue(true);
        apiServerFactory.saveConsignorInformation(info, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                // A non-success reply sets 0, which the activity ignores, and the server message
                // is still shown.
                operationState.setValue(data.isSuccess() ? 1 : 0);
                ToastUtils.showToast(data.getMsg());
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    public void loadAddresses() {
        loading.setValue(true);
        apiServerFactory.getConsignorInformationList(new IHttpResponseListener<ResponseData<List<LogisticsInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<LogisticsInfo>> data) {
                loading.setValue(false);
                // On non-success addressList is not updated, so the previous list stays on screen.
                // onFailure only clears loading and shows no message.
                if (data.isSuccess()) {
                    addressList.setValue(data.getData());
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
            }
        });
    }

    public void deleteAddress(String onlyId) {
        loading.setValue(true);
        apiServerFactory.deleteConsignorInformation(onlyId, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                // 2 makes the activity remove pendingDelete from the adapter and reload the list.
                operationState.setValue(data.isSuccess() ? 2 : 0);
                ToastUtils.showToast(data.getMsg());
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.showToast(errorMsg);
            }
        });
    }

}
