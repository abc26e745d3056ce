/*
 * Keeps one list of accounts and filters it by name into filteredAccounts. The first search loads
 * the list from orderRepository and adds two leading entries before filtering. Later searches
 * filter the cached list. An empty query hands over the whole list on the calling thread; a
 * non-empty one is filtered on a new thread.
 */
package com.lorranex.ui.order;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.viewmodel.PayViewModel;
import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.common.model.AccountDetail;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModel extends PayViewModel {
    /**
     * Null until the first successful load; after that it starts with the "-1" entry, then the
     * current user's entry.
     */
    private List<AccountDetail> accounts;
    public r<List<AccountDetail>> filteredAccounts = new r<>();

    public void searchAccounts(String text) {
        // A failed load leaves accounts null, so the next search sends the request again.
        if(accounts == null) {
            loadAccounts(text);
        } else {
            applyAccountFilter(text);
        }
    }

    private void applyAccountFilter(String text) {
        if(TextUtils.isEmpty(text)) {
            filteredAccounts.b(accounts);
        } else {
            new Thread(() -> {
                filterAccountsByName(text);
            }).start();
        }
    }

    private void filterAccountsByName(String text) {
        List<AccountDetail> temp = new ArrayList<>();
        for (AccountDetail detail : accounts) {
            // Case-sensitive substring match; accounts with a null name never match. The added
            // "-1" entry is kept only if its name contains the text too.
            if(detail.name != null && detail.name.contains(text)) {
                temp.add(detail);
            }
        }
        filteredAccounts.a(temp);
    }

    public void loadAccounts(final String nameFilter) {
        // The loading flag is set only when a name filter is given, but it is cleared on every
        // reply.
        if(!TextUtils.isEmpty(nameFilter)) loading.b(true);
        orderRepository.getAccounts(
                new RequestCallback<ResponseData<List<AccountDetail>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<AccountDetail>> entity) {
                        loading.b(false);
                        if(entity != null && entity.isSuccess()) {
                            accounts = entity.getData();
                            // A null data list becomes empty so the two fixed entries can still be
                            // inserted.
                            if(accounts == null) accounts = new ArrayList<>();
                            AccountDetail account = new AccountDetail();
                            account.name = "所有";
                            // Entry at index 0 uses "-1" for both ids, the same value
                            // OrderManagerActivity.getShoppingGuideSysNo falls back to.
                            account.onlyId = "-1";
                            account.sysUserOnlyId = "-1";
                            accounts.add(0, account);
                            account = new AccountDetail();
                            UserInfo userInfo = UserSession.getInstance().getUserInfo();
                            // Without user info, the second entry is still added with its fields
                            // unset.
                            if(userInfo != null) {
                                account.name = userInfo.getName();
                                account.onlyId = userInfo.getSysUserOnlyId();
                                account.sysUserOnlyId  = userInfo.getSysUserOnlyId();
                            }
                            accounts.add(1, account);
                            // A null filter skips filtering, so filteredAccounts gets nothing from
                            // that load; an empty string hands over the full list.
                            if(nameFilter != null) applyAccountFilter(nameFilter);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        loading.b(false);
                        ToastUtils.toast(error);
                    }
                });
    }
}
