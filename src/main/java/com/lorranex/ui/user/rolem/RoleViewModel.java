package com.lorranex.ui.user.rolem;

import android.support.v4.app.manager.f;

import androidx.lifecycle.r;

import com.lorranex.common.model.AccountInfo;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.Role;
import com.lorranex.utils.ToastUtils;

import java.util.List;

/**
 * Loads accounts and roles and submits role changes. Results reach the screen through the three
 * observable fields.
 */
public class RoleViewModel extends android.support.v4.app.iw.a {

    public r<List<AccountInfo>> accountsLiveData = new r<>();
    public r<List<Role>> rolesLiveData = new r<>();
    public r<String> selectedRoleIdLiveData = new r<>();

    public void updateAccountRole(List<String> usrOnlyIds, final String nowRoleCode) {
        // The busy flag is cleared in both callbacks, so it never stays set after a reply or an
        // error.
        a_5.b(true);
        d_3.a(b_4.f(), usrOnlyIds,
                nowRoleCode, new android.support.v4.app.jd.a<ResponseData>() {
                    @Override
                    public void a(ResponseData data) {
                        a_5.b(false);
                        if (data != null) {
                            if (data.isSuccess()) {
                                // Posts the role id only on success. The screen observes this to
                                // update its selected accounts; a failure only shows the server
                                // message.
                                selectedRoleIdLiveData.b(nowRoleCode);
                            }
                            ToastUtils.showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void a(String errorMsg) {
                        a_5.b(false);
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    public void loadRoles() {
        d_3.l(f.a().c(),
                new android.support.v4.app.jd.a<ResponseData<List<Role>>>() {
                    @Override
                    public void a(ResponseData<List<Role>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                // Success goes through a different method from the failure
                                // branches, which use b. A null data object is ignored, so in that
                                // case the loading view is never hidden.
                                rolesLiveData.a(data.getData());
                            } else {
                                rolesLiveData.b(null);
                                ToastUtils.showToast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void a(String errorMsg) {
                        rolesLiveData.b(null);
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    public void loadAccounts(String searchContent) {
        // The fixed 1 is sent with every account query. The search text can be empty.
        d_3.a(f.a().d(), 1, searchContent,
                new android.support.v4.app.jd.a<ResponseData<List<AccountInfo>>>() {
                    @Override
                    public void a(ResponseData<List<AccountInfo>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                // A failure posts null, which the screen shows as its empty state,
                                // and the message is also shown as a toast.
                                accountsLiveData.b(data.getData());
                            } else {
                                accountsLiveData.b(null);
                                ToastUtils.showToast(data.getMsg());
                            }

                        }
                    }

                    @Override
                    public void a(String errorMsg) {
                        accountsLiveData.b(null);
                        ToastUtils.showToast(errorMsg);
                    }
                });

    }
}
