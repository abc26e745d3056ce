package com.lorranex.ui.user.update;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.net.ApiManager;
import android.support.v4.app.viewmodel.PayViewModel;
import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;

/**
 * 重设密码
 */
public class UpdatePasswordViewModel extends PayViewModel {
    public void submitUpdate() {
        String oldPwd = oldPassword.a();
        String newPwd = newPassword.a();
        String newPwd2 = confirmPassword.a();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd2)) {
            ToastUtils.showToast("请再次输入新密码");
            return;
        }
        if (!newPwd.equals(newPwd2)) {
            ToastUtils.showToast("两次输入密码不同");
            return;
        }
        loading.b(true);
        ApiManager.getInstance().changeUserPassword(UserSession.getInstance().getUserOnlyId(), oldPwd, newPwd, new RequestCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                loading.a(false);
                if (data != null) {
                    ToastUtils.showToast(data.getMsg());
                    if (data.isSuccess()) {
                        MmkvUtils.putAny("loginPassword", (Object) newPwd);
                        updateSuccess.a(true);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                loading.a(false);
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    public r<String> oldPassword = new r<>();
    public r<String> newPassword = new r<>();
    public r<String> confirmPassword = new r<>();
    public r<Boolean> updateSuccess = new r<>();
}
