/*
 * Loads the company list, computes a pinyin form of every brand name on a worker thread, and
 * filters by keyword on another worker thread. It switches company by stopping background work,
 * swapping the current company in CompanyInfoManager and calling userAuth. The outcome is
 * published to the activity through the LiveData fields. previousCompany keeps the company that
 * was current before the swap, so the activity can restore it if the switch fails.
 */
package com.lorranex.ui.user.change;

import com.lorranex.common.task.FutureTaskUtils;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.CompanyInfo;
import com.lorranex.common.model.LoginError;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.PinyinUtils;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SwitchCompanyViewModel  extends com.lorranex.base.viewmodel.BaseViewModel {

    /**
     * Keyword from the search field, kept as typed; the activity lowercases it before calling
     * searchCompanies.
     */
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * Holds the full list after a load, a filtered copy after a search, or null after a failed
     * load.
     */
    public MutableLiveData<List<CompanyInfo>> companyList = new MutableLiveData<>();
    public MutableLiveData<Boolean> switchResult = new MutableLiveData<>();
    public MutableLiveData<LoginError> loginError = new MutableLiveData<>();
    /**
     * Read by the activity on failure to undo the swap made in switchCompany.
     */
    public CompanyInfo previousCompany;

    /**
     * Unfiltered source for every search; filterCompanies copies from it and does not change it.
     */
    private List<CompanyInfo> allCompanies;
    /**
     * True while a filter thread runs. Searches made in that time are dropped rather than queued,
     * so fast typing can skip keywords.
     */
    private boolean filtering;

    /**
     * Runs on a worker thread, hence postValue. A null or empty list is stored and posted
     * unchanged.
     */
    private void applyCompanies(List<CompanyInfo> companies) {
        if (companies != null && companies.size() > 0) {
            for (CompanyInfo company : companies) {
                company.nameStr = PinyinUtils.toPinyin(company.brandName);
            }
        }
        allCompanies = companies;
        companyList.postValue(allCompanies);
    }

    /**
     * Example: keyword "ab" keeps brand "ABC" through its lowercased name, or any company whose
     * nameStr contains "ab". nameStr is not lowercased here. An empty keyword copies the whole
     * list.
     */
    private void filterCompanies(String keyword) {
        List<CompanyInfo> list = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            list.addAll(allCompanies);
        } else {
            for (CompanyInfo company : allCompanies) {
                if (company.brandName.toLowerCase().contains(keyword) || company.nameStr.contains(keyword)) {
                    list.add(company);
                }
            }
        }
        // Cleared before the post, so the next search can start as soon as this one has produced
        // its list.
        filtering = false;
        companyList.postValue(list);
    }

    public void switchCompany(CompanyInfo companyInfo) {
        // A switch is refused while offline files are downloading.
        if (manager.isDownloading()) {
            ToastUtils.showToast("请先终止离线文件下载");
            return;
        }
        // Without a logged-in user nothing happens, and no switchResult is posted.
        if (companyInfo != null && com.lorranex.common.manager.UserInfoManager.getInstance().getUserInfo() != null) {
            manager.closeTask();
            FutureTaskUtils.cleanCloseTask();
            com.lorranex.common.task.ScheduledBackgroundTask.getInstance().close();
            // Saved before the overwrite on the next line, so the activity can restore it.
            previousCompany = com.lorranex.common.manager.CompanyInfoManager.getInstance().getCompanyInfo();
            com.lorranex.common.manager.CompanyInfoManager.getInstance().setCompanyInfo(companyInfo);
            loading.setValue(true);
            // Authenticates against the chosen company by its vipUserOnlyId.
            apiServerFactory.userAuth(companyInfo.vipUserOnlyId, new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData<UserInfo>>() {
                @Override
                public void onSuccess(final ResponseData<UserInfo> responseData) {
                    loading.setValue(false);
                    if (responseData != null) {
                        // switchResult is set before loginError, so the activity restores the old
                        // company before it shows the disabled-account dialog.
                        switchResult.setValue(responseData.isSuccess());
                        if (!responseData.isSuccess()) {
                            // Login status 4 becomes a LoginError, which the activity shows in an
                            // AccountDisableDialog. Any other failure only shows a toast with the
                            // message.
                            if (responseData.getLoginStatus() == 4) {
                                // 禁用
                                LoginError error = new LoginError(responseData.getMsg(),
                                        responseData.getDataStr(), responseData.getLoginStatus(),
                                        responseData.getLoginStatusStr());
                                loginError.setValue(error);
                            } else {
                                ToastUtils.showToast(responseData.getMsg());
                            }
                        }
                    } else {
                        switchResult.setValue(false);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    loading.setValue(false);
                    switchResult.setValue(false);
                    ToastUtils.showToast(msg);
                }
            });
        }
    }

    public void processCompanies(List<CompanyInfo> list) {
        // A new thread per call, because applyCompanies converts every brand name to pinyin.
        new Thread(() -> applyCompanies(list)).start();
    }

    public void loadCompanies() {
        apiServerFactory.getCompanyList(new com.lorranex.common.http.listener.IHttpResponseListener<ResponseData<List<CompanyInfo>>>() {
            @Override
            public void onSuccess(ResponseData<List<CompanyInfo>> responseData) {
                // A null response posts nothing, so the activity's progress bar stays shown.
                if (responseData != null) {
                    if (responseData.isSuccess()) {
                        processCompanies(responseData.getData());
                    } else {
                        ToastUtils.showToast(responseData.getMsg());
                        companyList.setValue(null);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                companyList.setValue(null);
            }
        });
    }

    public void searchCompanies(String keyword) {
        // Also skips when no list has been loaded yet or the loaded list is empty.
        if (filtering || allCompanies == null || (allCompanies != null && allCompanies.size() == 0)) {
            return;
        }
        filtering = true;
        new Thread(() -> filterCompanies(keyword)).start();
    }
}
