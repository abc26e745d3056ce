/*
 * Validates the three password fields bound to the form and, if they pass, asks the server to
 * change the current user's password. The checks run in order and stop at the first empty field,
 * or at a mismatch between the two new entries, each with one toast. On server success the new
 * password is stored under loginPassword in preferences and updateState becomes true.
 */
package com.lorranex.ui.user.update;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.SPUtils;
import com.lorranex.utils.ToastUtils;

public class UpdatePwdViewModel extends BaseViewModel {

    public MutableLiveData<String> oldPwd = new MutableLiveData<>();
    public MutableLiveData<String> newPwd = new MutableLiveData<>();
    public MutableLiveData<String> newPwd2 = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateState = new MutableLiveData<>();

    public void updatePwd() {

        String oP = oldPwd.getValue();
        String nP1 = newPwd.getValue();
        String nP2 = newPwd2.getValue();

        if (TextUtils.isEmpty(oP)) {
            ToastUtils.show("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(nP1)) {
            ToastUtils.show("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(nP2)) {
            ToastUtils.show("请再次输入新密码");
            return;
        }
        // This check is reached only with nP1 non-empty, so equals cannot throw here; neither
        // entry is trimmed first.
        if (!nP1.equals(nP2)) {
            ToastUtils.show("两次输入密码不同");
            return;
        }

        // Both callbacks clear loading with postValue, including when the response body is null or
        // unsuccessful.
        loading.setValue(true);
        ApiServerFactory.getInstance().updateUserPassWord(UserInfoManager.getInstance().getUserOnlyId(), oP, nP1, new IHttpResponseListener<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                loading.postValue(false);
                if (data != null) {
                    ToastUtils.show(data.getMsg());
                    if (data.isSuccess()) {
                        SPUtils.putDefautKeyValue("loginPassword", nP1);
                        updateState.postValue(true);
                    }
                }
            }

            @Override
            public void onFailure(String error_msg) {
                loading.postValue(false);
                ToastUtils.show(error_msg);
            }
        });

    }
}
