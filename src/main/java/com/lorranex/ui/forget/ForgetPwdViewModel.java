package com.lorranex.ui.forget;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;

public class ForgetPwdViewModel extends android.support.v4.app.iw.a {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<String> verifyCode = new MutableLiveData<>();
    public MutableLiveData<Integer> resultCode = new MutableLiveData<>();

    /**
     * Checks the phone format before any request. On success it posts 1, which starts the
     * countdown. The server message is toasted whether or not the request succeeded.
     */
    public void sendVerifyCode() {
        String mobile = phone.a();
        if (!CommonUtils.isPhoneNumber(mobile)) {
            ToastUtils.showToast("手机号格式有误");
            return;
        }
        // Turns on the loading state; every callback path turns it off again.
        a_5.b(true);
        d_3.a(mobile, b_4.f(), new android.support.v4.app.jd.a<ResponseData<String>>() {
            @Override
            public void a(ResponseData<String> result) {
                a_5.a(false);
                if (result != null) {
                    // Only a successful response advances the state. A null result posts nothing
                    // and shows no toast.
                    if (result.isSuccess())
                        resultCode.a(1);
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void a(String message) {
                a_5.a(false);
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * Fields are checked in order (phone, new password, code) and only the first problem is
     * reported. Success posts 2, which closes the screen.
     */
    public void resetPassword() {
        String mobile = phone.a();
        String newPsw = newPassword.a();
        String code = verifyCode.a();
        if (!CommonUtils.isPhoneNumber(mobile)) {
            ToastUtils.showToast("手机号格式有误");
        } else if (TextUtils.isEmpty(newPsw)) {
            ToastUtils.showToast("请输入新密码");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
        } else {
            a_5.b(true);
            d_3.a(mobile, newPsw, code, new android.support.v4.app.jd.a<ResponseData<String>>() {
                @Override
                public void a(ResponseData<String> result) {
                    a_5.a(false);
                    if (result != null) {
                        if (result.isSuccess())
                            resultCode.a(2);
                        ToastUtils.showToast(result.getMsg());
                    }
                }

                @Override
                public void a(String message) {
                    a_5.a(false);
                    ToastUtils.showToast(message);
                }
            });
        }

    }

}
