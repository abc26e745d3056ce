/*
 * Validates the three password fields the screen binds to, sends the change request for the
 * current user and, when the server reports success, stores the new password locally and raises
 * updateSuccess. The view writes the fields through data binding, so submitUpdate reads whatever
 * they hold when it is called.
 */
package com.lorranex.ui.user.update;

import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.base.viewmodel.BaseViewModel;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;

/**
 * 重设密码
 */
public class UpdatePasswordViewModel extends BaseViewModel {
    public void submitUpdate() {
        String oldPwd = oldPassword.getValue();
        String newPwd = newPassword.getValue();
        String newPwd2 = confirmPassword.getValue();
        // Checks run in field order and stop at the first failure, so only one toast appears per
        // tap; a null value counts as empty.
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
        // Both values are non-empty here, so equals cannot throw; the comparison is exact, so
        // "abc" and "abc " differ.
        if (!newPwd.equals(newPwd2)) {
            ToastUtils.showToast("两次输入密码不同");
            return;
        }
        loading.setValue(true);
        apiServerFactory.updateUserPassWord(UserInfoManager.getInstance().getUserOnlyId(), oldPwd, newPwd, new IHttpResponseListener<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                // postValue can be called from any thread, unlike the setValue used before the
                // request.
                loading.postValue(false);
                if (data != null) {
                    ToastUtils.showToast(data.getMsg());
                    // The server message is shown for both outcomes, but the stored password and
                    // updateSuccess change only on success.
                    if (data.isSuccess()) {
                        MmkvUtils.putAny("loginPassword", newPwd);
                        updateSuccess.postValue(true);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.postValue(false);
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    public MutableLiveData<String> oldPassword = new MutableLiveData<>();
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateSuccess = new MutableLiveData<>();
}
