package com.lorranex.ui.user.message;

import android.support.v4.app.manager.f;
import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.common.model.ChatMessage;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the two-pane message screen: conversation list, details of one conversation,
 * sending and image preview.
 */
public class ChatMessageViewModel extends android.support.v4.app.iw.a {

    public r<List<ChatMessage>> chatList = new r<>();
    public r<List<MessageDetail>> detailList = new r<>();
    public r<MessageDetail> newDetail = new r<>();
    private android.support.v4.app.nb.b messageCall;
    public r<List<String>> titleList = new r<>();
    public volatile int selectedIndex = 0;

    /**
     * Runs off the main thread, so results are posted with a() and selectedIndex is volatile. The
     * index counts images only, e.g. a tapped image at list position 5 that is the second image
     * gets index 1. The match is by reference, so the tapped entry must come from this same list.
     */
    private void buildTitles(List<MessageDetail> detailList, MessageDetail detail) {
        List<String> photoList = new ArrayList<>();
        int index = 0;
        for (MessageDetail item : detailList) {
            if (item.type == 1) {
                if (detail == item) {
                    selectedIndex = index;
                }
                // Images sent from this device and still holding a local path are previewed from
                // the local file with a "local:" prefix; all others use the absolute server URL.
                photoList.add(item.isAppSend == 1 && !TextUtils.isEmpty(item.localPath) ? "local:" + item.localPath : AppHelper.toAbsoluteUrl(item.description));
                index++;
            }
        }
        titleList.a(photoList);
    }

    /**
     * 开启预览
     */
    public void selectDetail(MessageDetail detail, List<MessageDetail> detailList) {
        // Reset before the thread starts so a tapped entry not found in the list falls back to the
        // first image.
        selectedIndex = 0;
        if (detailList != null && detailList.size() > 0) {
            new Thread(() -> buildTitles(detailList, detail)).start();
        }
    }

    public void sendText(String orderNo, int type, String content) {
        sendDetail(orderNo, type, content, null);
    }

    public void sendDetail(String orderNo, int type, String content, String path) {
        a_5.b(true);
        d_3.c(orderNo, type, content, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData data) {
                a_5.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        // The sender label is built locally as "name(loginName)", or empty when no
                        // user is logged in, because the server reply does not return the new
                        // entry.
                        UserInfo userInfo = f.a().b();
                        String userName = userInfo != null ? userInfo.getName() + "(" + userInfo.getLoginName() + ")" : "";
                        newDetail.b(new MessageDetail(userName, type, content,
                                path, CommonUtils.formatTime(System.currentTimeMillis())));
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void a(String err) {
                a_5.b(false);
                ToastUtils.showToast(err);
            }
        });
    }

    public void sendImage(String orderNo, String path) {
        a_5.b(true);
        // The file is read into a string and uploaded first; only the returned server value is
        // then sent as a type 1 message, keeping the local path for preview.
        String bytes = CommonUtils.readFile(path);
        d_3.c(CommonUtils.getFileName(path),
                bytes, b_4.f(), new android.support.v4.app.jd.a<ResponseData<String>>() {
                    @Override
                    public void a(ResponseData<String> data) {
                        a_5.b(false);
                        if (data != null) {
                            if (data.isSuccess()) {
                                sendDetail(orderNo, 1, data.getData(), path);
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void a(String err) {
                        a_5.b(false);
                        ToastUtils.showToast(err);
                    }
                });
    }

    public void loadChats() {
        d_3.k(new android.support.v4.app.jd.a<ResponseData<List<ChatMessage>>>() {
            @Override
            public void a(ResponseData<List<ChatMessage>> data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        List<ChatMessage> orderList = data.getData();
                        chatList.b(orderList);
                    } else {
                        // Failure publishes null so the screen can hide progress and show the
                        // empty view.
                        chatList.b(null);
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void a(String err) {
                chatList.b(null);
                ToastUtils.showToast(err);
            }
        });
    }

    public void loadDetails(String orderNo) {
        // Any earlier details request is cancelled first so a slow reply for a previously selected
        // conversation cannot overwrite the current one.
        d_3.b(messageCall);
        // Loads at most 2000 entries starting from 0.
        messageCall = d_3.b(orderNo, 0, 2000,
                new android.support.v4.app.jd.a<ResponseData<List<MessageDetail>>>() {
                    @Override
                    public void a(ResponseData<List<MessageDetail>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                detailList.b(data.getData());
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void a(String err) {
                        ToastUtils.showToast(err);
                    }
                });
    }
}
