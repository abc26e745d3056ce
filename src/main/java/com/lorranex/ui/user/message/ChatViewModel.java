/*
 * Backs the order chat screen: it loads an order's message history, sends text and image replies,
 * marks the order's messages read after a successful load, and builds photo lists for preview.
 * Results go back through LiveData. An image is uploaded first, and the returned value is then
 * saved as a type 1 reply through sendDetail, which emits the confirmed message as newDetail.
 */
package com.lorranex.ui.user.message;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatViewModel extends BaseViewModel {

    public MutableLiveData<List<MessageDetail>> details = new MutableLiveData<>();
    public MutableLiveData<MessageDetail> newDetail = new MutableLiveData<>();
    public MutableLiveData<List<String>> previewPhotos = new MutableLiveData<>();
    /**
     * Written on the preview worker thread before previewPhotos is posted and read on the main
     * thread, hence volatile.
     */
    public volatile int selectedIndex = 0;

    /**
     * Runs on the worker thread started by selectDetail, so it posts with postValue. Only type 1
     * entries count, and the match is by reference. For entries text, image, text, image with the
     * second image tapped, the list holds two paths and selectedIndex becomes 1.
     */
    private void buildPreviewPhotos(List<MessageDetail> detailList, MessageDetail detail) {
        List<String> photoList = new ArrayList<>();
        int index = 0;
        for (MessageDetail item : detailList) {
            if (item.type == 1) {
                if (detail == item) {
                    selectedIndex = index;
                }
                // The app's own images with a local path are previewed from the device under a
                // "local:" prefix; the rest use the description resolved to an absolute URL.
                photoList.add(item.isAppSend == 1 && !TextUtils.isEmpty(item.localPath) ? "local:" + item.localPath : AppHelper.toAbsoluteUrl(item.description));
                index++;
            }
        }
        previewPhotos.postValue(photoList);
    }

    /**
     * 开启预览
     */
    public void selectDetail(MessageDetail detail, List<MessageDetail> detailList) {
        // Reset first, so an entry not found in the list opens at the first photo. A null or empty
        // list posts nothing.
        selectedIndex = 0;
        if (detailList != null && detailList.size() > 0) {
            new Thread(() -> buildPreviewPhotos(detailList, detail)).start();
        }
    }

    public void sendText(String orderNo, int type, String content) {
        sendDetail(orderNo, type, content, null);
    }

    /**
     * On success the new entry is built locally: its sender label is name(login name), or empty
     * without stored user info, plus the formatted current time. An unsuccessful response toasts
     * the server message and emits nothing.
     */
    public void sendDetail(String orderNo, int type, String content, String path) {
        loading.setValue(true);
        apiServerFactory.saveOrderFeedBackReply(orderNo, type, content, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
                        String userName = userInfo != null ? userInfo.getName() + "(" + userInfo.getLoginName() + ")" : "";
                        newDetail.setValue(new MessageDetail(userName, type, content,
                                path, CommonUtils.formatTime(System.currentTimeMillis())));
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                loading.setValue(false);
                ToastUtils.showToast(err);
            }
        });
    }

    /**
     * The loading flag goes off after the upload and back on in sendDetail, so it covers both
     * requests. The upload's returned data becomes the reply content, and path stays on the entry.
     */
    public void sendImage(String orderNo, String path) {
        loading.setValue(true);
        String bytes = CommonUtils.readFile(path);
        apiServerFactory.uploadBase64(CommonUtils.getFileName(path),
                bytes, manager.getCompanyId(), new IHttpResponseListener<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        loading.setValue(false);
                        if (data != null) {
                            if (data.isSuccess()) {
                                sendDetail(orderNo, 1, data.getData(), path);
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        loading.setValue(false);
                        ToastUtils.showToast(err);
                    }
                });
    }

    /**
     * Sets no loading flag; the screen's progress bar covers this load. Only a successful load
     * triggers markRead, and failures only show a toast.
     */
    public void loadDetails(String orderNo) {
        apiServerFactory.getOrderFeedBackReplyList(orderNo, 0, 10000,
                new IHttpResponseListener<ResponseData<List<MessageDetail>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<MessageDetail>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                details.setValue(data.getData());
                                markRead(orderNo);
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        ToastUtils.showToast(err);
                    }
                });
    }

    /**
     * Both callbacks are empty, so the outcome of marking messages read, success or failure, is
     * not reported.
     */
    public void markRead(String onlyId) {
        apiServerFactory.saveOrderFeedBackReadStatus(onlyId, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
