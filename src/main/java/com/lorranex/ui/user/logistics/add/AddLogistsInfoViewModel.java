/*
 * Checks and submits one logistics entry (company, phones, recipient name, address, default flag)
 * to the server. Failed checks show a toast and return before any request. A valid entry is copied
 * into a LogisticsInfo and sent through apiServerFactory. The inherited loading flag stays true
 * until either callback clears it, and only a reply updates resultLiveData.
 */
package com.lorranex.ui.user.logistics.add;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

public class AddLogistsInfoViewModel  extends BaseViewModel {

    /**
     * Starts false and changes only in onSuccess, to the reply's isSuccess; a failed request
     * leaves it unchanged.
     */
    public MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>(false);

    public void saveConsignorInformation(String logisticsCompany, String logisticsPhone, String name, String contactPhone, String address, boolean isDefault) {
        // TextUtils.isEmpty treats both null and "" as empty; only company and name are required,
        // so phones and address may be blank.
        if (TextUtils.isEmpty(logisticsCompany)) {
            ToastUtils.show("请输入指定物流公司名称");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入收货人名称");
            return;
        }

        LogisticsInfo info = new LogisticsInfo();
        info.setLogisticsCompany(logisticsCompany);
        info.setLogisticsPhone(logisticsPhone);
        info.setName(name);
        info.setContactPhone(contactPhone);
        info.setAddress(address);
        // Sent as an int flag: true becomes 1, false becomes 0.
        info.setIsDefault(isDefault ? 1 : 0);

        loading.setValue(true);
        apiServerFactory.saveConsignorInformation(info, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                resultLiveData.setValue(data.isSuccess());
                ToastUtils.show(data.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.show(msg);
            }
        });
    }

}
