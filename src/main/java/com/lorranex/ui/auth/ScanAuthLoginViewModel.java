/*
 * Sends a scanned login code to the server and reports the outcome: the inherited loading flag
 * brackets the request, a toast shows the server or error message, and result receives the
 * server's success flag.
 */
package com.lorranex.ui.auth;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

public class ScanAuthLoginViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> result = new MutableLiveData<>();

    public void loginScanCode(String url) {
        loading.setValue(true);
        apiServerFactory.loginScanCode(url, new IHttpResponseListener<ResponseData>() {

            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                ToastUtils.showLongToast(data.getMsg());
                // Only the success callback sets result, so a request failure leaves it unchanged.
                result.setValue(data.isSuccess());
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.showToast(error);
            }
        });
    }
}
