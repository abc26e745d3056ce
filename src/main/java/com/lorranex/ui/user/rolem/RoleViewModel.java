/*
 * Runs the role screen's server calls and publishes their results through three LiveData fields
 * that RoleManagerActivity observes. loadAccounts and loadRoles publish a list, or null when the
 * call fails or the server reports no success, so the screen can show its empty state.
 * updateAccountRole publishes the submitted role id only when the server reports success. The
 * request client, loading flag and manager are inherited from BaseViewModel.
 */
package com.lorranex.ui.user.rolem;

import com.lorranex.common.manager.UserInfoManager;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.Role;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class RoleViewModel extends com.lorranex.base.viewmodel.BaseViewModel {

    public MutableLiveData<List<AccountInfo>> accountsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Role>> rolesLiveData = new MutableLiveData<>();
    /**
     * Carries the role id of the last successful update; the activity copies it onto the selected
     * accounts.
     */
    public MutableLiveData<String> selectedRoleIdLiveData = new MutableLiveData<>();

    /**
     * Sends the company id, the user ids and the role code in one request, with loading raised
     * around it. The server message is toasted whether or not the update succeeded. A null
     * response only clears loading.
     */
    public void updateAccountRole(List<String> usrOnlyIds, final String nowRoleCode) {
        loading.setValue(true);
        apiServerFactory.updateSysRole(manager.getCompanyId(), usrOnlyIds,
                nowRoleCode, new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        loading.setValue(false);
                        if (data != null) {
                            if (data.isSuccess()) {
                                selectedRoleIdLiveData.setValue(nowRoleCode);
                            }
                            ToastUtils.showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        loading.setValue(false);
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    public void loadRoles() {
        apiServerFactory.querySysRoleList(UserInfoManager.getInstance().getUserId(),
                new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData<List<Role>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<Role>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                // postValue delivers the list to observers asynchronously on the
                                // main thread, while every other branch here sets the value
                                // directly.
                                rolesLiveData.postValue(data.getData());
                            } else {
                                rolesLiveData.setValue(null);
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Failure is signalled with null rather than an empty list; showRoles
                        // treats both the same way.
                        rolesLiveData.setValue(null);
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    public void loadAccounts(String searchContent) {
        // The search text is passed through unchanged; the activity trims it before calling.
        apiServerFactory.getUserList(UserInfoManager.getInstance().getUserOnlyId(), 1, searchContent,
                new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData<List<AccountInfo>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<AccountInfo>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                accountsLiveData.setValue(data.getData());
                            } else {
                                accountsLiveData.setValue(null);
                                ToastUtils.showToast(data.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        accountsLiveData.setValue(null);
                        ToastUtils.showToast(errorMsg);
                    }
                });

    }
}
