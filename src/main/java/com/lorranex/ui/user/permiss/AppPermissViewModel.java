/*
 * Fetches accounts, selectable permissions and one account's permissions from the server, and
 * publishes each result through its own LiveData. Failures of the two list requests set that
 * LiveData to null and show a toast. The detail and update requests instead switch the shared
 * loading flag on before calling and off in both callbacks. A null response object leaves every
 * LiveData untouched.
 */
package com.lorranex.ui.user.permiss;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.AccountDetail;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.AccountPermiss;
import com.lorranex.common.model.Permiss;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class AppPermissViewModel extends BaseViewModel {
    public MutableLiveData<List<AccountInfo>> accountsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Permiss>> permisssLiveData = new MutableLiveData<>();
    public MutableLiveData<AccountDetail> accountDetailLiveData = new MutableLiveData<>();

    //获取全部业务员
    public void getUserList(String searchKey) {
        // Queries with the current user's id and the search key. A rejected response publishes
        // null as well as showing the server message.
        apiServerFactory.getUserList(UserInfoManager.getInstance().getUserOnlyId(), 1, searchKey, new IHttpResponseListener<ResponseData<List<AccountInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<AccountInfo>> data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        accountsLiveData.setValue(data.getData());
                    } else {
                        accountsLiveData.setValue(null);
                        ToastUtils.show(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A network failure also sets the list to null, the same outcome as a rejected
                // response.
                accountsLiveData.setValue(null);
                ToastUtils.show(errorMsg);
            }
        });
    }


    //获取可选择的权限列表
    public void getSysPermissionList() {
        apiServerFactory.getSysPermissionList(new IHttpResponseListener<ResponseData<AccountPermiss>>() {
            @Override
            public void onSuccess(ResponseData<AccountPermiss> data) {
                if (data != null) {
                    if (data.isSuccess() && data.getData() != null) {
                        // User type 2 receives parentPermission and every other type receives
                        // curPermission. A successful response whose data is null takes the else
                        // branch and publishes null.
                        if (UserInfoManager.getInstance().getType() == 2) {
                            permisssLiveData.setValue(data.getData().parentPermission);
                        } else {
                            permisssLiveData.setValue(data.getData().curPermission);
                        }
                    } else {
                        permisssLiveData.setValue(null);
                        ToastUtils.show(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                permisssLiveData.setValue(null);
                ToastUtils.show(errorMsg);
            }
        });
    }

    //获取业务员权限
    public void getUseraAppPermissionsList(String userId) {
        // loading is set false in both callbacks, so every finished request clears it. A rejected
        // response only shows a toast and keeps the previous account detail.
        loading.setValue(true);
        apiServerFactory.getUseraAppPermissionsList(userId, new IHttpResponseListener<ResponseData<AccountDetail>>() {
            @Override
            public void onSuccess(ResponseData<AccountDetail> data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        accountDetailLiveData.setValue(data.getData());
                    } else {
                        ToastUtils.show(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.show(errorMsg);
            }
        });
    }

    //用户权限变更
    public void updateUserPermission(List<String> permissIds, List<String> otherPermissIds) {
        loading.setValue(true);
        // The only result is a toast with the server message, whether the update succeeded or not.
        // accountDetailLiveData keeps its old value until getUseraAppPermissionsList runs again.
        apiServerFactory.updateUserPermission(permissIds, otherPermissIds, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data != null) {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                ToastUtils.show(errorMsg);
            }
        });
    }
}
