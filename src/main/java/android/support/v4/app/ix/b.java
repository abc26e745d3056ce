/*
 * Holds session state: company config key-values, permission codes, product parameter templates,
 * and the data-ready and offline flags. It also resolves the current company id, logo and name
 * through a fixed fallback order. init restores saved key-values and user and company info from
 * LocalStore, then calls loadUserData if a user is logged in; onUserLogin clears caches before
 * doing the same. loadUserData reads each per-company, per-user group from LocalStore, passes
 * menus and offline data to other singletons and to the cache class a, calls start on the ji.f
 * singleton, and only then sets dataReady. logout reverses this: it stops services and clears
 * memory and the saved user, config and company keys.
 */
package android.support.v4.app.ix;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.mobile.auth.R;
import com.lorranex.App;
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
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CrashHelper;
import com.lorranex.utils.LocalStore;
import com.lorranex.utils.Logger;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 会话管理器类，用于管理用户会话、缓存配置和数据同步
 */
public class b {
    // 产品参数列表（volatile确保多线程可见性）
    public volatile List<ItemTemplate> productParams;
    // 产品通用参数列表
    public volatile List<ItemTemplate> productCommonParams;
    // 产品解决方案参数列表
    public volatile List<ItemTemplate> productSolutionParams;
    // 标识数据是否已准备完毕
    private volatile boolean dataReady;
    // 标识是否处于离线模式
    private volatile boolean offlineMode;
    // 存储键值对配置信息的ConcurrentHashMap
    private volatile ConcurrentHashMap<String, String> keyValues;
    
    // 权限码列表（使用CopyOnWriteArrayList保证线程安全）
    private final CopyOnWriteArrayList<String> permissionCodes = new CopyOnWriteArrayList<>();
    // 公司应用基础配置
    private CompanyAppBaseConfig baseConfig;
    // 按用户保存的值
    private String userScopedValue;

    /**
     * 单例持有者内部类，用于实现线程安全的单例模式
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final b instance = new b();
    }

    /**
     * 获取会话管理器的单例实例
     * 
     * @return 唯一实例
     */
    public static b getInstance() {
        // The first call loads the holder class, so the instance is built once; later calls return
        // the same object.
        return SingletonHolder.instance;
    }

    /**
     * 私有构造函数，防止外部实例化
     */
    private b() {
    }
    
    /**
     * 应用主布局类型配置
     * 从配置中获取MainLayoutType并更新到主数据管理器中
     */
    private void applyMainLayoutType() {
        // Any failure, for example a non-numeric MainLayoutType that makes parseInt throw
        // NumberFormatException, is printed and ignored, and update is then not called.
        try {
            String mainType = getConfigValue("MainLayoutType");
            if (!TextUtils.isEmpty(mainType)) {
                int mainLayoutType = Integer.parseInt(mainType);
                // A stored value of "2" is parsed to 2 and passed to update on the precision field
                // of the jf.c singleton.
                android.support.v4.app.jf.c.getInstance().precision.update(mainLayoutType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据键名获取配置值
     * 
     * @param key 配置项的键名
     * @return 配置项的值，如果不存在则返回null
     */
    public String getConfigValue(String key) {
        // keyValues stays null until init or setConfigs runs, so a lookup before then returns null
        // instead of throwing.
        if (null != keyValues) {
            return keyValues.get(key);
        }
        return null;
    }

    /**
     * 初始化会话管理器
     * 
     * @param config 公司应用基础配置
     * @param action 初始化完成后的回调动作
     */
    public void init(CompanyAppBaseConfig config, android.support.v4.app.jn.a action) {
        // Order matters here. The key-values must be loaded before applyMainLayoutType reads them,
        // and user and company info must be restored before isLoggedIn decides whether to call
        // loadUserData.
        this.baseConfig = config;
        
        // 从本地存储读取键值对配置
        String savedKeyValues = LocalStore.getString("keyValue");
        Type type = new android.support.v4.app.gv.a<ConcurrentHashMap<String, String>>() {
        }.getType();
        // If parsing yields null, an empty map is used, so keyValues is always non-null once init
        // returns.
        keyValues = android.support.v4.app.jj.b.fromJson(savedKeyValues, type);
        if (null == keyValues) {
            keyValues = new ConcurrentHashMap<>();
        }
        
        // 应用主布局类型配置
        applyMainLayoutType();

        // 执行初始化回调
        if (action != null) {
            // The callback runs after the config is applied but before the saved user and company
            // are restored.
            action.call();
        }

        // 恢复用户信息和公司信息
        android.support.v4.app.jf.f.getInstance().setUserInfo(LocalStore.getParcelable("userInfo", UserInfo.class));
        // A restored company info takes first place in getCompanyId, getCompanyLogo and
        // getCompanyName, so this line decides which company the session uses.
        android.support.v4.app.jf.a.getInstance().setCompanyInfo(android.support.v4.app.jj.b.fromJson(LocalStore.getString("loginCompany"), CompanyInfo.class));

        // 如果用户已登录，则加载用户数据
        if (android.support.v4.app.jf.f.getInstance().isLoggedIn()) {
            loadUserData();
        }
    }

    /**
     * 用户登录处理方法
     * 
     * @param userInfo 用户信息对象
     */
    public void onUserLogin(UserInfo userInfo) {
        // A null userInfo is ignored. Otherwise product caches and permission codes are dropped
        // before the new user is saved and loaded, so loadUserData starts without data from the
        // previous account.
        if (null != userInfo) {
            // 清除现有产品缓存数据
            a.getInstance().clearCache();
            // 清空权限码列表
            permissionCodes.clear();
            // 保存用户信息到本地存储
            LocalStore.putAny("userInfo", userInfo);
            // 设置当前用户信息
            android.support.v4.app.jf.f.getInstance().setUserInfo(userInfo);
            // 加载用户数据
            loadUserData();
        }
    }

    /**
     * 保存产品参数到缓存中
     * 
     * @param companyId 公司ID
     * @param userId 用户ID
     * @param productParams 产品参数列表
     * @param productCommonParams 产品通用参数列表
     * @param productSolutionParams 产品解决方案参数列表
     */
    public void saveProductParams(String companyId, String userId, List<ItemTemplate> productParams,
                                  List<ItemTemplate> productCommonParams, List<ItemTemplate> productSolutionParams) {
        // 保存产品参数（仅当新数据与现有数据不同时）
        if (productParams != null && productParams.size() > 0) {
            // The list is replaced and saved only when the current list is null or empty, or when
            // the two lists differ by mutual containsAll. Old [A,B] and new [B,A] count as equal
            // and nothing is written; old [A] and new [A,B] are written. Because containsAll
            // ignores counts, [A,A,B] and [A,B] also count as equal.
            if ((this.productParams != null && this.productParams.size() > 0 &&
                    (!productParams.containsAll(this.productParams) || !this.productParams.containsAll(productParams))) ||
                    this.productParams == null || this.productParams.size() == 0) {
                this.productParams = productParams;
                LocalStore.putAnyInGroup(companyId, userId, "product_params", (Object) android.support.v4.app.jj.b.toJson(productParams));
            }
        } else if ((productParams == null || productParams.size() == 0) && this.productParams != null && this.productParams.size() > 0) {
            this.productParams = productParams;
            LocalStore.putAnyInGroup(companyId, userId, "product_params", (Object) android.support.v4.app.jj.b.toJson(productParams));
        }

        // 保存产品通用参数（仅当新数据与现有数据不同时）
        if (productCommonParams != null && productCommonParams.size() > 0) {
            // Same compare-then-save rule as productParams, under the product_common_params key.
            if ((this.productCommonParams != null && this.productCommonParams.size() > 0 &&
                    (!productCommonParams.containsAll(this.productCommonParams) || !this.productCommonParams.containsAll(productCommonParams))) ||
                    this.productCommonParams == null || this.productCommonParams.size() == 0) {
                this.productCommonParams = productCommonParams;
                LocalStore.putAnyInGroup(companyId, userId, "product_common_params", (Object) android.support.v4.app.jj.b.toJson(productCommonParams));
            }
        } else if ((productCommonParams == null || productCommonParams.size() == 0) && this.productCommonParams != null && this.productCommonParams.size() > 0) {
            this.productCommonParams = productCommonParams;
            LocalStore.putAnyInGroup(companyId, userId, "product_common_params", (Object) android.support.v4.app.jj.b.toJson(productCommonParams));
        }

        // 保存产品解决方案参数（仅当新数据与现有数据不同时）
        if (productSolutionParams != null && productSolutionParams.size() > 0) {
            // Same compare-then-save rule as productParams, under the product_solution_params key.
            if ((this.productSolutionParams != null && this.productSolutionParams.size() > 0 &&
                    (!productSolutionParams.containsAll(this.productSolutionParams) || !this.productSolutionParams.containsAll(productSolutionParams))) ||
                    this.productSolutionParams == null || this.productSolutionParams.size() == 0) {
                this.productSolutionParams = productSolutionParams;
                LocalStore.putAnyInGroup(companyId, userId, "product_solution_params", (Object) android.support.v4.app.jj.b.toJson(productSolutionParams));
            }
        } else if ((productSolutionParams == null || productSolutionParams.size() == 0) && this.productSolutionParams != null && this.productSolutionParams.size() > 0) {
            this.productSolutionParams = productSolutionParams;
            LocalStore.putAnyInGroup(companyId, userId, "product_solution_params", (Object) android.support.v4.app.jj.b.toJson(productSolutionParams));
        }
    }

    /**
     * 设置权限码列表
     * 
     * @param codeList 权限码列表
     */
    public void setPermissionCodes(List<String> codeList) {
        // Clearing first means a null or empty list leaves no codes. The same list object is
        // reused, so lists already returned by getPermissionCodes see the new contents.
        permissionCodes.clear();
        if (null != codeList && codeList.size() > 0) {
            permissionCodes.addAll(codeList);
        }
    }

    /**
     * 设置离线模式状态
     * 
     * @param offlineMode 是否开启离线模式
     */
    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    /**
     * 设置用户范围值，并按用户存储
     * 
     * @param scopedValue 用户范围值
     */
    public void setUserScopedValue(String scopedValue) {
        // The value is saved under the current user's sysUserOnlyId as the key; with no current
        // user it is kept only in memory.
        this.userScopedValue = scopedValue;
        UserInfo userInfo = android.support.v4.app.jf.f.getInstance().getUserInfo();
        if (null != userInfo) {
            LocalStore.putAny(userInfo.getSysUserOnlyId(), (Object) scopedValue);
        }
    }

    /**
     * 设置公司配置信息
     * 
     * @param list 公司配置列表
     */
    public void setConfigs(List<CompanyConfig> list) {
        // 清空现有配置并重新加载
        if (null != keyValues) {
            // The existing map is cleared in place rather than replaced, so entries restored by
            // init are dropped too.
            keyValues.clear();
        } else {
            keyValues = new ConcurrentHashMap<>();
        }
        
        // 遍历配置列表并存储到keyValues中
        if (list != null && list.size() > 0) {
            for (CompanyConfig config : list) {
                String name = config.paramName;
                String value = config.paramValue;
                // Entries with a null name or value are skipped, since ConcurrentHashMap rejects
                // nulls.
                if (null != name && null != value) {
                    keyValues.put(config.paramName, config.paramValue);
                }
            }
        }

        // 应用主布局类型配置
        applyMainLayoutType();
        // 将配置保存到本地存储
        String configStr = android.support.v4.app.jj.b.toJson(keyValues);
        // Saved under keyValue, the same key init reads back on the next start.
        LocalStore.putAny("keyValue", (Object) configStr);
    }

    /**
     * 检查数据是否已准备完毕
     * 
     * @return 数据是否已准备完毕
     */
    public boolean isDataReady() {
        return dataReady;
    }

    /**
     * 获取权限码列表
     * 
     * @return 权限码列表
     */
    public CopyOnWriteArrayList<String> getPermissionCodes() {
        // Returns the live list, not a copy; CopyOnWriteArrayList lets callers iterate it safely
        // while setPermissionCodes replaces its contents.
        return permissionCodes;
    }

    /**
     * 检查是否处于离线模式
     * 
     * @return 是否处于离线模式
     */
    public boolean isOfflineMode() {
        return offlineMode;
    }

    /**
     * 加载用户数据的方法
     * 加载用户相关的各种数据，包括公司信息、权限、菜单等
     */
    public void loadUserData() {
        // The restart guard in c is closed before anything else loads, so from here on a resumed
        // activity no longer triggers an app restart.
        c lifecycleHandler = c.getInstance();
        // 标记数据已加载，之后不再按内存回收重启应用
        lifecycleHandler.closeRestartGuard();
        
        // 获取公司ID和用户ID
        String companyId = getCompanyId();
        // Both ids are read once at the start, and every LocalStore group below is keyed by this
        // company and user pair.
        String userId = android.support.v4.app.jf.f.getInstance().getSysUserOnlyId();
        
        // 记录当前用户标识与公司名称
        CrashHelper.setUserInfo(userId, getCompanyName());
        
        // 加载权限数据
        g.getInstance().load(companyId, userId);
        
        // 读取配置属性
        String attr = LocalStore.getStringInGroupWithDefault(companyId, userId, "configAttr", "");
        // An empty or missing stored string is skipped, leaving the account attrs already set on
        // the jf.c singleton unchanged.
        if (!TextUtils.isEmpty(attr)) {
            android.support.v4.app.jf.c.getInstance().setAccountAttrs(android.support.v4.app.jj.b.fromJson(attr, AccountAttrs.class));
        }
        
        // 读取主页轮播信息
        MainInfo mainInfo = LocalStore.getParcelableInGroup(companyId, userId, "companyCarousel", MainInfo.class);
        // The carousel info is passed to update even when storage returns none.
        android.support.v4.app.jf.c.getInstance().mainInfo.update(mainInfo);
        
        // 读取菜单数据
        String menusJson = LocalStore.getStringInGroup(companyId, userId, "menus");
        List<Menu> menuList = android.support.v4.app.jj.b.fromJson(menusJson, new android.support.v4.app.gv.a<List<Menu>>() {
        }.getType());
        android.support.v4.app.jf.c.getInstance().menus.update(menuList);
        
        // 读取菜单商品数据
        try {
            // If reading, parsing or caching the menu data throws, the stored menus_data entry is
            // removed so the next load skips it. The exception is not logged.
            String menuDatasJson = LocalStore.getStringInGroup(companyId, userId, "menus_data");
            List<MenuData> dataList = android.support.v4.app.jj.b.fromJson(menuDatasJson, new android.support.v4.app.gv.a<List<MenuData>>() {
            }.getType());
            a.getInstance().cacheMenuData(dataList);
        } catch (Exception e) {
            // 如果读取失败，删除已存数据
            LocalStore.removeInGroup(companyId, userId, "menus_data");
        }

        // 读取离线数据信息
        long start = System.currentTimeMillis();
        // The timer covers only reading the offline info and the offline data.
        OfflineDataInfo info = AppHelper.readOfflineInfo(companyId, userId);
        // 读取离线数据
        DownLoadALLData downLoadAll = AppHelper.readOfflineData(companyId, userId, info);
        Logger.log("================结束，耗时：" + (System.currentTimeMillis() - start));

        // 记录读取到的商品数量信息
        if (null != downLoadAll) {
            // A null list is counted as 0, so the log still prints a line for each type.
            int productSize = downLoadAll.productLists != null ? downLoadAll.productLists.size() : 0;
            Logger.log("商品个数：" + productSize);
            int commonSize = downLoadAll.commonListReads != null ? downLoadAll.commonListReads.size() : 0;
            Logger.log("商品组个数：" + commonSize);
            int solutionSize = downLoadAll.solutionListReads != null ? downLoadAll.solutionListReads.size() : 0;
            Logger.log("方案个数：" + solutionSize);
            int documentSize = downLoadAll.documentReads != null ? downLoadAll.documentReads.size() : 0;
            Logger.log("内容文档个数：" + documentSize);
        }
        // 应用下载的数据到产品缓存中
        a.getInstance().applyDownloadedData(companyId, userId, downLoadAll, info);
        
        // 读取产品参数数据
        String productParamsJson = LocalStore.getStringInGroup(companyId, userId, "product_params");
        // These templates are assigned straight from storage, without the comparison done in
        // saveProductParams.
        productParams = android.support.v4.app.jj.b.fromJson(productParamsJson, new android.support.v4.app.gv.a<List<ItemTemplate>>() {
        }.getType());
        
        // 读取产品通用参数数据
        String productCommonParamsJson = LocalStore.getStringInGroup(companyId, userId, "product_common_params");
        productCommonParams = android.support.v4.app.jj.b.fromJson(productCommonParamsJson, new android.support.v4.app.gv.a<List<ItemTemplate>>() {
        }.getType());
        
        // 读取产品解决方案参数数据
        String productSolutionParamsJson = LocalStore.getStringInGroup(companyId, userId, "product_solution_params");
        productSolutionParams = android.support.v4.app.jj.b.fromJson(productSolutionParamsJson, new android.support.v4.app.gv.a<List<ItemTemplate>>() {
        }.getType());

        // 启动后台同步管理器
        android.support.v4.app.ji.f.getInstance().start();
        // 标记数据已准备完毕
        dataReady = true;
    }


    /**
     * 获取公司ID
     * 优先级：登录公司信息 > 用户信息 > baseConfig中的配置 > 默认值
     * 
     * @return 公司ID
     */
    public synchronized String getCompanyId() {
        // This getter is synchronized, unlike the logo and name getters. The fallback order is
        // login company, then user, then baseConfig, then a fixed constant id, which is used for
        // example before init when no user is saved.
        CompanyInfo companyInfo = android.support.v4.app.jf.a.getInstance().getCompanyInfo();
        if (null != companyInfo) {
            return companyInfo.onlyId;
        } else {
            UserInfo userInfo = android.support.v4.app.jf.f.getInstance().getUserInfo();
            if (null != userInfo) {
                return userInfo.getAppCompanyID();
            } else if (baseConfig != null) {
                return baseConfig.CompanyID;
            } else {
                return "88888888-8888-8888-8888-8888888888888";
            }
        }
    }

    /**
     * 获取公司Logo URL
     * 优先级：登录公司信息 > 用户信息 > baseConfig中的配置 > 空字符串
     * 
     * @return 公司Logo URL
     */
    public String getCompanyLogo() {
        // Same fallback order as getCompanyId, but it ends at an empty string instead of a
        // constant id.
        CompanyInfo companyInfo = android.support.v4.app.jf.a.getInstance().getCompanyInfo();
        if (null != companyInfo) {
            return companyInfo.logo;
        } else {
            UserInfo userInfo = android.support.v4.app.jf.f.getInstance().getUserInfo();
            if (null != userInfo) {
                return userInfo.getCompanyLogo();
            } else if (baseConfig != null) {
                return baseConfig.CompanyLogo;
            } else {
                return "";
            }
        }
    }

    /**
     * 获取公司名称
     * 优先级：登录公司信息 > 用户信息 > 默认值（应用名称）
     * 
     * @return 公司名称
     */
    public String getCompanyName() {
        // There is no baseConfig step here: without company or user info, the app_name string
        // resource is returned.
        CompanyInfo companyInfo = android.support.v4.app.jf.a.getInstance().getCompanyInfo();
        if (null != companyInfo) {
            return companyInfo.brandName;
        } else {
            UserInfo userInfo = android.support.v4.app.jf.f.getInstance().getUserInfo();
            if (null != userInfo) {
                return userInfo.getAppCompanyName();
            } else {
                return App.getInstance().getString(R.string.app_name);
            }
        }
    }

    /**
     * 获取用户范围值
     * 如果userScopedValue为空，则从本地存储中获取
     * 
     * @return 用户范围值
     */
    public String getUserScopedValue() {
        // Loaded lazily. A null or empty cached value triggers a read from LocalStore keyed by the
        // user's sysUserOnlyId, so a stored empty value is read again on every call. With no user,
        // the value stays as it is.
        if (TextUtils.isEmpty(userScopedValue)) {
            UserInfo userInfo = android.support.v4.app.jf.f.getInstance().getUserInfo();
            if (null != userInfo) {
                userScopedValue = LocalStore.getString(userInfo.getSysUserOnlyId());
            }
        }
        return userScopedValue;
    }

    /**
     * 清除用户相关数据
     * 从本地存储中移除用户信息并清除当前用户信息
     */
    public void clearUser() {
        // 清除本地存储的用户信息
        LocalStore.remove("userInfo");
        // 清除当前用户信息
        android.support.v4.app.jf.f.getInstance().setUserInfo((UserInfo) null);
    }

    /**
     * 停止相关服务
     * 关闭线程池、清除API请求并重置离线模式
     */
    public void stopServices() {
        // 关闭线程池管理器
        android.support.v4.app.jh.a.getInstance().shutdown();
        // 重置API管理器中的请求
        android.support.v4.app.ja.a.getInstance().resetRequests();
        // 关闭离线模式
        setOfflineMode(false);
    }

    /**
     * 用户登出处理方法
     * 停止所有服务，清除所有本地数据，重置会话状态
     */
    public void logout() {
        // 标记数据未准备完毕
        dataReady = false;
        // 停止后台同步管理器
        android.support.v4.app.ji.f.getInstance().stop();
        // 停止所有相关服务
        stopServices();
        // 清除产品相关数据和用户信息
        a.getInstance().clearCache();
        // Removes the saved and current user, so a later init finds nobody logged in and skips
        // loadUserData.
        clearUser();
        // 清除本地存储的配置信息
        LocalStore.remove("keyValue");
        LocalStore.remove("loginCompany");
        // 重置用户范围值
        this.userScopedValue = null;
        // 清空产品参数相关数据
        this.productParams = null;
        // The parameter templates become null in memory; their saved copies in the per-user groups
        // are not removed here.
        this.productCommonParams = null;
        this.productSolutionParams = null;
        // 清空键值对配置
        if (null != keyValues) {
            // keyValues is cleared in place, not set to null, so getConfigValue returns null for
            // every key until setConfigs or init fills it again.
            keyValues.clear();
        }
    }
}
