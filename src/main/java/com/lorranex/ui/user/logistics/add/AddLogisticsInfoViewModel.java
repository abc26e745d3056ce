/*
 * Validates a consignee form, builds a LogisticsInfo from it and sends it to the server. The
 * inherited loading flag is set around the request, and the outcome is published through
 * saveSuccess.
 */
package com.lorranex.ui.user.logistics.add;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

public class AddLogisticsInfoViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>(false);

    public void saveLogisticsInfo(
            String l_company,
            String l_phone,
            String name,
            String phone,
            String address,
            boolean isDefault
    ) {
        // Only the company and the consignee name are checked, and phone and address are sent even
        // when empty. Each failed check shows a toast and returns before any request is made.
        if (TextUtils.isEmpty(l_company)) {
            ToastUtils.showToast("请输入指定物流公司名称");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入收货人名称");
            return;
        }

        LogisticsInfo info = new LogisticsInfo();
        info.setLogisticsCompany(l_company);
        info.setLogisticsPhone(l_phone);
        info.setName(name);
        info.setContactPhone(phone);
        info.setAddress(address);
        // The default flag goes to the server as an int, so checked becomes 1 and unchecked 0.
        info.setIsDefault(isDefault ? 1 : 0);

        loading.setValue(true);
        apiServerFactory.saveConsignorInformation(info, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData response) {
                loading.setValue(false);
                // A response that arrives but reports failure sets saveSuccess to false, which
                // leaves the form open. The server message is shown in both cases.
                saveSuccess.setValue(response.isSuccess());

                ToastUtils.showToast(response.getMsg());
            }

            @Override
            public void onFailure(String message) {
                // A transport failure leaves saveSuccess untouched, so the form stays open for
                // another try.
                loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }
}
