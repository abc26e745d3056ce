package com.lorranex.ui.user.permiss;

import android.support.v4.app.manager.f;

import androidx.lifecycle.r;

import com.lorranex.common.model.AccountDetail;
import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.AccountPermiss;
import com.lorranex.common.model.Permiss;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;

import java.util.List;

/**
 * Holds the account list, the permission list and one account's detail for the permission screen.
 */
public class PermissViewModel extends android.support.v4.app.iw.a {
    public r<List<AccountInfo>> accountList = new r<>();
    public r<List<Permiss>> permissList = new r<>();
    public r<AccountDetail> accountDetail = new r<>();

    /**
     * Both lists are passed as given; onlyIds are account ids and mids the checked permission ids.
     */
    public void saveUserPermissions(List<String> onlyIds, List<String> mids) {
        a_5.b(true);

        d_3.a(onlyIds, mids, new android.support.v4.app.jd.a<ResponseData>() {
            @Override
            public void a(ResponseData data) {
                // The progress flag is cleared on success and failure alike; the server message is
                // shown even when the save succeeded.
                a_5.b(false);
                if (data != null) {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
            }
        });
    }

    public void loadPermissions() {
        d_3.j(new android.support.v4.app.jd.a<ResponseData<AccountPermiss>>() {
            @Override
            public void a(ResponseData<AccountPermiss> data) {
                // A null response leaves the list unchanged and the screen's loading spinner stays
                // visible, because nothing is posted.
                if (data != null) if (data.isSuccess() && data.getData() != null) {
                    // When f.a().g() returns 2 the parent permission set is offered, otherwise the
                    // current one.
                    if (f.a().g() == 2)
                        permissList.b(data.getData().parentPermission);
                    else permissList.b(data.getData().curPermission);
                } else {
                    // Posting null makes the screen hide the loader and show its empty view.
                    permissList.b(null);
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void a(String msg) {
                permissList.b(null);
                ToastUtils.showToast(msg);
            }
        });
    }

    public void loadAccounts(String keyword) {
        // The constant 1 is sent as the second request argument alongside the id from f.a().d()
        // and the keyword.
        d_3.a(f.a().d(), 1, keyword,
                new android.support.v4.app.jd.a<ResponseData<List<AccountInfo>>>() {
                    @Override
                    public void a(ResponseData<List<AccountInfo>> data) {
                        // As with permissions, a null response posts nothing, so the account
                        // loader is not hidden.
                        if (data != null) if (data.isSuccess()) {
                            accountList.b(data.getData());
                        } else {
                            accountList.b(null);
                            ToastUtils.showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void a(String msg) {
                        accountList.b(null);
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * Shows progress while one account's stored permissions are fetched; failures only toast and
     * leave the previous detail in place.
     */
    public void loadAccountDetail(String onlyId) {
        a_5.b(true);
        d_3.w(onlyId, new android.support.v4.app.jd.a<ResponseData<AccountDetail>>() {
            @Override
            public void a(ResponseData<AccountDetail> data) {
                a_5.b(false);
                if (data != null) if (data.isSuccess()) {
                    accountDetail.b(data.getData());
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void a(String msg) {
                a_5.b(false);
                ToastUtils.showToast(msg);
            }
        });
    }
}
