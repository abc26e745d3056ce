/*
 * Holds the state for the user info screen and makes its server calls. loadAddressesAsync fills
 * the three region LiveData on a worker thread and then posts resultState 1. loadUserInfo fetches
 * the profile into userInfoData and keeps it in currentUserInfo. updateUserInfo turns picker
 * indexes into region codes and sends the update; on success it sets resultState to 3 when the
 * name differs from the stored nickname, and to 2 otherwise. Each call raises the inherited
 * loading flag at the start and lowers it when it ends.
 */
package com.lorranex.ui.user.info;

import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.base.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.City;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserSimpleInfo;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class UserInfoViewModel extends BaseViewModel {

    public MutableLiveData<List<City>> provinceOptions = new MutableLiveData<>();
    public MutableLiveData<List<List<String>>> cityOptions = new MutableLiveData<>();
    public MutableLiveData<List<List<List<String>>>> areaOptions = new MutableLiveData<>();
    public MutableLiveData<UserSimpleInfo> userInfoData = new MutableLiveData<>();
    /**
     * Starts at 0, which the activity ignores. 1 means region tables ready, 2 means saved, and 3
     * means saved with a new name.
     */
    public MutableLiveData<Integer> resultState = new MutableLiveData<>(0);
    /**
     * The last profile fetched. After a save it supplies the fallback name for the nickname
     * lookup.
     */
    private UserSimpleInfo currentUserInfo;

    public void updateUserInfo(String contact_name, String address, String phoneNumber, int provinceIndex, int cityIndex, int areaIndex) {
        loading.setValue(true);
        List<City> provinceList = provinceOptions.getValue();
        String provinceCode = null;
        String cityCode = null;
        String areaCode = null;
        // A code is resolved only if its parent level was resolved and its own index is not -1.
        // For example, provinceIndex 2 with cityIndex -1 sends the third province's code with null
        // city and area codes.
        if (provinceList != null && provinceList.size() > 0 && provinceIndex > -1) {
            City city = provinceList.get(provinceIndex);
            provinceCode = city.value;
            List<City> cityList = city.childrens;
            if (cityList != null && cityList.size() > 0 && cityIndex > -1) {
                city = cityList.get(cityIndex);
                cityCode = city.value;
                List<City> areaList = city.childrens;
                if (areaList != null && areaList.size() > 0 && areaIndex > -1) {
                    areaCode = areaList.get(areaIndex).value;
                }
            }
        }
        // Read before the request so that the callback uses the same company and user keys to look
        // up and store the nickname.
        String companyId = AppCacheManager.getInstance().getCompanyId();
        String sysUserOnlyId = UserInfoManager.getInstance().getUserId();
        apiServerFactory.updateUserInfo(
                UserInfoManager.getInstance().getUserOnlyId(),
                phoneNumber,
                contact_name,
                provinceCode,
                cityCode,
                areaCode,
                address,
                new IHttpResponseListener<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        loading.setValue(false);
                        if (data != null) {
                            if (data.isSuccess()) {
                                // The new name is compared with the stored nickname. The lookup
                                // falls back to the fetched profile name, or to "" if no profile
                                // was fetched. If they differ, the new name is stored under
                                // "account_nick_name" in that company and user group.
                                String accountNickName = AppHelper.getAccountNickName(companyId, sysUserOnlyId, currentUserInfo != null ? currentUserInfo.name : "");
                                if (!contact_name.equals(accountNickName)) {
                                    MmkvUtils.putAnyInGroup(companyId, sysUserOnlyId, "account_nick_name", contact_name);
                                    resultState.setValue(3);
                                } else {
                                    resultState.setValue(2);
                                }
                            }
                            // The server message is shown on both success and non-success. On
                            // non-success resultState is left unchanged, so the screen stays open.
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

    /**
     * The region tables are built on a background thread, so that thread posts its updates with
     * postValue() instead of setting them with setValue().
     */
    public void loadAddressesAsync() {
        loading.setValue(true);
        new Thread(this::loadAddressTables).start();
    }

    private void loadAddressTables() {
        // Posting 1 after loadCityData returns is what starts the profile load in the activity.
        AppHelper.loadCityData(provinceOptions, cityOptions, areaOptions);
        resultState.postValue(1);
        loading.postValue(false);
    }

    public void loadUserInfo() {
        loading.setValue(true);
        apiServerFactory.getUserInfo(new IHttpResponseListener<ResponseData<UserSimpleInfo>>() {
            @Override
            public void onSuccess(ResponseData<UserSimpleInfo> data) {
                loading.setValue(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        // The fetched profile is kept for the later nickname check and also
                        // published to the screen.
                        userInfoData.setValue(currentUserInfo = data.getData());
                    } else {
                        // Publishing null tells the activity to close. When data itself is null,
                        // nothing is published, though loading is still cleared.
                        userInfoData.setValue(null);
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.setValue(false);
                userInfoData.setValue(null);
                ToastUtils.showToast(errorMsg);
            }
        });
    }
}
