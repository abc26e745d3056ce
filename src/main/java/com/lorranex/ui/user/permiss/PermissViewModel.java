/*
 * Backs the permission screen with three LiveData streams: the account list, the assignable
 * permissions and one account's current permissions. Each load method sends a request through
 * apiServerFactory and publishes the payload with setValue. Failures and unsuccessful responses
 * publish null for the two lists and show a toast. saveUserPermissions sends the chosen account
 * ids and permission ids and toasts the server's reply.
 */
package com.lorranex.ui.user.permiss;

import com.lorranex.common.manager.UserInfoManager;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.AccountDetail;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.AccountPermiss;
import com.lorranex.common.model.Permiss;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class PermissViewModel extends com.lorranex.base.viewmodel.BaseViewModel {
    public MutableLiveData<List<AccountInfo>> accountList = new MutableLiveData<>();
    public MutableLiveData<List<Permiss>> permissList = new MutableLiveData<>();
    /**
     * Not cleared on failure, so the screen keeps the checks from the account loaded before.
     */
    public MutableLiveData<AccountDetail> accountDetail = new MutableLiveData<>();

    public void saveUserPermissions(List<String> onlyIds, List<String> mids) {
        // Only saving and the detail load drive the shared loading flag; the two list loads rely
        // on the screen's own progress bars instead.
        loading.setValue(true);

        apiServerFactory.updateUserPermission(onlyIds, mids, new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                loading.setValue(false);
                if (data != null) {
                    // The server message is shown whether or not the save succeeded, since
                    // isSuccess is not checked.
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    public void loadPermissions() {
        apiServerFactory.getSysPermissionList(new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData<AccountPermiss>>() {
            @Override
            public void onSuccess(ResponseData<AccountPermiss> data) {
                // The else belongs to the inner if. A null response therefore does nothing, while
                // an unsuccessful response or a missing payload publishes null and toasts the
                // message.
                if (data != null) if (data.isSuccess() && data.getData() != null) {
                    // When UserInfoManager.getInstance().getType() returns 2 the parent permission set is offered, otherwise the
                    // current one.
                    if (UserInfoManager.getInstance().getType() == 2)
                        permissList.setValue(data.getData().parentPermission);
                    else permissList.setValue(data.getData().curPermission);
                } else {
                    permissList.setValue(null);
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                permissList.setValue(null);
                ToastUtils.showToast(msg);
            }
        });
    }

    public void loadAccounts(String keyword) {
        // The constant 1 is sent as the second request argument alongside the id from UserInfoManager.getInstance().getUserOnlyId()
        // and the keyword.
        apiServerFactory.getUserList(UserInfoManager.getInstance().getUserOnlyId(), 1, keyword,
                new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData<List<AccountInfo>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<AccountInfo>> data) {
                        // The else binds the same way here, so a null response publishes nothing
                        // and shows no toast.
                        if (data != null) if (data.isSuccess()) {
                            accountList.setValue(data.getData());
                        } else {
                            accountList.setValue(null);
                            ToastUtils.showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        accountList.setValue(null);
                        ToastUtils.showToast(msg);
                    }
                });
    }

    public void loadAccountDetail(String onlyId) {
        loading.setValue(true);
        // onlyId is one account's id; the request fetches the permissions that account holds.
        apiServerFactory.getUseraAppPermissionsList(onlyId, new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData<AccountDetail>>() {
            @Override
            public void onSuccess(ResponseData<AccountDetail> data) {
                loading.setValue(false);
                // An unsuccessful response only shows a toast; accountDetail keeps its previous
                // value.
                if (data != null) if (data.isSuccess()) {
                    accountDetail.setValue(data.getData());
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.setValue(false);
                ToastUtils.showToast(msg);
            }
        });
    }
}
