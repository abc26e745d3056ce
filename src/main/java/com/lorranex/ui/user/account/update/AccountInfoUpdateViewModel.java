/*
 * Holds the form state for editing a user's profile and changing the password as LiveData fields
 * the screen binds to. init loads the province, city and area lists on a background thread and
 * then raises loadState. updateInfo turns picker indexes into region codes through the provinces
 * tree and sends them with the name, phone and address. updatePwd checks the three password fields
 * locally before calling the server. Each method sets the inherited loading flag with setValue, so
 * it must be called on the main thread, and callbacks clear it with postValue.
 */
package com.lorranex.ui.user.account.update;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.City;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

public class AccountInfoUpdateViewModel extends BaseViewModel {

    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    /**
     * Province tree whose City entries nest cities and areas in childrens; citys and areas receive
     * nested name lists filled alongside it by YunJiaJuUtils.loadCityData.
     */
    public MutableLiveData<List<City>> provinces = new MutableLiveData<>();
    public MutableLiveData<List<List<String>>> citys = new MutableLiveData<>();
    public MutableLiveData<List<List<List<String>>>> areas = new MutableLiveData<>();

    public MutableLiveData<String> oldPwd = new MutableLiveData<>();//旧密码
    public MutableLiveData<String> newPwd = new MutableLiveData<>();//新密码
    public MutableLiveData<String> newPwd2 = new MutableLiveData<>();//确认新密码

    //城市数据加载完成
    public MutableLiveData<Boolean> loadState = new MutableLiveData<>();
    /**
     * Starts at false and takes the server's success flag after updateInfo, so observers see true
     * only after a successful save.
     */
    public MutableLiveData<Boolean> updateInfoState = new MutableLiveData<>(false);

    public void init() {
        loading.setValue(true);
        new Thread(() -> {
            // loadState is posted only after loadCityData has returned, so it marks the point
            // where all three region lists have been filled.
            YunJiaJuUtils.loadCityData(provinces, citys, areas);
            loadState.postValue(true);
            loading.postValue(false);
        }).start();
    }

    public void updateInfo(String userId, int provinceIndex, int cityIndex, int areaIndex) {
        loading.setValue(true);
        String provinceCode = null;//省
        String cityCode = null;//市
        String countryCode = null;//区
        List<City> provinceList = provinces.getValue();
        // An index of -1 means nothing is picked, and each level is resolved only if the level
        // above it was; for example, provinceIndex 2 with cityIndex -1 yields only provinceCode,
        // leaving the city and area codes null. Non-negative indexes must be within the list
        // sizes, since get is called on them directly.
        if (provinceList != null && provinceList.size() > 0 && provinceIndex > -1) {
            City provinceData = provinceList.get(provinceIndex);
            provinceCode = provinceData.value;
            List<City> cityList = provinceData.childrens;
            if (cityList != null && cityList.size() > 0 && cityIndex > -1) {
                City cityData = cityList.get(cityIndex);
                cityCode = cityData.value;
                List<City> arealist = cityData.childrens;
                if (arealist != null && arealist.size() > 0 && areaIndex > -1) {
                    City areaData = arealist.get(areaIndex);
                    countryCode = areaData.value;
                }
            }
        }
        // Codes for levels that were not picked go to the server as null, together with whatever
        // the name, phone and address fields hold.
        apiServerFactory.updateUserInfo(userId, phone.getValue(), userName.getValue(), provinceCode, cityCode, countryCode, address.getValue(), new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData result) {
                loading.postValue(false);
                // A null result only ends loading, with no toast and no change to updateInfoState.
                if (result != null) {
                    ToastUtils.show(result.getMsg());
                    updateInfoState.postValue(result.isSuccess());
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.postValue(false);
                ToastUtils.show(msg);
            }
        });
    }

    public void updatePwd(String userId) {
        String newPwdValue = newPwd.getValue();
        String oldPwdValue = oldPwd.getValue();
        String newPwd2Value = newPwd2.getValue();
        // The checks run in this order, and the first one that fails shows its toast and returns
        // before loading is set or any request is made.
        if (TextUtils.isEmpty(oldPwdValue)) {
            ToastUtils.show("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwdValue)) {
            ToastUtils.show("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd2Value)) {
            ToastUtils.show("请再次输入新密码");
            return;
        }
        // Both values are known to be non-empty at this point, so calling equals on newPwdValue
        // cannot hit a null.
        if (!newPwdValue.equals(newPwd2Value)) {
            ToastUtils.show("两次输入密码不同");
            return;
        }
        loading.setValue(true);
        // No LiveData reports the outcome of the password change; the user sees only the server
        // message or the failure text.
        ApiServerFactory.getInstance().updateUserPassWord(userId, oldPwdValue, newPwdValue, new IHttpResponseListener<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> result) {
                loading.postValue(false);
                if (result != null) {
                    ToastUtils.show(result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                loading.postValue(false);
                ToastUtils.show(msg);
            }
        });
    }

}
