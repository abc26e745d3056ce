/*
 * Fetches the current user's notices and reports read status to the server. loadNotices raises the
 * loading flag and requests the list by user id. It then publishes a successful payload to
 * notices, or toasts the server message. markRead sends one message id and does not read the
 * reply.
 */
package com.lorranex.ui.user.notice;


import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.NoticeMessage;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class NoticeViewModel extends com.lorranex.base.viewmodel.BaseViewModel {
    /**
     * Filled from the HTTP callback with postValue, so it can be set off the main thread;
     * observers get the server payload as it is, which may be null.
     */
    public MutableLiveData<List<NoticeMessage>> notices = new MutableLiveData<>();

    public void loadNotices() {
        loading.setValue(true);
        com.lorranex.common.http.ApiServerFactory.getInstance().getPushMessageInfoList(com.lorranex.common.manager.UserInfoManager.getInstance().getUserId(),
                new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData<List<NoticeMessage>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<NoticeMessage>> data) {
                        // The flag is cleared with postValue() here but set with setValue() above; both paths
                        // clear it before handling the result.
                        loading.postValue(false);

                        // A null response only clears the loading flag; it produces neither a new
                        // notices value nor a toast.
                        if (data != null) {
                            if (data.isSuccess()) {
                                notices.postValue(data.getData());
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        loading.postValue(false);
                        // The failure message is toasted, and notices keeps its previous value.
                        ToastUtils.showToast(msg);
                    }
                });
    }

    public void markRead(String messageId) {
        // Both callbacks are empty, so the caller learns nothing of the outcome; NoticeActivity
        // updates the message status locally without waiting for it.
        com.lorranex.common.http.ApiServerFactory.getInstance().updateMessageChannelRecord(com.lorranex.common.manager.UserInfoManager.getInstance().getUserId(),
                messageId, new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> data) {

                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
