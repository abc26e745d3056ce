/*
 * Holds the phone, new password and verification code typed on the reset screen, checks them, and
 * asks the server either to send a code or to reset the password. Results go out through
 * resultCode: 1 after a code is sent, 2 after a successful reset. loading is true while a request
 * is in flight.
 */
package com.lorranex.ui.forget;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;

public class ForgetPwdViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<String> verifyCode = new MutableLiveData<>();
    /**
     * Set only on a successful response, so a failed request leaves the screen in its current
     * state.
     */
    public MutableLiveData<Integer> resultCode = new MutableLiveData<>();

    /**
     * An invalid phone is rejected before any request is made; the request also carries the
     * company id from manager.
     */
    public void sendVerifyCode() {
        String mobile = phone.getValue();
        if (!CommonUtils.isPhoneNumber(mobile)) {
            ToastUtils.showToast("手机号格式有误");
            return;
        }
        // setValue requires the main thread, so this is called from UI events; the callbacks use
        // postValue, which works from any thread.
        loading.setValue(true);
        apiServerFactory.getCapcha(mobile, manager.getCompanyId(), new IHttpResponseListener<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> result) {
                loading.postValue(false);
                // A null result only clears loading; otherwise the server message is toasted
                // whether or not the call succeeded.
                if (result != null) {
                    if (result.isSuccess())
                        resultCode.postValue(1);
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                loading.postValue(false);
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * Checks run in the order phone, password, code, and only the first failure is toasted; for
     * example, a valid phone with both the password and the code empty shows only the password
     * prompt.
     */
    public void resetPassword() {
        String mobile = phone.getValue();
        String newPsw = newPassword.getValue();
        String code = verifyCode.getValue();
        if (!CommonUtils.isPhoneNumber(mobile)) {
            ToastUtils.showToast("手机号格式有误");
        } else if (TextUtils.isEmpty(newPsw)) {
            ToastUtils.showToast("请输入新密码");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
        } else {
            loading.setValue(true);
            apiServerFactory.findPwd(mobile, newPsw, code, new IHttpResponseListener<ResponseData<String>>() {
                @Override
                public void onSuccess(ResponseData<String> result) {
                    loading.postValue(false);
                    // Same handling as sendVerifyCode, except that success posts 2, which makes
                    // the activity finish.
                    if (result != null) {
                        if (result.isSuccess())
                            resultCode.postValue(2);
                        ToastUtils.showToast(result.getMsg());
                    }
                }

                @Override
                public void onFailure(String message) {
                    loading.postValue(false);
                    ToastUtils.showToast(message);
                }
            });
        }

    }

}
