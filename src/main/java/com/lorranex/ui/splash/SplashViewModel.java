/*
 * Does splash-screen startup work on a background thread. It reads the locally stored company
 * config, sets the general-version flag and the saved screen size in Constant, and hands the
 * config to the manager. It then requests permissions and the remote company config list. The
 * landscape image URL is published through imageUrl once the manager reports that the config is
 * set. After a successful remote update, the image is downloaded on another thread if it is not
 * already cached.
 */
package com.lorranex.ui.splash;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.App;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.Constant;
import com.lorranex.common.PermissManager;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.AccountPermiss;
import com.lorranex.common.model.CompanyAppBaseConfig;
import com.lorranex.common.model.CompanyConfig;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;

public class SplashViewModel extends BaseViewModel {
    /**
     * Set with postValue because the value is produced off the main thread.
     */
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    public void loadDeviceId() {
        // The outer thread only starts an inner thread that fetches the device id, so the caller
        // returns at once.
        new Thread(() -> {
            new Thread(() -> {
                YunJiaJuUtils.getDeviceId(App.getContext());
            }).start();
        }).start();
    }

    public void loadCompanyAppConfig(int type) {
        Thread thread = new Thread(() -> {
            YunJiaJuUtils.getDeviceId(App.getContext());
            CompanyAppBaseConfig companyAppConfig = YunJiaJuUtils.loadLocalConfig(App.getContext(), type);
            if (companyAppConfig != null) {
                Constant.isGeneralVersion = YunJiaJuUtils.isGeneral(companyAppConfig.CompanyID);
            } else {
                // Without a local config, the app is treated as the general version.
                Constant.isGeneralVersion = true;
            }
            // Both sizes fall back to 0 when nothing was saved under these MMKV keys.
            Constant.screenWidth =MmkvUtils.getInt("activity_width", 0);
            Constant.screenHeight =MmkvUtils.getInt("activity_height", 0);
            manager.setCompanyAppBaseConfig(companyAppConfig, ()-> imageUrl.postValue(manager.getKeyValue("LandscapeImg")));
            // Runs on the worker thread and does nothing unless a user is logged in.
            getSysPermissionList();
            apiServerFactory.getCompanyConfigList(new IHttpResponseListener<ResponseData<List<CompanyConfig>>>() {
                @Override
                public void onSuccess(ResponseData<List<CompanyConfig>> data) {
                    if(data!=null&&data.isSuccess()){
                        manager.updateConfig(data.getData());
                        String imageUrl = manager.getKeyValue("LandscapeImg");
                        if(!TextUtils.isEmpty(imageUrl)){
                            // The cache check is keyed by company id and URL. Only an uncached
                            // image starts a download, which runs on its own thread.
                            boolean isExist = CommonUtils.isFileCached(App.getContext(),AppCacheManager.getInstance().getCompanyId(), imageUrl);
                            if(!isExist){
                                Thread thread=new Thread(()-> YunJiaJuUtils.download(App.getContext(),AppCacheManager.getInstance().getCompanyId(), imageUrl));
                                thread.start();
                            }
                        }
                    }
                }
                @Override
                public void onFailure(String message) {

                }
            });
        });
        thread.start();
    }

    /**
     * 获得所有权限数据
     */

    public void getSysPermissionList() {
        // Permissions are fetched only for a logged-in user. A failed request or an empty payload
        // leaves PermissManager unchanged.
        if (UserInfoManager.getInstance().isLogin()) {
            apiServerFactory.getSysPermissionList(
                    new IHttpResponseListener<ResponseData<AccountPermiss>>() {
                        @Override
                        public void onSuccess(ResponseData<AccountPermiss> data) {
                            if (data != null && data.isSuccess() && data.getData() != null) {
                                PermissManager.getInstance().updatePermiss(data.getData().allPermission);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {

                        }
                    });
        }
    }
}
