/*
 * Fetches the consignee address list from the server, publishes it through addresses and sets the
 * inherited loading flag around the request.
 */
package com.lorranex.ui.user.logistics.select;


import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.LogisticsInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class SelectLogisticsAddressViewModel extends BaseViewModel {
    public MutableLiveData<List<LogisticsInfo>> addresses = new MutableLiveData<>();

    public void loadAddresses() {
        loading.setValue(true);
        apiServerFactory.getConsignorInformationList(new IHttpResponseListener<ResponseData<List<LogisticsInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<LogisticsInfo>> response) {
                loading.setValue(false);
                // A response that reports failure shows the server message and leaves addresses
                // unchanged.
                if (response.isSuccess()) {
                    addresses.setValue(response.getData());
                } else {
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                // A transport failure only clears the loading flag. No toast appears, and the
                // screen keeps whatever it showed before.
                loading.setValue(false);
            }
        });
    }
}
