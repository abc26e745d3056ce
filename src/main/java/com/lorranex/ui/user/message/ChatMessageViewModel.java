/*
 * Holds the data for the message center: the conversation list, the messages of the selected
 * conversation, each newly confirmed message, and the photo list for previews. Requests go through
 * apiServerFactory, and results reach the screen through LiveData set in the callbacks. Sending an
 * image takes two steps: an upload, whose returned value then becomes the content of a type 1
 * reply saved through sendDetail. Preview lists are built on a worker thread and posted, with
 * selectedIndex telling the screen which photo to open first.
 */
package com.lorranex.ui.user.message;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.ChatMessage;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ChatMessageViewModel extends BaseViewModel {

    public MutableLiveData<List<ChatMessage>> chatList = new MutableLiveData<>();
    public MutableLiveData<List<MessageDetail>> detailList = new MutableLiveData<>();
    public MutableLiveData<MessageDetail> newDetail = new MutableLiveData<>();
    /**
     * The latest details request, kept so it can be handed to closeCall before the next one
     * starts.
     */
    private Call messageCall;
    public MutableLiveData<List<String>> previewPhotos = new MutableLiveData<>();
    /**
     * Read by the activity when previewPhotos fires.
     */
    public volatile int selectedIndex = 0;

    /**
     * Runs off the main thread, so results are posted with postValue() and selectedIndex is volatile. The
     * index counts images only, e.g. a tapped image at list position 5 that is the second image
     * gets index 1. The match is by reference, so the tapped entry must come from this same list.
     */
    private void buildPreviewPhotos(List<MessageDetail> detailList, MessageDetail detail) {
        List<String> photoList = new ArrayList<>();
        int index = 0;
        for (MessageDetail item : detailList) {
            if (item.type == 1) {
                if (detail == item) {
                    selectedIndex = index;
                }
                // Images the app sent that have a stored local path are previewed from the device
                // with a "local:" prefix. Every other image resolves its description to an
                // absolute URL through AppHelper.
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
        // Reset before the worker starts, so if the tapped entry is not in the list the preview
        // opens at the first photo. A null or empty list starts no worker and posts nothing.
        selectedIndex = 0;
        if (detailList != null && detailList.size() > 0) {
            new Thread(() -> buildPreviewPhotos(detailList, detail)).start();
        }
    }

    public void sendText(String orderNo, int type, String content) {
        sendDetail(orderNo, type, content, null);
    }

    /**
     * The loading flag covers the request. On success a MessageDetail is built locally instead of
     * reloading the list. Its sender label is the user's name followed by the login name in
     * parentheses, e.g. name N and login n1 give "N(n1)", or empty when no user info is stored,
     * and it is stamped with the current time. An unsuccessful save toasts the server message and
     * emits nothing.
     */
    public void sendDetail(String orderNo, int type, String content, String path) {
        loading.setValue(true);
        apiServerFactory.saveFeedBackReply(orderNo, type, content, new IHttpResponseListener<ResponseData>() {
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
     * The file at path is read into a string and uploaded under its file name with the company id.
     * The loading flag is cleared when the upload succeeds and set again by sendDetail, so the
     * indicator covers both steps. The returned data becomes the reply content, and path is kept
     * on the new entry.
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
     * Sets no loading flag; the activity shows its own progress. Errors set chatList to null, so
     * the screen stops its progress and shows the empty hint. A null response sets nothing.
     */
    public void loadChats() {
        apiServerFactory.getFeedBackList(new IHttpResponseListener<ResponseData<List<ChatMessage>>>() {
            @Override
            public void onSuccess(ResponseData<List<ChatMessage>> data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        chatList.setValue(data.getData());
                    } else {
                        chatList.setValue(null);
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                chatList.setValue(null);
                ToastUtils.showToast(err);
            }
        });
    }

    /**
     * Passes the previous call to closeCall and stores the new one, so when conversations are
     * switched the latest request is the one tracked. Failures only show a toast, and detailList
     * is not changed.
     */
    public void loadDetails(String orderNo) {
        apiServerFactory.closeCall(messageCall);
        messageCall = apiServerFactory.getFeedBackReplyList(orderNo, 0, 2000,
                new IHttpResponseListener<ResponseData<List<MessageDetail>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<MessageDetail>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                detailList.setValue(data.getData());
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
}
