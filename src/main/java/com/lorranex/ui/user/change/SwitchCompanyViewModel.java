package com.lorranex.ui.user.change;

import android.support.v4.app.task2.e;
import android.text.TextUtils;

import androidx.lifecycle.r;

import com.lorranex.common.model.CompanyInfo;
import com.lorranex.common.model.LoginError;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.PinyinUtils;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the full brand list and a filtered copy for the search box; filtering and pinyin work run
 * off the main thread.
 */
public class SwitchCompanyViewModel  extends android.support.v4.app.iw.a {

    public r<String> keyword = new r<>();
    public r<List<CompanyInfo>> companyList = new r<>();
    public r<Boolean> switchResult = new r<>();
    public r<LoginError> loginError = new r<>();
    public CompanyInfo previousCompany;

    private List<CompanyInfo> allCompanies;
    /**
     * Only one filter thread runs at a time; keystrokes during a run are dropped, not queued.
     */
    private boolean filtering;

    /**
     * Runs on a worker thread, so the list is published with a background-thread set rather than a
     * main-thread one.
     */
    private void applyCompanies(List<CompanyInfo> companies) {
        if (companies != null && companies.size() > 0) {
            for (CompanyInfo company : companies) {
                // Each brand gets a pinyin form of its name so typing romanised letters can also
                // find it.
                company.nameStr = PinyinUtils.toPinyin(company.brandName);
            }
        }
        allCompanies = companies;
        companyList.a(allCompanies);
    }

    private void filterCompanies(String keyword) {
        List<CompanyInfo> list = new ArrayList<>();
        // An empty keyword restores the full list as a new copy.
        if (TextUtils.isEmpty(keyword)) {
            list.addAll(allCompanies);
        } else {
            for (CompanyInfo company : allCompanies) {
                // A match on either the lower-cased name or its pinyin keeps the brand.
                if (company.brandName.toLowerCase().contains(keyword) || company.nameStr.contains(keyword)) {
                    list.add(company);
                }
            }
        }
        // Cleared before publishing so the next keystroke can start a new filter.
        filtering = false;
        companyList.a(list);
    }

    public void switchCompany(CompanyInfo companyInfo) {
        // A switch is refused while an offline download is running, since those files belong to
        // the current brand.
        if (b_4.d()) {
            ToastUtils.showToast("请先终止离线文件下载");
            return;
        }
        if (companyInfo != null && android.support.v4.app.jf.f.a().b() != null) {
            b_4.k();
            e.a();
            android.support.v4.app.ji.f.a().c();
            // The old brand is remembered before the new one is set, so a failed reply can restore
            // it.
            previousCompany = android.support.v4.app.jf.a.a().b();
            android.support.v4.app.jf.a.a().a(companyInfo);
            a_5.b(true);
            d_3.f(companyInfo.vipUserOnlyId, new android.support.v4.app.jd.a<ResponseData<UserInfo>>() {
                @Override
                public void a(final ResponseData<UserInfo> responseData) {
                    a_5.b(false);
                    if (responseData != null) {
                        switchResult.b(responseData.isSuccess());
                        if (!responseData.isSuccess()) {
                            // Status 4 means the account is disabled and gets its own dialog
                            // instead of a toast.
                            if (responseData.getLoginStatus() == 4) {
                                // 禁用
                                LoginError error = new LoginError(responseData.getMsg(),
                                        responseData.getDataStr(), responseData.getLoginStatus(),
                                        responseData.getLoginStatusStr());
                                loginError.b(error);
                            } else {
                                ToastUtils.showToast(responseData.getMsg());
                            }
                        }
                    } else {
                        switchResult.b(false);
                    }
                }

                @Override
                public void a(String msg) {
                    a_5.b(false);
                    switchResult.b(false);
                    ToastUtils.showToast(msg);
                }
            });
        }
    }

    public void processCompanies(List<CompanyInfo> list) {
        new Thread(() -> applyCompanies(list)).start();
    }

    public void loadCompanies() {
        d_3.d(new android.support.v4.app.jd.a<ResponseData<List<CompanyInfo>>>() {
            @Override
            public void a(ResponseData<List<CompanyInfo>> responseData) {
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        processCompanies(responseData.getData());
                    } else {
                        ToastUtils.showToast(responseData.getMsg());
                        companyList.b((List<CompanyInfo>) null);
                    }
                }
            }

            @Override
            public void a(String msg) {
                ToastUtils.showToast(msg);
                companyList.b((List<CompanyInfo>) null);
            }
        });
    }

    public void searchCompanies(String keyword) {
        // Nothing is filtered until companies have loaded and at least one exists.
        if (filtering || allCompanies == null || (allCompanies != null && allCompanies.size() == 0)) {
            return;
        }
        filtering = true;
        new Thread(() -> filterCompanies(keyword)).start();
    }
}
