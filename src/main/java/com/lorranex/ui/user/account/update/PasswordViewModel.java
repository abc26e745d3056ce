/*
 * Holds the form state for editing account details and for changing the password. The province,
 * city and area tree is loaded once on a background thread into cities, cityNames and areaNames.
 * saveAccountInfo then maps the picker's three indices back to codes from cities and sends them
 * with the name, phone and address fields. changePassword checks the three password fields locally
 * before it sends any request.
 */
package com.lorranex.ui.user.account.update;

import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.base.viewmodel.BaseViewModel;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.City;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.ToastUtils;

import java.util.List;

public class PasswordViewModel extends BaseViewModel {
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> contactPhone = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public MutableLiveData<List<City>> cities = new MutableLiveData<>();
    public MutableLiveData<List<List<String>>> cityNames = new MutableLiveData<>();
    public MutableLiveData<List<List<List<String>>>> areaNames = new MutableLiveData<>();
    public MutableLiveData<String> oldPassword = new MutableLiveData<>();
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    public MutableLiveData<Boolean>  addressLoaded = new MutableLiveData<>();
    /**
     * Starts as false so observers see a defined value before any save.
     */
    public MutableLiveData<Boolean> updateSuccess = new MutableLiveData<>(false);

    // Runs on a worker thread, so values are posted.
    private void loadAddressData() {
        // The three LiveData holders are handed over to be filled; addressLoaded is posted only
        // after this call returns.
        AppHelper.loadCityData(cities,cityNames,areaNames);
        addressLoaded.postValue(true);
        loading.postValue(false);
    }

    public void startLoadingAddress() {
        // Set on the calling thread before the worker starts; the worker clears it with postValue.
        loading.setValue(true);
        new Thread(() -> loadAddressData()).start();
    }

    public void saveAccountInfo(String userOnlyId, int provinceIndex, int cityIndex, int areaIndex) {
        loading.setValue(true);
        String provinceCode = null;
        String cityCode = null;
        String areaCode = null;
        List<City> cityList = cities.getValue();
        // Each level resolves only if the level above did and its own index is above -1. For
        // example, provinceIndex 3 with cityIndex -1 sends only the province code, and a cities
        // list that has not loaded yet sends all three codes as null.
        if(cityList != null && cityList.size() > 0 && provinceIndex > -1){
            City city = cityList.get(provinceIndex);
            provinceCode = city.value;
            List<City> childrens = city.childrens;
            if(childrens != null && childrens.size() > 0 && cityIndex > -1){
                City city1 = childrens.get(cityIndex);
                cityCode = city1.value;
                List<City> childrens1 = city1.childrens;
                if(childrens1 != null && childrens1.size() > 0 && areaIndex > -1){
                    City city2 = childrens1.get(areaIndex);
                    areaCode = city2.value;
                }
            }
        }
        apiServerFactory.updateUserInfo(userOnlyId, contactPhone.getValue(),name.getValue(),provinceCode,cityCode,areaCode,address.getValue(), new IHttpResponseListener<ResponseData>() {
            @Override
            public void onSuccess(ResponseData result) {
                // postValue lets these callbacks update LiveData from any thread.
                loading.postValue(false);
                if (result != null) {
                    ToastUtils.showToast(result.getMsg());
                    updateSuccess.postValue(result.isSuccess());
                }
            }

            @Override
            public void onFailure(String message) {
                loading.postValue(false);
                ToastUtils.showToast(message);
            }
        });

    }

    public void changePassword(String userOnlyId) {
        String old = oldPassword.getValue();
        String pwd_1 = newPassword.getValue();
        String pwd_2 = confirmPassword.getValue();
        // The checks run in this order and stop at the first failure with a toast; loading is
        // raised only after all of them pass.
        if (TextUtils.isEmpty(old)) {
            ToastUtils.showToast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(pwd_1)) {
            ToastUtils.showToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(pwd_2)) {
            ToastUtils.showToast("请再次输入新密码");
            return;
        }
        // pwd_1 is known to be non-empty here, so equals is never called on null.
        if (!pwd_1.equals(pwd_2)) {
            ToastUtils.showToast("两次输入密码不同");
            return;
        }
        loading.setValue(true);
        ApiServerFactory.getInstance().updateUserPassWord(userOnlyId, old, pwd_1, new IHttpResponseListener<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> result) {
                loading.postValue(false);
                // Only the message is shown; no LiveData reports whether the change succeeded.
                if (result != null) {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                loading.postValue(false);
                ToastUtils.showToast(message);
            }
        });
    }


}
