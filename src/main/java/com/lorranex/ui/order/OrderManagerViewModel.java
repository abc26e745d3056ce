/*
 * Loads the accounts under the current user once, caches them and filters them by name into
 * accountsLiveData for observers. searchData fetches only while the cache is null and otherwise
 * filters the cache. A failed or unsuccessful fetch leaves the cache as it was, so a null cache
 * makes the next search try again. Each successful fetch puts an "all" entry with ids "-1" first
 * and the signed-in user second.
 */
package com.lorranex.ui.order;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.AccountDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerViewModel extends BaseViewModel {
    /**
     * Null until the first successful fetch; that null state is what sends searchData to the
     * network.
     */
    private List<AccountDetail> accounts;
    public MutableLiveData<List<AccountDetail>> accountsLiveData = new MutableLiveData<>();

    public void getUserByParentSysUserOnlyId(String searchStr) {
        // The spinner shows only for a typed search, not for a first load or an empty query.
        if (!TextUtils.isEmpty(searchStr)) {
            loading.setValue(true);
        }
        apiServerFactory.getUserByParentSysUserOnlyId(new IHttpResponseListener<ResponseData<List<AccountDetail>>>() {
            @Override
            public void onSuccess(ResponseData<List<AccountDetail>> results) {
                loading.setValue(false);
                if (results != null && results.isSuccess()) {
                    accounts = results.getData();
                    if (accounts == null) {
                        accounts = new ArrayList<>();
                    }
                    AccountDetail positionAll = new AccountDetail();
                    positionAll.name = "所有";
                    positionAll.onlyId = "-1";
                    positionAll.sysUserOnlyId = "-1";
                    // Index 0 is the "all" entry; index 1 is the current user, left with unset
                    // fields when no user info is stored.
                    accounts.add(0, positionAll);
                    AccountDetail userInfo = new AccountDetail();
                    UserInfo myUser = UserInfoManager.getInstance().getUserInfo();
                    if (myUser != null) {
                        userInfo.name = myUser.getName();
                        userInfo.onlyId = myUser.getSysUserOnlyId();
                        userInfo.sysUserOnlyId = myUser.getSysUserOnlyId();
                    }
                    accounts.add(1, userInfo);
                    // A search (searchData, even with no text) gets its result; the screen's
                    // first load (null) posts nothing, so no popup opens by itself.
                    if (searchStr != null) {
                        searchDataStr(searchStr);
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

    public void searchData(String keyword) {
        if (accounts == null) {
            getUserByParentSysUserOnlyId(keyword);
        } else {
            searchDataStr(keyword);
        }
    }

    private void searchDataStr(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // An empty or null keyword publishes the whole cached list synchronously, including
            // both added entries.
            accountsLiveData.setValue(accounts);
        } else {
            // Non-empty keywords are filtered on a new thread, so the result goes out with
            // postValue rather than setValue.
            new Thread(() -> {
                List<AccountDetail> resultList = new ArrayList<>();
                for (AccountDetail item : accounts) {
                    // Matching is a case-sensitive substring test; an entry with a null name
                    // never matches.
                    if (item.name != null && item.name.contains(keyword)) {
                        resultList.add(item);
                    }
                }
                accountsLiveData.postValue(resultList);
            }).start();
        }
    }
}
