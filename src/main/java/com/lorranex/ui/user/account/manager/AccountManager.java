/*
 * Backs the account management screen with LiveData: it fetches a user's account list, filtered by
 * type and the current search keyword, changes an account's status, fetches an account's machine
 * list, and saves a machine-level status. Each method starts a request through the inherited
 * apiServerFactory and publishes the result into its own LiveData field. Server messages and
 * failures are shown as toasts. Except for loadAccounts, each method raises the shared loading
 * flag first and lowers it in both callbacks.
 */
package com.lorranex.ui.user.account.manager;

import com.lorranex.common.http.listener.IHttpResponseListener;
import retrofit2.Call;
import com.lorranex.base.viewmodel.BaseViewModel;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.MachineInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class AccountManager extends BaseViewModel {
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    public MutableLiveData<List<AccountInfo>> accountsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> operationResult = new MutableLiveData<>();
    public MutableLiveData<List<MachineInfo>> machinesLiveData = new MutableLiveData<>();
    public MutableLiveData<String> updatedOnlyId = new MutableLiveData<>();

    /**
     * Handle of the latest account-list request; loadAccounts passes it to closeCall before
     * replacing it, so only one list request is tracked at a time.
     */
    private Call requestHandle;

    public void loadAccounts(int type, String userOnlyId) {
        apiServerFactory.closeCall(requestHandle);
        // The keyword is read when the request starts, so editing it later takes effect only on
        // the next call.
        requestHandle = apiServerFactory.getUserList(userOnlyId, type, searchKeyword.getValue(), new IHttpResponseListener<ResponseData<List<AccountInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<AccountInfo>> result) {
                // A null result changes nothing and shows no toast.
                if (result != null) {
                    if (result.isSuccess()) {
                        accountsLiveData.setValue(result.getData());
                    } else {
                        // Publishing null on a server-side failure lets observers clear the list
                        // instead of keeping old rows.
                        accountsLiveData.setValue(null);
                        ToastUtils.showToast(result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // An empty failure message leaves accountsLiveData untouched, so observers get no
                // update at all.
                if (!TextUtils.isEmpty(message)) {
                    accountsLiveData.setValue(null);
                    ToastUtils.showToast(message);
                }
            }
        });
    }

    public void updateAccountStatus(String userOnlyId, int status) {
        loading.setValue(true);
        apiServerFactory.updateUserStatus(userOnlyId, status, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData result) {
                loading.setValue(false);
                if (result != null) {
                    ToastUtils.showToast(result.getMsg());
                    // Only the success flag is published; which account it refers to is left to
                    // the observer to track.
                    operationResult.setValue(result.isSuccess());
                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }

    public void updateStatusAndRecord(String onlyId, int status) {
        loading.setValue(true);
        apiServerFactory.saveUserMachine(onlyId, status, new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData result) {
                loading.setValue(false);
                if (result != null) {
                    if (result.isSuccess()) {
                        // The id is published only on success, and it is the id passed in, not
                        // anything taken from the response.
                        updatedOnlyId.setValue(onlyId);
                    }
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }

    public void loadMachines(String sysUserOnlyId) {
        loading.setValue(true);
        apiServerFactory.getUserMachineList(sysUserOnlyId, new IHttpResponseListener<ResponseData<List<MachineInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<MachineInfo>> result) {
                loading.setValue(false);
                if (result != null) {
                    if (result.isSuccess()) {
                        machinesLiveData.setValue(result.getData());
                    } else {
                        // On a server failure machinesLiveData keeps its previous value, so
                        // observers are not notified.
                        ToastUtils.showToast(result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                ToastUtils.showToast(message);
            }
        });
    }
}
