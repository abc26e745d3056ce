/*
 * Loads one content document by id and publishes it through detailLiveData, with the inherited
 * loading flag set around the request. A successful response publishes its data. A null response,
 * an unsuccessful one or a transport failure publishes null, so each completed call yields one
 * value.
 */
package com.lorranex.ui.video;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

public class VideoViewModel extends BaseViewModel {
    /**
     * Null here means the load did not produce a document.
     */
    public MutableLiveData<ContentDocumentDetail> detailLiveData = new MutableLiveData<>();

    public void loadDocumentDetail(String id) {
        loading.setValue(true);
        // The request also sends the company id from the inherited manager and whether the user is
        // logged in.
        apiServerFactory.getContentDocumentByOnlyId(id, manager.getCompanyId(), UserInfoManager.getInstance().isLogin(), new IHttpResponseListener<ResponseData<ContentDocumentDetail>>() {
            @Override
            public void onSuccess(ResponseData<ContentDocumentDetail> data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        detailLiveData.setValue(data.getData());
                        // The return keeps the fall-through null from overwriting the data.
                        return;
                    } else {
                        // An unsuccessful response shows its message and then falls through to
                        // publish null. A null response publishes null with no toast.
                        ToastUtils.showToast(data.getMsg());
                    }
                }
                detailLiveData.setValue(null);
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.showToast(errorMsg);
                detailLiveData.setValue(null);
            }
        });
    }
}
