package com.lorranex.ui.video;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.viewmodel.PayViewModel;

import androidx.lifecycle.r;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

public class VideoViewModel extends PayViewModel {
    public r<ContentDocumentDetail> detailLiveData = new r<>();

    public void loadDocumentDetail(String id) {
        loading.b(true);
        orderRepository.loadContentDocument(id, appConfig.getConfigValue(), UserSession.getInstance().isLoggedIn(), new RequestCallback<ResponseData<ContentDocumentDetail>>() {
            @Override
            public void onSuccess(ResponseData<ContentDocumentDetail> data) {
                loading.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        detailLiveData.b(data.getData());
                        return;
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
                detailLiveData.b(null);
            }

            @Override
            public void onError(String errorMsg) {
                loading.b(false);
                ToastUtils.showToast(errorMsg);
                detailLiveData.b(null);
            }
        });
    }
}
