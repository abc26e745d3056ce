/*
 * Runs a single shared manager that, while a user is logged in, polls the server on three
 * fixed-delay schedules and copies changes into MMKV key groups, ProductDataCache, UserSession and
 * the values MainDataManager posts to observers. start() builds a three-thread scheduler and a
 * small worker pool. The 15-second checkDataChange job asks the server which data sets changed and
 * queues an async updater on the worker pool for each one. The navigation and permission jobs do
 * their network calls directly on scheduler threads. Each flagged updater sets a volatile busy
 * flag before queuing and clears it in its finally block, and stop() shuts both executors down and
 * resets every flag.
 */
package android.support.v4.app.task2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorranex.common.model.AccountAttrs;
import com.lorranex.common.model.AccountDetail;
import com.lorranex.common.model.CompanyConfig;
import com.lorranex.common.model.CompanyPoints;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.MainInfo;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.MenuData;
import com.lorranex.common.model.MenuModel;
import com.lorranex.common.model.OfflineDataInfo;
import com.lorranex.common.model.ProductTag;
import com.lorranex.common.model.ResponseData;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.LandscapeConfigLoader;
import com.lorranex.utils.Logger;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;
import android.support.v4.app.helper.ProductDataCache;
import android.support.v4.app.helper.SessionManager;
import android.support.v4.app.net.ApiManager;
import android.support.v4.app.json.JsonUtils;
import android.support.v4.app.manager.MainDataManager;
import android.support.v4.app.manager.UserSession;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 后台定时数据同步管理器（单例模式）
 *
 * 管理多个定时任务的调度与生命周期，包括：
 * <ul>
 *   <li>数据变更检查（{@link #CHECK_INTERVAL} 秒间隔）</li>
 *   <li>导航信息刷新（{@link #NAVIGATION_INTERVAL} 秒间隔）</li>
 *   <li>权限信息刷新（{@link #PERMISSION_INTERVAL} 秒间隔）</li>
 * </ul>
 * 数据变更检查轮询服务端的变更状态，若发现变更则触发对应的异步更新任务。
 */
public class BackgroundSyncManager {

    // ==================== 调度间隔配置（秒） ====================
    private static final long CHECK_INTERVAL = 15L;     // 数据变更检查间隔
    private static final long NAVIGATION_INTERVAL = 30L; // 导航信息刷新间隔
    private static final long PERMISSION_INTERVAL = 30L; // 权限信息刷新间隔

    // ==================== 调度器 ====================
    private ScheduledExecutorService scheduler;
    /**
     * Recreated by each start() and set to null by stop(); the async updaters call execute() on
     * it, so they run only from checkDataChange while the manager is started.
     */
    private ThreadPoolExecutor executor;

    // ==================== 运行状态标志 ====================
    private volatile boolean running;

    // ==================== 缓存 ====================
    private String cachedConfigAttrs; // 上次缓存的 cAttributes，避免重复解析

    // ==================== 并发互斥标志（防止同一任务的多个实例并发执行） ====================
    private volatile boolean carouselUpdating;
    private volatile boolean offlineDataUpdating;
    private volatile boolean menusUpdating;
    private volatile boolean menuDataUpdating;

    // ==================== 单例持有者 ====================
    private static class InstanceHolder {
        /**
         * Created on the first getInstance() call through the holder-class idiom, whose thread
         * safety comes from JVM class initialization without any locking.
         */
        @SuppressLint("StaticFieldLeak")
        private static final BackgroundSyncManager instance = new BackgroundSyncManager();
    }

    /**
     * Does no setup; no executor exists and nothing is scheduled until start() is called.
     */
    private BackgroundSyncManager() {
    }

    /** 获取单例实例 */
    public static BackgroundSyncManager getInstance() {
        return InstanceHolder.instance;
    }

    // ================================================================
    // 生命周期管理
    // ================================================================

    /**
     * 启动所有后台定时任务（线程安全，避免重复启动）
     * <ol>
     *   <li>关闭已有的调度器和线程池</li>
     *   <li>创建新的 ScheduledExecutorService（3线程）和 ThreadPoolExecutor</li>
     *   <li>调度关键任务：数据变更检查、导航刷新、权限刷新</li>
     * </ol>
     */
    public synchronized void start() {
        // running is cleared only by stop(), so repeated start() calls while running do nothing
        // until stop() has run.
        if (running) {
            return;
        }
        running = true;
        Logger.log("定时任务：init");
        try {
            // stop() sets both fields to null, so this only shuts down executors that are still
            // referenced and not yet shut down.
            if (scheduler != null && !scheduler.isShutdown()) {
                scheduler.shutdownNow();
            }
            if (executor != null && !executor.isShutdown()) {
                executor.shutdownNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Three threads let the three periodic jobs run without waiting on each other.
        scheduler = Executors.newScheduledThreadPool(3);
        // Core size 1, max 3, three-minute idle keep-alive; because the LinkedBlockingQueue is
        // unbounded, extra jobs wait behind the single core thread instead of starting new
        // threads, so queued updates run one after another.
        executor = new ThreadPoolExecutor(1, 3, 3, TimeUnit.MINUTES,
                new LinkedBlockingQueue<>());

        // 调度核心定时任务
        scheduleDataChangeCheck();
        // Each job first runs one second after start() and then repeats with a fixed delay counted
        // from the end of the previous run, so a slow network call pushes the next run back
        // instead of overlapping it.
        scheduleNavigationRefresh();
        schedulePermissionRefresh();
    }

    /**
     * 停止所有后台定时任务并释放资源
     * <p>按顺序执行：
     * <ol>
     *   <li>重置离线数据更新标志</li>
     *   <li>关闭定时调度器</li>
     *   <li>关闭线程池</li>
     *   <li>重置所有异步任务的并发互斥标志</li>
     * </ol>
     */
    public void stop() {
        Logger.log("定时任务：shutdownNow");
        // Resets the offline-update indicator that updateOfflineData and updateOfflineDataAsync
        // set to true, so it reads false once syncing stops.
        MainDataManager.getInstance().pendingFlag.postValue(false);

        if (scheduler != null && !scheduler.isShutdown()) {
            // shutdownNow() cancels the periodic jobs and interrupts any run in progress; clearing
            // the field lets the next start() build a fresh scheduler.
            scheduler.shutdownNow();
            scheduler = null;
        }

        if (executor != null && !executor.isShutdown()) {
            // Queued update jobs are dropped and running ones interrupted.
            executor.shutdownNow();
            executor = null;
        }

        // Dropped queued jobs never reach the finally blocks that would clear these flags, so
        // without this reset the next start() would skip those updates indefinitely.
        carouselUpdating = false;
        offlineDataUpdating = false;
        menusUpdating = false;
        menuDataUpdating = false;
        // Cleared last, after both executors are gone, so a later start() passes its guard.
        running = false;
    }

    // ================================================================
    // 数据变更检测核心逻辑
    // ================================================================

    /**
     * 数据变更检查：定时轮询 API 检测各项数据是否有更新，有则触发对应更新任务
     */
    private void checkDataChange() {
        try {
            Logger.log("定时任务：CheckDataChangeTask");
            // The job keeps firing while logged out but returns before any network call.
            if (!UserSession.getInstance().isLoggedIn()) {
                return;
            }

            String companyId = SessionManager.getInstance().getCompanyId();
            String userOnlyId = UserSession.getInstance().getSysUserOnlyId();
            OfflineDataInfo offlineDataInfo = ProductDataCache.getInstance().getOfflineInfo();

            // The four change markers are sent only when the stored app_version equals 3094;
            // otherwise all four stay null. updateOfflineData writes 3094 once a sync reaches its
            // end, so later checks send the markers.
            int appVersion = MmkvUtils.getIntInGroup(companyId, userOnlyId, "app_version", -1);
            String productDate = null;
            String menusTime = null;
            String menuAttr = null;
            String carouselTime = null;
            if (appVersion == 3094) {
                // A missing offline-info cache sends an empty string instead of null for the
                // product date.
                productDate = (offlineDataInfo == null ? "" : offlineDataInfo.productLastReplicationDateStr);
                menusTime = MmkvUtils.getStringInGroupWithDefault(companyId, userOnlyId, "menus_time", "");
                menuAttr = UserSession.getInstance().getMenuItems();
                carouselTime = MmkvUtils.getStringInGroup(companyId, userOnlyId, "carousel_time");
            }

            MenuModel menuModel = ApiManager.getInstance().getMenuModel(
                    productDate,
                    menusTime,
                    menuAttr,
                    carouselTime
            );
            // A null model ends this tick without touching any state; the next check runs after
            // the fixed delay.
            if (menuModel == null) {
                return;
            }

            // A disabled account stops every update for this tick. A toast needs a Looper thread,
            // so the message is posted to the main looper instead of being shown from this
            // scheduler thread.
            if (!menuModel.accountIsEnable()) {
                String message = menuModel.commonStatusStr;
                new Handler(Looper.getMainLooper())
                        .post(() -> showMessageAndReset(message));
                return;
            }
            if (menuModel.isUpdateCarousel) {
                updateCarouselAsync(companyId, userOnlyId);
            }

            // Menu data is refreshed when either flag is set, site menus only for updateMenu() and
            // offline data only for isAllEdit. Example: updateMenu() false and isAllEdit true
            // queues updateMenuData and updateOfflineData but not updateSiteMenus.
            if (menuModel.updateMenu() || menuModel.isAllEdit) {
                updateMenuDataAsync(companyId, userOnlyId);
                if (menuModel.updateMenu()) {
                    // menusItems is handed on so updateSiteMenus can store it as the session's
                    // menu items after a successful fetch.
                    updateSiteMenusAsync(companyId, userOnlyId, menuModel.menusItems);
                }
                if (menuModel.isAllEdit) {
                    updateOfflineDataAsync(companyId, userOnlyId, offlineDataInfo);
                }
            }

            if (menuModel.isUpdateMainLayoutType) {
                updateCompanyConfigAsync();
            }
            // Written on every check that gets past the guards above, not only on change;
            // refreshAppPermissions writes the same list, so whichever runs last wins.
            UserSession.getInstance().setPermissionList(menuModel.appPermissionList);

            // postValue hands the value from this background thread to the main thread.
            MainDataManager.getInstance().enabledFlag.postValue(menuModel.hasMessage);

        } catch (Exception e) {
            // Exceptions are printed and swallowed; an exception escaping a scheduleWithFixedDelay
            // task would cancel all its later runs.
            e.printStackTrace();
        }
    }

    /**
     * 显示账户禁用提示消息
     *
     * @param message 禁用原因描述
     */
    private static void showMessageAndReset(String message) {
        // Runs on the main thread through the Handler post in checkDataChange.
        ToastUtils.showToast(message);
        AppHelper.postMainTask();

    }

    // ================================================================
    // 各数据更新任务（均使用并发互斥标志防止重复执行）
    // ================================================================

    /** 异步更新公司轮播信息（互斥：carouselUpdating 标志） */
    private void updateCarouselAsync(String companyId, String userOnlyId) {
        // Only checkDataChange calls this, and a fixed-delay task never overlaps itself, so the
        // check-then-set on the flag is not raced.
        if (carouselUpdating) {
            Logger.log("后台任务：更新MainInfo:getCompanyCarousel 还未执行完成");
            return;
        }
        // Set before queuing and cleared only by updateCarousel's finally block or stop(), so a
        // job still waiting in the queue also blocks duplicates.
        carouselUpdating = true;
        executor.execute(() -> updateCarousel(companyId, userOnlyId));
    }

    /** 异步更新离线数据（互斥：offlineDataUpdating 标志），执行期间设置 pendingFlag */
    private void updateOfflineDataAsync(String companyId, String userOnlyId, OfflineDataInfo model) {
        // Unlike the other guards, a skipped request still posts pendingFlag as true, keeping the
        // in-progress indicator on while the earlier job runs.
        if (offlineDataUpdating) {
            Logger.log("后台任务：更新离线数据dataDownLoadALLData 还未执行完成");
            MainDataManager.getInstance().pendingFlag.postValue(true);
            return;
        }
        offlineDataUpdating = true;
        executor.execute(() -> updateOfflineData(companyId, userOnlyId, model));
    }

    /** 异步更新站点菜单（互斥：menusUpdating 标志） */
    private void updateSiteMenusAsync(String companyId, String userOnlyId, String menuAttr) {
        if (menusUpdating) {
            Logger.log("后台任务：更新挂载数据getAllMenuData 还未执行完成");
            return;
        }
        menusUpdating = true;
        executor.execute(() -> updateSiteMenus(companyId, userOnlyId, menuAttr));
    }

    /** 异步更新挂载数据（互斥：menuDataUpdating 标志） */
    private void updateMenuDataAsync(String companyId, String userOnlyId) {
        if (menuDataUpdating) {
            Logger.log("后台任务：更新挂载数据getAllMenuData 还未执行完成");
            return;
        }
        menuDataUpdating = true;
        executor.execute(() -> updateMenuData(companyId, userOnlyId));
    }

    /** 更新公司配置信息（线程池一次性执行，无互斥标志） */
    private void updateCompanyConfigAsync() {
        // The static updateCompanyConfig needs no company or user ids, so a method reference is
        // enough.
        executor.execute(BackgroundSyncManager::updateCompanyConfig);
    }

    /**
     * 后台同步离线数据，与本地已缓存数据合并后保存并填充到缓存类
     */
    private void updateOfflineData(String companyId, String userOnlyId, OfflineDataInfo model) {
        try {
            Logger.log("后台任务：更新离线数据dataDownLoadALLData");
            // 标记离线数据更新中
            MainDataManager.getInstance().pendingFlag.postValue(true);
            // Read again here because the job may start well after the check that queued it.
            int appVersion = MmkvUtils.getIntInGroup(companyId, userOnlyId, "app_version", -1);
            OfflineDataInfo offlineModel = null;
            // 版本不一致时不传离线数据
            if (appVersion == 3094) {
                // model is the snapshot checkDataChange read before queuing; with any other stored
                // version, null is sent.
                offlineModel = model;
            }

            ApiManager apiService = ApiManager.getInstance();
            ResponseData<DownLoadALLData> response = apiService.syncAllData(offlineModel, !TextUtils.isEmpty(userOnlyId));
            // Early returns here and below still run the finally block, which clears both flags,
            // but they skip the app_version write at the end.
            if (response == null || !response.isSuccess()) {
                return;
            }
            // Checked after the slow network call and again before saving, so a stop condition
            // reported meanwhile prevents any local write.
            if (CommonUtils.shouldStopSync()) {
                return;
            }
            DownLoadALLData model1 = response.getData();
            if (model1 != null) {
                // 清除本地离线数据缓存
                if (response.isDeleteData()) {
                    // When the server asks for deletion, local offline data is cleared and the
                    // server payload is saved on its own, with no merge.
                    AppHelper.clearOfflineCache(companyId, userOnlyId);

                } else {
                    // 读取本地离线数据
                    DownLoadALLData localData = AppHelper.readOfflineData(companyId, userOnlyId, model);
                    // With no local copy, the server payload is saved alone; otherwise the server
                    // data is applied to the local copy, and that merged copy is what gets saved.
                    if (localData != null) {
                        localData.updateData(model1);
                        model1 = localData;
                    }
                }

                if (CommonUtils.shouldStopSync()) {
                    return;
                }
                // 保存离线数据到本地
                Logger.log("商品个数：" + model1.productLists.size());
                Logger.log("商品组个数：" + model1.commonListReads.size());
                Logger.log("方案个数：" + model1.solutionListReads.size());
                Logger.log("内容文档个数：" + model1.documentReads.size());
                // Only the duration of the save itself is measured and logged, in milliseconds.
                long st = System.currentTimeMillis();
                // The info returned by the save is passed with the merged data to
                // ProductDataCache.
                OfflineDataInfo offlineDataInfo = AppHelper.saveOfflineData(companyId, userOnlyId, model1);
                Logger.log("================结束，耗时：" + (System.currentTimeMillis() - st));

                // 将刷新完成的数据填充给缓存类
                ProductDataCache.getInstance().applyDownloadedData(companyId, userOnlyId, model1, offlineDataInfo);
            }
            // Reached after any successful response, even one with null data, so later checks
            // start sending their change markers.
            if (appVersion != 3094) {
                MmkvUtils.putAnyInGroup(companyId, userOnlyId, "app_version", 3094);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit path, including early returns and exceptions.
            Logger.log("后台任务：更新离线数据dataDownLoadALLData 结束");
            // 清除离线数据更新中标志
            MainDataManager.getInstance().pendingFlag.postValue(false);
            // 清除互斥标志
            offlineDataUpdating = false;
        }
    }

    /**
     * 后台更新站点菜单列表，与本地缓存的菜单 JSON 比较，有变化时保存
     */
    private void updateSiteMenus(String companyId, String userOnlyId, String menuAttr) {
        try {
            Logger.log("后台任务：更新菜单数据getOnlySiteMenus");
            SessionManager.getInstance();
            ApiManager apiService = ApiManager.getInstance();
            ResponseData<List<Menu>> response = apiService.getMenuList(
                    companyId, !TextUtils.isEmpty(userOnlyId),
                    null,
                    null,
                    false);
            if (response != null && response.isSuccess()) {
                List<Menu> tmenulist = response.getData();
                // Sorting before serializing keeps the comparison below from depending on the
                // server's order, provided the stored copy was sorted the same way.
                AppHelper.sortMenus(tmenulist);
                String menuList = JsonUtils.toJson(tmenulist);
                String localVaule = MmkvUtils.getStringInGroup(companyId, userOnlyId, "menus");
                boolean success = true;
                // Only a changed JSON string is written and posted to observers; an unchanged list
                // leaves success true, so the timestamp is still saved.
                if (!Objects.equals(menuList, localVaule)) {
                    success = MmkvUtils.putAnyInGroup(companyId, userOnlyId, "menus", menuList);
                    MainDataManager.getInstance().menus.postValue(tmenulist);
                }
                // A failed menus write leaves the previous menus_time in place for the next check
                // to send.
                if (success) {
                    MmkvUtils.putAnyInGroup(companyId, userOnlyId, "menus_time", response.getMenuUpdateTime());
                }
                // An empty menuAttr leaves the stored menu items unchanged.
                if (!TextUtils.isEmpty(menuAttr)) {
                    UserSession.getInstance().setMenuItems(menuAttr);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Logger.log("后台任务：更新菜单数据getOnlySiteMenus 结束");
            menusUpdating = false;
        }
    }

    /**
     * 后台更新站点挂载数据，与本地缓存的 JSON 比较，有变化时保存
     */
    private void updateMenuData(String companyId, String userOnlyId) {
        try {
            Logger.log("后台任务：更新挂载数据getAllMenuData");
            SessionManager.getInstance();
            ApiManager apiService = ApiManager.getInstance();
            ResponseData<List<MenuData>> response = apiService.getMenuDataList(
                    companyId, !TextUtils.isEmpty(userOnlyId));
            if (response != null && response.isSuccess()) {
                List<MenuData> list = response.getData();
                String data = JsonUtils.toJson(list);
                String localValue = MmkvUtils.getStringInGroup(companyId, userOnlyId, "menus_data");
                // Storage and the in-memory ProductDataCache are updated together, and only when
                // the JSON differs from the stored copy.
                if (!Objects.equals(data, localValue)) {
                    MmkvUtils.putAnyInGroup(companyId, userOnlyId, "menus_data", data);
                    ProductDataCache.getInstance().cacheMenuData(list);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Logger.log("后台任务：更新挂载数据getAllMenuData 结束");
            menuDataUpdating = false;
        }
    }

    /**
     * 后台更新公司轮播信息，与当前 MainInfo 比较，有变化时保存并推送
     */
    private void updateCarousel(String companyId, String userOnlyId) {
        try {
            Logger.log("后台任务：更新MainInfo:getCompanyCarousel");
            ResponseData<MainInfo> response = ApiManager.getInstance().getCompanyCarousel();
            if (response != null && response.isSuccess()) {
                MainInfo mainInfo = response.getData();
                if (mainInfo != null) {
                    MainInfo localInfo = MainDataManager.getInstance().getMainInfo();
                    // Compares the JSON text of the fetched and current MainInfo, so a difference
                    // in any serialized field counts as a change.
                    if (!Objects.equals(JsonUtils.toJson(mainInfo), JsonUtils.toJson(localInfo))) {
                        boolean saved = MmkvUtils.putAnyInGroup(companyId, userOnlyId, "companyCarousel", mainInfo);
                        String menuUpdateTime = response.getMenuUpdateTime();
                        // carousel_time advances only when the info itself was saved and the
                        // response carries a non-empty time; otherwise checkDataChange keeps
                        // sending the previous time.
                        if (saved && !TextUtils.isEmpty(menuUpdateTime)) {
                            MmkvUtils.putAnyInGroup(companyId, userOnlyId, "carousel_time", menuUpdateTime);
                        }
                        // Observers receive the new info even if the save failed.
                        MainDataManager.getInstance().mainInfo.postValue(mainInfo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Logger.log("后台任务：更新MainInfo:getCompanyCarousel 结束");
            carouselUpdating = false;
        }
    }

    // ================================================================
    // 定时任务调度
    // ================================================================

    /** 调度导航信息定时获取（间隔 {@link #NAVIGATION_INTERVAL} 秒） */
    private void scheduleNavigationRefresh() {
        try {
            // The bound method reference runs on a scheduler thread, not the main thread.
            scheduler.scheduleWithFixedDelay(this::refreshNavigationInfo, 1, NAVIGATION_INTERVAL, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定时获取公司配置属性并推送到 MainDataManager
     * <p>业务流程：
     * <ol>
     *   <li>首次执行时从 MMKV 读取缓存的 configAttr</li>
     *   <li>调用 API 获取 cAttributes，与缓存比较</li>
     *   <li>数据变化时：保存新属性到 MMKV 和内存，并解析为 AccountAttrs 推送</li>
     * </ol>
     */
    private void refreshNavigationInfo() {
        try {
            Logger.log("定时任务：AppNavigationInfoTask");
            if (!UserSession.getInstance().isLoggedIn()) {
                return;
            }

            String companyId = SessionManager.getInstance().getCompanyId();
            String userOnlyId = UserSession.getInstance().getSysUserOnlyId();
            // Loaded from MMKV only while the in-memory copy is null; stop() does not clear it, so
            // after a restart the comparison uses the last value seen.
            if (cachedConfigAttrs == null) {
                cachedConfigAttrs = MmkvUtils.getStringInGroupWithDefault(companyId, userOnlyId, "configAttr", "");
            }

            // 获取服务器上的数据
            ApiManager apiService = ApiManager.getInstance();
            CompanyPoints companyPoints = apiService.getCompanyPoints(SessionManager.getInstance().getCompanyId());
            if (companyPoints == null) {
                return;
            }
            String serviceAttrs = companyPoints.cAttributes;
            // Example: cache "" and server null gives changed true, so null is then cached and
            // stored as the new value.
            boolean changed = !Objects.equals(
                    cachedConfigAttrs,
                    serviceAttrs
            );

            if (changed) {
                cachedConfigAttrs = serviceAttrs;
                MmkvUtils.putAnyInGroup(companyId, userOnlyId, "configAttr", serviceAttrs);
                // A parse exception is caught below after the new value has already been cached
                // and stored, so it is not retried until the server value changes again.
                MainDataManager.getInstance().setAccountAttrs(JsonUtils.fromJson(serviceAttrs, AccountAttrs.class));
            }
        } catch (Exception e) {
            // Swallowed so the periodic schedule keeps running.
            e.printStackTrace();
        }
    }

    /** 调度权限信息定时获取（间隔 {@link #PERMISSION_INTERVAL} 秒） */
    private void schedulePermissionRefresh() {
        try {
            // A static method reference, so this job reads no instance state.
            scheduler.scheduleWithFixedDelay(BackgroundSyncManager::refreshAppPermissions, 1, PERMISSION_INTERVAL, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 调度数据变更检查定时任务（间隔 {@link #CHECK_INTERVAL} 秒） */
    private void scheduleDataChangeCheck() {
        try {
            // Scheduled first in start(); this is the job that queues all the async updaters.
            scheduler.scheduleWithFixedDelay(this::checkDataChange, 1, CHECK_INTERVAL, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 更新公司配置信息，MainLayoutType 变化时推送新值 */
    private static void updateCompanyConfig() {
        Logger.log("后台任务：更新公司配置信息getCompanyConfigList");
        try {
            ApiManager apiService = ApiManager.getInstance();
            ResponseData<List<CompanyConfig>> configs = apiService.getCompanyConfigList();
            if (configs != null && configs.isSuccess()) {
                LandscapeConfigLoader.preloadLandscapeImage(configs.getData());
                // MainLayoutType comes from SessionManager's config; a missing or non-numeric
                // value throws NumberFormatException, which is caught below and leaves precision
                // unchanged.
                int precision = Integer.parseInt(SessionManager.getInstance().getConfigValue("MainLayoutType"));
                // Only a differing value is posted, so observers are not notified when it stays
                // the same.
                if (MainDataManager.getInstance().getPrecision() != precision) {
                    MainDataManager.getInstance().precision.postValue(precision);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logged whether or not the update succeeded.
        Logger.log("后台任务：更新公司配置信息getCompanyConfigList 结束");
    }

    /**
     * 刷新应用程序权限信息和搜索标签列表
     */
    private static void refreshAppPermissions() {
        try {
            Logger.log("定时任务：UseraAppPermissionsTask");
            if (!UserSession.getInstance().isLoggedIn()) {
                return;
            }

            String companyId = SessionManager.getInstance().getCompanyId();
            String userOnlyId = UserSession.getInstance().getSysUserOnlyId();
            // getSysUserOnlyId keys the storage groups, while getUserOnlyId is sent with the
            // account request.
            String userNumberId = UserSession.getInstance().getUserOnlyId();
            // 获取最新数据
            ApiManager apiService = ApiManager.getInstance();
            AccountDetail model = apiService.getAccountDetail(userNumberId);
            // A null detail skips the permission and parameter updates, but the tag refresh below
            // still runs.
            if (model != null) {
                // 更新权限列表
                UserSession.getInstance().setPermissionList(model.items);
                // 更新离线数据参数
                SessionManager.getInstance().saveProductParams(companyId, userOnlyId, model.productFormInit, model.productCommonFormInit, model.productSolutionFormInit);
            }
            ResponseData<List<ProductTag>> response = ApiManager.getInstance().getProductTagList();
            if (response == null || !response.isSuccess()) {
                return;
            }

            String tags = JsonUtils.toJson(response.getData());
            String localVaule = MmkvUtils.getStringInGroup(companyId, userOnlyId, "searchTags");
            // Tags are stored as JSON text and rewritten only when that text differs.
            if (!Objects.equals(tags, localVaule)) {
                MmkvUtils.putAnyInGroup(companyId, userOnlyId, "searchTags", tags);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
