package com.lorranex.ui.user.message;

import androidx.lifecycle.r;

import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

/**
 * Submits a new message and publishes whether the server accepted it.
 */
public class AddMessageViewModel extends android.support.v4.app.iw.a {

    public r<Boolean> submitResult = new r<>();

    public void sendMessage(String title, String content) {
        a_5.b(true);
        d_3.f(title, content, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData data) {
                a_5.b(false);
                // A null response only clears the loading flag; submitResult is not updated, so
                // the screen stays open.
                if (data != null) {
                    submitResult.b(data.isSuccess());
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void a(String err) {
                a_5.b(false);
                ToastUtils.showToast(err);
            }
        });
    }
}
