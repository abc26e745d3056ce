package com.lorranex.ui.user.notice;

import android.support.v4.app.manager.f;

import androidx.lifecycle.r;

import com.lorranex.common.model.NoticeMessage;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

/**
 * Loads notices into a LiveData the activity observes, and reports read state back to the server.
 */
public class NoticeViewModel extends android.support.v4.app.iw.a {
    public r<List<NoticeMessage>> notices = new r<>();

    public void loadNotices() {
        a_5.b(true);
        android.support.v4.app.ja.a.a().i(f.a().c(),
                new android.support.v4.app.jd.a<ResponseData<List<NoticeMessage>>>() {
                    @Override
                    public void a(ResponseData<List<NoticeMessage>> data) {
                        // The flag is cleared with a() here but set with b() above; both paths
                        // clear it before handling the result.
                        a_5.a(false);

                        // A null response is ignored silently: no data is posted and no toast
                        // shown.
                        if (data != null) {
                            if (data.isSuccess()) {
                                notices.a(data.getData());
                            } else {
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void a(String msg) {
                        a_5.a(false);
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * Fire-and-forget: both success and failure are dropped, so the local read flag is never
     * rolled back.
     */
    public void markRead(String messageId) {
        android.support.v4.app.ja.a.a().c(f.a().c(),
                messageId, new android.support.v4.app.jd.a<ResponseData<String>>() {
                    @Override
                    public void a(ResponseData<String> data) {

                    }

                    @Override
                    public void a(String msg) {

                    }
                });
    }
}
