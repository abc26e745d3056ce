/*
 * Sends a new title and content to the server through saveFeedBack, turning the shared loading
 * flag on and off around the request and reporting the server's success flag through submitResult.
 */
package com.lorranex.ui.user.message;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

public class AddMessageViewModel extends BaseViewModel {

    /**
     * Set only when a non-null response arrives. A null response or a failure leaves it untouched,
     * so the observing screen stays open.
     */
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    public void sendMessage(String title, String content) {
        loading.setValue(true);
        apiServerFactory.saveFeedBack(title, content, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data != null) {
                    submitResult.setValue(data.isSuccess());
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String err) {
                loading.setValue(false);
                ToastUtils.showToast(err);
            }
        });
    }
}
