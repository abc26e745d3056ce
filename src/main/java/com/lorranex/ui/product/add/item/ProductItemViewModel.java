/*
 * Checks a model name with the server before a spec row is saved and reports the outcome through
 * resultLiveData. Success posts 0, and a rejection posts 1 and toasts the server message. A
 * request failure posts nothing, so the activity stays open.
 */
package com.lorranex.ui.product.add.item;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

public class ProductItemViewModel extends BaseViewModel {
    /**
     * The Result live data.
     */
    public MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();

    /**
     * Save product item.
     *
     * @param onlyId the only id
     * @param model  the model
     */
    public void saveProductItem(String onlyId, String model) {
        // Loading is switched off in both callbacks before any result or message is shown.
        loading.setValue(true);
        apiServerFactory.validProduct(1, onlyId, model, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                loading.setValue(false);
                resultLiveData.setValue(responseData.isSuccess() ? 0 : 1);
                if (!responseData.isSuccess()) {
                    ToastUtils.showToast(responseData.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.showToast(error);
            }
        });
    }
}
