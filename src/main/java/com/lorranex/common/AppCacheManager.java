/*
 * Keeps one process-wide cache of the logged-in company's settings, restores it from MMKV storage
 * and hands parts of it to the LiveData observers. setCompanyAppBaseConfig runs at startup: it
 * loads the system config map, the saved user and the saved company, then calls initUserData when
 * a user is logged in. loginSuccess runs initUserData after a fresh login, and clean tears
 * everything down on logout. Most per-user data is stored in MMKV groups keyed by company id plus
 * user id, so getCompanyId decides which stored data gets read.
 */
package com.lorranex.common;

import android.annotation.SuppressLint;
import android.support.v4.app.threadpool.ThreadPoolManager;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorranex.App;
import com.lorranex.R;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.manager.CompanyInfoManager;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.AccountAttrs;
import com.lorranex.common.model.CompanyAppBaseConfig;
import com.lorranex.common.model.CompanyConfig;
import com.lorranex.common.model.CompanyInfo;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.ItemTemplate;
import com.lorranex.common.model.MainInfo;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.MenuData;
import com.lorranex.common.model.OfflineDataInfo;
import com.lorranex.common.model.UserInfo;
import com.lorranex.common.task.ScheduledBackgroundTask;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.listener.ICallBackListener;
import com.lorranex.utils.CrashHelper;
import com.lorranex.utils.Logger;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppCacheManager {

    /**
     * Base config set at startup; getCompanyId and getCompanyLogo fall back to it when neither
     * company info nor user info is present.
     */
    private CompanyAppBaseConfig companyAppBaseConfig;
    /**
     * Customer id held in memory and persisted under the current user's sys id; reset to null on
     * login and on clean, then lazily reloaded by getCustomerSysNo.
     */
    private String customerOnlyId;
    //系统配置
    private volatile ConcurrentHashMap<String, String> configs;

    /**
     * Copy-on-write, so readers can iterate while another thread replaces the contents through
     * setDownloadImages.
     */
    private final CopyOnWriteArrayList<String> downloadImages = new CopyOnWriteArrayList<>();

    public volatile List<ItemTemplate> productFormInit;//商品基本属性详情模板(温馨提醒)
    public volatile List<ItemTemplate> productCommonFormInit;//商品基本属性模板(常用属性)
    public volatile List<ItemTemplate> productSolutionFormInit;//商品基本属性模板（方案属性）

    private AppCacheManager() {
    }

    private static class AppCacheManagerFactory {
        @SuppressLint("StaticFieldLeak")
        private static final AppCacheManager instance = new AppCacheManager();
    }

    public static AppCacheManager getInstance() {
        return AppCacheManagerFactory.instance;
    }

    /**
     * Set true only as the last step of initUserData and false first in clean; AppStateManager
     * restarts the scheduled task only while this is true.
     */
    private volatile boolean init;

    public boolean isInit() {
        return init;
    }

    /**
     * Returns the live list itself, not a copy, so changes made by the caller change the cache.
     */
    public CopyOnWriteArrayList<String> getDownloadImages() {
        return downloadImages;
    }

    /**
     * Replaces the contents; null or an empty list leaves the cache empty.
     */
    public void setDownloadImages(List<String> downloadImages) {
        this.downloadImages.clear();
        if (downloadImages != null && downloadImages.size() > 0) {
            this.downloadImages.addAll(downloadImages);
        }
    }

    //是否正在下载数据
    private volatile boolean isDownloading;

    public boolean isDownloading() {
        return isDownloading;
    }

    /**
     * Also forced back to false by closeTask.
     */
    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    /**
     * Loads one user's cached state from MMKV storage, keyed by the current company id and user
     * id, and posts it to observers. Status is reset to normal first, so
     * AppStateManager.checkMemoryRecovery stops restarting the app. init is set only after the
     * scheduled task starts, so no other code sees a half-loaded cache.
     */
    public void initUserData() {
        AppStateManager.getInstance().resetNormal();
        String companyId = getCompanyId();
        String userId = UserInfoManager.getInstance().getUserId();
        CrashHelper.setUserInfo(userId, getCompanyName());
        PermissManager.getInstance().init(companyId, userId);//初始化权限
        // Account attributes are posted only when the stored string is non-empty; otherwise the
        // LiveData keeps whatever value it had.
        String configAttr = MmkvUtils.getStringInGroupWithDefault(companyId, userId, "configAttr", "");
        if (!TextUtils.isEmpty(configAttr)) {
            AccountAttrs accountAttrs = JsonUtils.parseJson(configAttr, AccountAttrs.class);
            LiveDataManager.getInstance().setAccountAttrs(accountAttrs);

        }
        MainInfo mainInfo = MmkvUtils.getParcelableInGroup(companyId, userId, "companyCarousel", MainInfo.class);
        LiveDataManager.getInstance().mainInfoLiveData.postValue(mainInfo);//发布数据

        String menusStr = MmkvUtils.getStringInGroup(companyId, userId, "menus");
        List<Menu> menus = JsonUtils.parseJson(menusStr, new TypeToken<List<Menu>>() {
        }.getType());
        LiveDataManager.getInstance().menusLiveData.postValue(menus);//发布数据

        // A stored menus_data string that fails to parse is deleted, so the next start does not
        // hit the same failure.
        try {//缓存数据解析失败时清除
            String menusDataStr = MmkvUtils.getStringInGroup(companyId, userId, "menus_data");
            List<MenuData> menu2DataMap = JsonUtils.parseJson(menusDataStr, new TypeToken<List<MenuData>>() {
            }.getType());
            AppCacheDataManager.getInstance().setMenu2DataMap(menu2DataMap);
        } catch (Exception e) {
            //发生了未知的异常
            MmkvUtils.removeInGroup(companyId, userId, "menus_data");
        }
        // The elapsed time and item counts are only logged; the offline data is passed on even
        // when it is null.
        long startTime = System.currentTimeMillis();
        OfflineDataInfo offlineDataInfo = YunJiaJuUtils.loadOfflineInfo(companyId, userId);
        DownLoadALLData allData = YunJiaJuUtils.loadOfflineData(companyId, userId, offlineDataInfo);
        Logger.log("================结束，耗时：" + (System.currentTimeMillis() - startTime));
        if (allData != null) {
            Logger.log("商品个数：" + (allData.productLists != null ? allData.productLists.size() : 0));
            Logger.log("商品组个数：" + (allData.commonListReads != null ? allData.commonListReads.size() : 0));
            Logger.log("方案个数：" + (allData.solutionListReads != null ? allData.solutionListReads.size() : 0));
            Logger.log("内容文档个数：" + (allData.documentReads != null ? allData.documentReads.size() : 0));
        }
        AppCacheDataManager.getInstance().updateOfflineData(companyId, userId, allData, offlineDataInfo);

        // The three product form templates are loaded here so that updateProductParmasTemple can
        // compare new lists against them.
        String productFormStr = MmkvUtils.getStringInGroup(companyId, userId, "product_params");
        productFormInit = JsonUtils.parseJson(productFormStr, new TypeToken<List<ItemTemplate>>() {
        }.getType());

        String productCommonFormStr = MmkvUtils.getStringInGroup(companyId, userId, "product_common_params");
        productCommonFormInit = JsonUtils.parseJson(productCommonFormStr, new TypeToken<List<ItemTemplate>>() {
        }.getType());

        String productSolutionFormStr = MmkvUtils.getStringInGroup(companyId, userId, "product_solution_params");
        productSolutionFormInit = JsonUtils.parseJson(productSolutionFormStr, new TypeToken<List<ItemTemplate>>() {
        }.getType());

        ScheduledBackgroundTask.getInstance().init();
        init = true;
    }

    //  ====================================SystemConfig====================================  //

    //根据key获取配置值
    public String getKeyValue(String keyName) {
        return configs.get(keyName);
    }

    /**
     * Rebuilds the map from the server list, dropping entries with a null name or value, because
     * ConcurrentHashMap rejects nulls. It then reposts the layout type and saves the map under
     * "keyValue", which setCompanyAppBaseConfig reads back on the next start.
     */
    public void updateConfig(List<CompanyConfig> companyConfigs) {
        configs.clear();
        if (companyConfigs != null && companyConfigs.size() > 0) {
            for (CompanyConfig config : companyConfigs) {
                String paramName = config.paramName;
                String paramValue = config.paramValue;
                if (paramName == null || paramValue == null) continue;
                configs.put(config.paramName, config.paramValue);
            }
        }
        initMainLayoutType();
        MmkvUtils.putAny("keyValue", JsonUtils.toJson(configs));
    }

    /**
     * Fallback order: logged-in company's onlyId, then the user's company id, then the base
     * config, then Constant.DEFAULT_COMPANY_ID. The result is never null unless a source field is
     * null.
     */
    public synchronized String getCompanyId() {
        CompanyInfo companyInfo = CompanyInfoManager.getInstance().getCompanyInfo();
        if (companyInfo != null) return companyInfo.onlyId;
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.getAppCompanyID();
        } else if (companyAppBaseConfig != null) {
            return companyAppBaseConfig.CompanyID;
        } else {
            return Constant.DEFAULT_COMPANY_ID;//默认公司ID
        }
    }

    /**
     * Same fallback order as getCompanyId, ending in an empty string instead of a default id.
     */
    public String getCompanyLogo() {
        CompanyInfo companyInfo = CompanyInfoManager.getInstance().getCompanyInfo();
        if (companyInfo != null) return companyInfo.logo;
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.getCompanyLogo();
        } else if (companyAppBaseConfig != null) {
            return companyAppBaseConfig.CompanyLogo;
        } else {
            return "";
        }
    }

    /**
     * No base-config step here: with neither company info nor user info set, it returns the
     * app_name string resource.
     */
    public String getCompanyName() {
        CompanyInfo companyInfo = CompanyInfoManager.getInstance().getCompanyInfo();
        if (companyInfo != null) return companyInfo.brandName;
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.getAppCompanyName();
        } else {
            return App.getContext().getString(R.string.app_name);
        }
    }

    /**
     * Each of the three lists is replaced and persisted only when it really changed. A change
     * means a non-empty new list that differs element-wise from a non-empty cached list (checked
     * with containsAll both ways), a non-empty list over an empty or null cache, or an empty or
     * null list over a non-empty cache. Example: cached [a,b] with new [b,a] writes nothing; new
     * [a] is written; new null clears the cache and saves the JSON of null.
     */
    public void updateProductParmasTemple(String companyId, String userId, List<ItemTemplate> params, List<ItemTemplate> commons, List<ItemTemplate> solutions) {//商品基本属性
        if (params != null && params.size() > 0 && ((productFormInit != null && productFormInit.size() > 0) && (!params.containsAll(productFormInit) || !productFormInit.containsAll(params)) || (productFormInit == null || productFormInit.size() == 0)) || ((params == null || params.size() == 0) && productFormInit != null && productFormInit.size() > 0)) {
            productFormInit = params;
            MmkvUtils.putAnyInGroup(companyId, userId, "product_params", JsonUtils.toJson(params));
        }
        if (commons != null && commons.size() > 0 && ((productCommonFormInit != null && productCommonFormInit.size() > 0) && (!commons.containsAll(productCommonFormInit) || !productCommonFormInit.containsAll(commons)) || (productCommonFormInit == null || productCommonFormInit.size() == 0)) || ((commons == null || commons.size() == 0) && productCommonFormInit != null && productCommonFormInit.size() > 0)) {
            productCommonFormInit = commons;
            MmkvUtils.putAnyInGroup(companyId, userId, "product_common_params", JsonUtils.toJson(commons));
        }
        if (solutions != null && solutions.size() > 0 && ((productSolutionFormInit != null && productSolutionFormInit.size() > 0) && (!solutions.containsAll(productSolutionFormInit) || !productSolutionFormInit.containsAll(solutions)) || (productSolutionFormInit == null || productSolutionFormInit.size() == 0)) || ((solutions == null || solutions.size() == 0) && productSolutionFormInit != null && productSolutionFormInit.size() > 0)) {
            productSolutionFormInit = solutions;
            MmkvUtils.putAnyInGroup(companyId, userId, "product_solution_params", JsonUtils.toJson(solutions));
        }
    }

    /**
     * The order matters: configs must exist before initMainLayoutType reads it. The listener fires
     * before the saved user and company are restored, and initUserData runs last because
     * getCompanyId depends on them.
     */
    public void setCompanyAppBaseConfig(CompanyAppBaseConfig companyAppBaseConfig, ICallBackListener listener) {
        this.companyAppBaseConfig = companyAppBaseConfig;
        String system_config = MmkvUtils.getString("keyValue");
        configs = JsonUtils.parseJson(system_config, new TypeToken<ConcurrentHashMap<String, String>>() {
        }.getType());
        // A missing or unparseable "keyValue" entry still leaves an empty map, so later lookups
        // return null instead of throwing.
        if (configs == null) configs = new ConcurrentHashMap<>();
        initMainLayoutType();
        if (listener != null) listener.call();
        UserInfo userInfo = MmkvUtils.getParcelable("userInfo", UserInfo.class);
        UserInfoManager.getInstance().setUserInfo(userInfo);
        String json = MmkvUtils.getString("loginCompany");
        CompanyInfo companyInfo = JsonUtils.parseJson(json, CompanyInfo.class);
        CompanyInfoManager.getInstance().setCompanyInfo(companyInfo);
        if (UserInfoManager.getInstance().isLogin()) {
            initUserData();
        }
    }

    /**
     * Posts the layout type only when the config holds a numeric string; for example "2" posts 2,
     * while a non-numeric value throws NumberFormatException, which is caught and only printed.
     */
    private void initMainLayoutType() {
        try {
            String keyValue = getKeyValue(Constant.CONFIG_MAINLAYOUTTYPE);
            if (TextUtils.isEmpty(keyValue)) return;
            int type = Integer.parseInt(keyValue);
            LiveDataManager.getInstance().mainMenuLayoutTypeLiveData.postValue(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null user is ignored. Otherwise the previous user's data, images and customer id are
     * dropped before the new user is saved and loaded.
     */
    public void loginSuccess(UserInfo userInfo) {
        if (userInfo != null) {
            AppCacheDataManager.getInstance().clean();
            downloadImages.clear();
            customerOnlyId = null;
            MmkvUtils.putAny("userInfo", userInfo);
            UserInfoManager.getInstance().setUserInfo(userInfo);
            initUserData();
        }
    }

    /**
     * Persisted under the current user's sys id, so each user keeps their own value; without a
     * user it is held in memory only.
     */
    public void setCustomerSysNo(String customerOnlyId) {
        this.customerOnlyId = customerOnlyId;
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null)
            MmkvUtils.putAny(userInfo.getSysUserOnlyId(), customerOnlyId);
    }

    /**
     * An empty in-memory value triggers a reload from storage for the current user, which may
     * still be empty.
     */
    public String getCustomerSysNo() {
        if (TextUtils.isEmpty(customerOnlyId)) {
            UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
            if (userInfo != null)
                customerOnlyId = MmkvUtils.getString(userInfo.getSysUserOnlyId());
        }
        return customerOnlyId;
    }

    public void removeUserCache() {
        MmkvUtils.remove("userInfo");
        UserInfoManager.getInstance().setUserInfo(null);
    }

    /**
     * Shuts down the shared thread pool, cancels all pending API calls and clears the download
     * flag.
     */
    public void closeTask() {
        ThreadPoolManager.getInstance().shutdown();
        ApiServerFactory.getInstance().closeAllCall();
        setDownloading(false);
    }

    /**
     * init is cleared first, so an activity start during teardown cannot restart the scheduled
     * task. Persisted config, company and user entries are removed, and in-memory templates and
     * configs are emptied.
     */
    public void clean() {
        init = false;
        ScheduledBackgroundTask.getInstance().close();
        closeTask();
        AppCacheDataManager.getInstance().clean();
        removeUserCache();
        MmkvUtils.remove("keyValue");
        MmkvUtils.remove("loginCompany");
        customerOnlyId = null;
        productFormInit = null;
        productCommonFormInit = null;
        productSolutionFormInit = null;
        if (configs != null) configs.clear();
    }

}
