package com.lorranex.ui.user.info;

import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.helper.SessionManager;
import android.support.v4.app.manager.UserSession;
import android.support.v4.app.viewmodel.PayViewModel;

import androidx.lifecycle.r;

import com.lorranex.common.model.City;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserSimpleInfo;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;

import java.util.List;

/**
 * Holds the region tables, the loaded user info and resultState (0 initially, 1 regions loaded, 2
 * saved, 3 saved with a new name).
 */
public class UserInfoViewModel extends PayViewModel {

    public r<List<City>> provinceOptions = new r<>();
    public r<List<List<String>>> cityOptions = new r<>();
    public r<List<List<List<String>>>> areaOptions = new r<>();
    public r<UserSimpleInfo> userInfoData = new r<>();
    public r<Integer> resultState = new r<>(0);
    private UserSimpleInfo currentUserInfo;

    /**
     * An index of -1 or an empty level leaves that code and every deeper one null.
     */
    public void updateUserInfo(String contact_name, String address, String phoneNumber, int provinceIndex, int cityIndex, int areaIndex) {
        loading.b(true);
        List<City> provinceList = provinceOptions.a();
        String provinceCode = null;
        String cityCode = null;
        String areaCode = null;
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
        String companyId = SessionManager.getInstance().getCompanyId();
        String sysUserOnlyId = UserSession.getInstance().getSysUserOnlyId();
        orderRepository.updateUserInfo(
                UserSession.getInstance().getUserOnlyId(),
                phoneNumber,
                contact_name,
                provinceCode,
                cityCode,
                areaCode,
                address,
                new RequestCallback<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        loading.b(false);
                        if (data != null) {
                            if (data.isSuccess()) {
                                // The stored nickname is compared with the new name, falling back
                                // to the loaded name, and the cache is updated only when they
                                // differ.
                                String accountNickName = AppHelper.getAccountNickName(companyId, sysUserOnlyId, currentUserInfo != null ? currentUserInfo.name : "");
                                if (!contact_name.equals(accountNickName)) {
                                    MmkvUtils.putAnyInGroup(companyId, sysUserOnlyId, "account_nick_name", (Object) contact_name);
                                    resultState.b(3);
                                } else {
                                    resultState.b(2);
                                }
                            }
                            // The server message is shown on success and on failure alike.
                            ToastUtils.showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        loading.b(false);
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    /**
     * The region tables are built on a background thread, so that thread posts its updates with
     * a() instead of setting them with b().
     */
    public void loadAddressesAsync() {
        loading.b(true);
        new Thread(this::loadAddressTables).start();
    }

    private void loadAddressTables() {
        AppHelper.loadCityData(provinceOptions, cityOptions, areaOptions);
        resultState.a(1);
        loading.a(false);
    }

    public void loadUserInfo() {
        loading.b(true);
        orderRepository.fetchUserInfo(new RequestCallback<ResponseData<UserSimpleInfo>>() {
            @Override
            public void onSuccess(ResponseData<UserSimpleInfo> data) {
                loading.b(false);
                if (data != null) {
                    if (data.isSuccess()) {
                        // The loaded info is kept so the name check after a save has a fallback.
                        userInfoData.b(currentUserInfo = data.getData());
                    } else {
                        userInfoData.b(null);
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                loading.b(false);
                userInfoData.b(null);
                ToastUtils.showToast(errorMsg);
            }
        });
    }
}
