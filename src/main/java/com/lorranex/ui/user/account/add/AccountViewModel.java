/*
 * Holds the form state for the account-opening screen as LiveData and performs its loading and
 * submission. Selection indices start at -1, meaning nothing is chosen. loadData parses the
 * address tree on a new thread and requests the price lists and roles. submitAccount checks the
 * form in a fixed order, turns indices into server ids, and posts 1, 0 or -1 to submitResult,
 * setting defaultAmount and resultMessage before a -1 so the observer can read them.
 */
package com.lorranex.ui.user.account.add;

import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.base.viewmodel.BaseViewModel;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.model.City;
import com.lorranex.common.model.PriceList;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.Role;
import com.lorranex.common.model.UserInfo;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择账号界面上数据
 */
public class AccountViewModel extends BaseViewModel {
    //设置省市地址相关数据
    public MutableLiveData<List<City>> provinces;
    /**
     * cities and districts are filled together with provinces by AppHelper.loadCityData and are
     * handed to the options picker as its second and third columns.
     */
    public MutableLiveData<List<List<String>>> cities;
    public MutableLiveData<List<List<List<String>>>> districts;
    //价目列表
    public MutableLiveData<List<PriceList>> priceLists;
    //角色列表
    public MutableLiveData<List<Role>> roles;
    //当前开通账号手机号
    public MutableLiveData<String> phone;
    //当前开通账号昵称
    public MutableLiveData<String> nickname;
    //详细地址
    public MutableLiveData<String> detailAddress;
    //子账号数量
    public MutableLiveData<String> subAccountCount;
    //购买数量
    public int quantity = 1;

    //选择地址
    public MutableLiveData<Integer> provinceIndex;
    public MutableLiveData<Integer> cityIndex;
    public MutableLiveData<Integer> districtIndex;

    //选择的价目列表
    public MutableLiveData<Integer> priceListIndex;

    //选择的角色
    public MutableLiveData<Integer> roleIndex;

    //提交结果
    public MutableLiveData<Integer> submitResult;
    /**
     * Set only when the response has login status 4, just before -1 is posted.
     */
    public int defaultAmount;
    public String resultMessage;

    //子账号角色
    public List<String> subAccountRoleIds;

    public AccountViewModel() {
        super();
        //设置省市地址相关数据
        provinces = new MutableLiveData<>();
        cities = new MutableLiveData<>();
        districts = new MutableLiveData<>();
        //价目列表
        priceLists = new MutableLiveData<>();
        //角色列表
        roles = new MutableLiveData<>();
        //当前开通账号手机号
        phone = new MutableLiveData<>();
        //当前开通账号昵称
        nickname = new MutableLiveData<>();
        //详细地址
        detailAddress = new MutableLiveData<>();
        //子账号数量
        subAccountCount = new MutableLiveData<>();
        //-1 表示未选择
        provinceIndex = new MutableLiveData<>(-1);
        cityIndex = new MutableLiveData<>(-1);
        districtIndex = new MutableLiveData<>(-1);
        priceListIndex = new MutableLiveData<>(-1);
        roleIndex = new MutableLiveData<>(-1);
        submitResult = new MutableLiveData<>();
        subAccountRoleIds = new ArrayList<>();
    }

    /**
     * 加载城市信息
     */
    private void loadAddressData() {
        // Parsing runs on a separate thread so the address data does not hold up the main thread.
        new Thread(() -> parseAddressData()).start();
    }

    /**
     * 加载城市信息
     */
    private void parseAddressData() {
        AppHelper.loadCityData(provinces, cities, districts);
    }

    /**
     * 提交账号开通
     */
    public void submitAccount(boolean isMustFill, String format, int rechargeAmount) {
        // Checks run in order (phone, nickname, stored user, sub-account count, price list, role,
        // sub-account roles, address), and the first failure shows a toast and returns before any
        // request.
        String mobile = phone.getValue();
        if (!CommonUtils.isMobile(mobile)) {
            ToastUtils.showToast("手机号格式有误");
            return;
        }
        String einfo = nickname.getValue();
        if (TextUtils.isEmpty(einfo)) {
            ToastUtils.showToast("请输入用户昵称");
            return;
        }
        //用户信息
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo == null) {
            ToastUtils.showToast("用户信息丢失");
            return;
        }
        if (!userInfo.isVipOrChild() && (subAccountCount.getValue() == null || "".equals(subAccountCount.getValue()))) {
            ToastUtils.showToast("请输入下级账号数量");
            return;
        }
        // The count is converted even for VIP or child users, for whom the empty-text check above
        // is skipped.
        int value = CommonUtils.toInt(subAccountCount.getValue());
        //价目列表
        int priceList = priceListIndex.getValue();
        if (!userInfo.isVipOrChild() && priceList == -1) {
            ToastUtils.showToast("请选择价目列表");
            return;
        }
        //角色
        int role = roleIndex.getValue();
        if (role == -1) {
            ToastUtils.showToast("请选择角色");
            return;
        }
        if (!userInfo.isVipOrChild() && subAccountRoleIds.size() == 0) {
            ToastUtils.showToast("请选择下级账号角色");
            return;
        }
        String province = null;
        String city = null;
        String district = null;

        // Each level is resolved only when its parent is chosen, and the value field is sent
        // rather than the displayed text.
        if (provinceIndex.getValue() != -1) {
            //省份
            province = provinces.getValue().get(provinceIndex.getValue()).value;
            if (cityIndex.getValue() != -1) {
                city = provinces.getValue().get(provinceIndex.getValue()).childrens.get(cityIndex.getValue()).value;
                if (districtIndex.getValue() != -1) {
                    district = provinces.getValue().get(provinceIndex.getValue()).childrens.get(cityIndex.getValue()).childrens.get(districtIndex.getValue()).value;
                }
            }
        }

        // Address fields become required when the caller's flag is set or the session has no
        // company id, which is the condition the activity marks with asterisks.
        if (isMustFill || AppHelper.isBlankValue(manager.getCompanyId())) {
            if (TextUtils.isEmpty(province)) {
                ToastUtils.showToast("请选择所在地址");
                return;
            }
            String address = detailAddress.getValue();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showToast("请填写详细地址");
                return;
            }
        }
        // The user type sent is one level above the caller's below 2 and the caller's own from 2
        // up, so type 1 sends 2 and type 3 sends 3; VIP or child users send their own price
        // template and no sub-account role list.
        loading.setValue(true);
        //提交开通
        apiServerFactory.addCompanyUser(mobile, manager.getCompanyId(), "",
                nickname.getValue(), province, city, district, detailAddress.getValue(),
                userInfo.isVipOrChild() ? userInfo.getPriceTemplateOnlyId() : priceLists.getValue().get(priceList).onlyId,
                roles.getValue().get(role).onlyId,
                userInfo.isVipOrChild() ? null : JsonUtils.toJson(subAccountRoleIds),
                quantity, value,
                userInfo.getType() >= 2 ? userInfo.getType() : userInfo.getType() + 1, rechargeAmount, format, new IHttpResponseListener<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        loading.postValue(false);
                        if (data != null) {
                            int status = 0;
                            // Status 4 means insufficient points: the data string should hold the
                            // suggested recharge amount, and a non-numeric one gives 0, which
                            // stops the activity from offering a recharge.
                            if (data.getLoginStatus() == 4) {
                                status = -1;
                                try {
                                    defaultAmount = Integer.parseInt(data.getDataStr());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    defaultAmount = 0;
                                }
                                resultMessage = data.getMsg();
                            } else {
                                status = data.isSuccess() ? 1 : 0;
                                ToastUtils.showToast(data.getMsg());
                            }
                            // Posted only after defaultAmount and resultMessage are set, so the
                            // activity sees them when it handles -1.
                            submitResult.postValue(status);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failure posts no result, so the screen stays open with only the toast.
                        loading.postValue(false);
                        ToastUtils.showToast(error);
                    }
                });
    }

    /**
     * 加载数据
     */
    public void loadData() {
        //加载省市地址信息
        loadAddressData();
        //加载价目列表信息
        loadPriceList();
        //加载角色列表
        loadRoleList();
    }

    /**
     * 加载价目列表
     */
    public void loadPriceList() {
        // The loading flag covers only the price-list request; roles have their own progress bar
        // in the activity.
        loading.setValue(true);
        apiServerFactory.queryPriceTemplateListByUserId(UserInfoManager.getInstance().getUserId(), new IHttpResponseListener<ResponseData<List<PriceList>>>() {
            @Override
            public void onSuccess(ResponseData<List<PriceList>> data) {
                loading.setValue(false);
                if (data != null) {
                    // An unsuccessful response leaves priceLists unset, so the activity keeps the
                    // index at -1.
                    if (data.isSuccess()) {
                        //加载成功
                        priceLists.postValue(data.getData());
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                loading.setValue(false);
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * 加载角色列表
     */
    public void loadRoleList() {
        // No loading flag is set here because the activity shows its own progress bar for roles.
        apiServerFactory.querySysRoleList(UserInfoManager.getInstance().getUserId(), new IHttpResponseListener<ResponseData<List<Role>>>() {
            @Override
            public void onSuccess(ResponseData<List<Role>> data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        //加载成功
                        roles.postValue(data.getData());
                    } else {
                        ToastUtils.showToast(data.getMsg());
                        // Setting null makes onRoleListLoaded hide the progress bar and show the
                        // reload label.
                        roles.setValue(null);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showToast(error);
                // The same null signal is used for network failure, so the retry path is
                // identical.
                roles.setValue(null);
            }
        });
    }
}
