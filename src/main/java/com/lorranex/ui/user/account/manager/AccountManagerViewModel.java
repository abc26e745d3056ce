/*
 * Backs a subordinate-account screen: a paged account list filtered by the current search text,
 * enabling or disabling an account, and loading and saving an account's device settings. Each
 * request reports through its own LiveData. The three per-account calls also set and clear the
 * shared loading flag. Only the list request keeps its Call, handing the previous one to closeCall
 * before starting a new one.
 */
package com.lorranex.ui.user.account.manager;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.MachineInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;

public class AccountManagerViewModel extends BaseViewModel {
    public MutableLiveData<String> searchStr = new MutableLiveData<>();
    public MutableLiveData<List<AccountInfo>> accountsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateState = new MutableLiveData<>();
    public MutableLiveData<List<MachineInfo>> machineInfosLiveData = new MutableLiveData<>();
    public MutableLiveData<String> machineOnlyIdLiveData = new MutableLiveData<>();
    private Call call;

    /**
     * 获取账号列表
     * @param page
     * @param userId
     */
    public void loadUserData(int page, String userId) {
        // Runs before call is reassigned, so the earlier list request reaches closeCall instead of
        // being dropped; on the first load it receives null.
        apiServerFactory.closeCall(call);
        // The filter is read from searchStr when the request starts, so new search text needs
        // another call to take effect.
        call = apiServerFactory.getUserList(userId, page, searchStr.getValue(), new IHttpResponseListener<ResponseData<List<AccountInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<AccountInfo>> listResponseData) {
                if (listResponseData != null) {
                    if (listResponseData.isSuccess()) {
                        accountsLiveData.setValue(listResponseData.getData());
                    } else {
                        // Publishes null instead of keeping the old list, so observers still get
                        // an update on a server-side failure.
                        accountsLiveData.setValue(null);
                        ToastUtils.show(listResponseData.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                // An empty failure message publishes nothing and shows no toast.
                if (!TextUtils.isEmpty(s)) {
                    accountsLiveData.setValue(null);
                    ToastUtils.show(s);
                }
            }
        });
    }


    /**
     * 设置下级账号启用停用状态
     * @param userId
     * @param status
     */
    public void updateUserStatus(String userId, int status) {
        loading.setValue(true);
        apiServerFactory.updateUserStatus(userId, status, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // loading is cleared first on both callbacks, even for a null response, so the
                // indicator cannot stay on.
                loading.setValue(false);
                if (responseData != null) {
                    ToastUtils.show(responseData.getMsg());
                    // Emits false as well as true, so observers must check the value; the server
                    // message is shown in both cases.
                    updateState.setValue(responseData.isSuccess());
                }
            }

            @Override
            public void onFailure(String s) {
                loading.setValue(false);
                ToastUtils.show(s);
            }
        });
    }

    /**
     * 下级设备使用情况
     * @param userId
     */
    public void getUserMachineList(String userId) {
        loading.setValue(true);
        apiServerFactory.getUserMachineList(userId, new IHttpResponseListener<ResponseData<List<MachineInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<MachineInfo>> listResponseData) {
                loading.setValue(false);
                if (listResponseData != null) {
                    if (listResponseData.isSuccess()) {
                        machineInfosLiveData.setValue(listResponseData.getData());
                    } else {
                        // Unlike the account list, a failed response leaves machineInfosLiveData
                        // unchanged.
                        ToastUtils.show(listResponseData.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                loading.setValue(false);
                ToastUtils.show(s);
            }
        });
    }


    /**
     * 保存下级设备设置
     * @param userId
     * @param machineType
     */
    public void saveUserMachine(String userId,int machineType) {
        loading.setValue(true);
        apiServerFactory.saveUserMachine(userId,machineType, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                loading.setValue(false);
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        // Publishes the userId argument, only on success; the toast appears for
                        // success and failure alike.
                        machineOnlyIdLiveData.setValue(userId);
                    }
                    ToastUtils.show(responseData.getMsg());
                }
            }

            @Override
            public void onFailure(String s) {
                loading.setValue(false);
                ToastUtils.show(s);
            }
        });
    }
}
