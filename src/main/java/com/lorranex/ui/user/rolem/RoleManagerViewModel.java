/*
 * Loads the account list and the system role list from the server, and assigns a role to a set of
 * users, publishing each result through a LiveData field for the screen to observe. All three
 * requests go through the inherited apiServerFactory, and only the role update drives the
 * inherited loading flag. A failed or unsuccessful load sets its list to null and shows the server
 * or error message as a toast.
 */
package com.lorranex.ui.user.rolem;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.Role;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class RoleManagerViewModel extends BaseViewModel {


    public MutableLiveData<List<AccountInfo>> accountsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Role>> rolesLiveData = new MutableLiveData<>();
    public MutableLiveData<String> roleIdLiveData = new MutableLiveData<>();

    /**
     * Queries page 1 of users matching keyword for the current user; a null response body leaves
     * accountsLiveData unchanged and shows nothing.
     */
    public void getUserList(String keyword) {
        apiServerFactory.getUserList(UserInfoManager.getInstance().getUserOnlyId(), 1, keyword, new IHttpResponseListener<ResponseData<List<AccountInfo>>>() {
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
            public void onFailure(String error_msg) {
                accountsLiveData.setValue(null);
                ToastUtils.show(error_msg);
            }
        });

    }


    /**
     * A successful list is published with postValue, so observers get it on a later main-thread
     * pass, while both failure paths publish null at once with setValue.
     */
    public void loadRoleListData() {
        apiServerFactory.querySysRoleList(UserInfoManager.getInstance().getUserId(), new IHttpResponseListener<ResponseData<List<Role>>>() {
            @Override
            public void onSuccess(ResponseData<List<Role>> data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        rolesLiveData.postValue(data.getData());
                    } else {
                        rolesLiveData.setValue(null);
                        ToastUtils.show(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String error_msg) {
                rolesLiveData.setValue(null);
                ToastUtils.show(error_msg);
            }
        });

    }

    /**
     * Sends the role change for userIds within the manager's company; roleIdLiveData receives
     * roleId only when the server reports success, while the server message is shown either way.
     */
    public void updateSysRole(List<String> userIds, String roleId) {
        loading.setValue(true);
        apiServerFactory.updateSysRole(manager.getCompanyId(), userIds, roleId, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        roleIdLiveData.setValue(roleId);
                    }
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailure(String error_msg) {
                loading.setValue(false);
                ToastUtils.show(error_msg);
            }
        });
    }


}
