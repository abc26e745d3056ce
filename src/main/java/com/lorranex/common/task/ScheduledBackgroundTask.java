/*
 * Polls the server on fixed delays while a user is logged in and refreshes locally cached account,
 * menu, carousel, company-config and offline data. init starts three polling jobs on a scheduled
 * pool. The change-check job reads flags from the server's reply and hands the matching downloads
 * to a second worker pool. The menu, carousel and offline downloads each use a volatile busy flag
 * so that only one of each kind is queued or running. Results go to MMKV groups keyed by company
 * id and user id, and reach observers through LiveData postValue, because every job runs off the
 * main thread. close stops both pools and resets the flags so init can start everything again.
 */
package com.lorranex.common.task;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.manager.UserInfoManager;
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
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.utils.Logger;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.StoreDataUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledBackgroundTask {

    /**
     * Initialization-on-demand holder: the JVM creates the instance once, thread-safely, the first
     * time this method touches Factory.
     */
    public static ScheduledBackgroundTask getInstance() {
        return Factory.instance;
    }

    private static class Factory {
        /**
         * The singleton sits in a static field for the whole process lifetime, so the lint leak
         * warning is suppressed here.
         */
        @SuppressLint("StaticFieldLeak")
        private static final ScheduledBackgroundTask instance = new ScheduledBackgroundTask();
    }

    private ScheduledBackgroundTask() {
    }

    /**
     * Set inside the synchronized init and cleared by close; while true, further init calls return
     * at once without creating more pools or jobs.
     */
    private volatile boolean isInit;
    /**
     * Created by init and set to null by close; it runs the three repeating polling jobs.
     */
    private ScheduledExecutorService scheduleExecutorService;
    /**
     * Worker pool for the one-off downloads that the change-check job triggers; submitUpdate and
     * updateCompanyInfo hand work to it.
     */
    private ThreadPoolExecutor threadPoolExecutor;
    /**
     * Busy flags, one per download kind. Each is set before its task is submitted and cleared in
     * that task's finally block, or right away if submission fails. volatile makes a clear done on
     * a worker thread visible to the polling thread.
     */
    private volatile boolean isUpdateMainInfoDataing;
    private volatile boolean isUpdateOfflineDataing;
    private volatile boolean isUpdateMenuDataing;
    private volatile boolean isUpdateMenu2Dataing;
    /**
     * Last seen cAttributes string. It is null until the navigation job first loads it from MMKV,
     * and only that job reads or writes it.
     */
    private String attrTemp;

    public synchronized void init() {
        if (isInit) return;
        isInit = true;
        Logger.log("定时任务：init");
        // Stops any pool still left from an earlier run before new ones are created, so old jobs
        // cannot keep polling alongside the new ones.
        if (scheduleExecutorService != null && !scheduleExecutorService.isShutdown()) {
            scheduleExecutorService.shutdownNow();
        }
        if (threadPoolExecutor != null && !threadPoolExecutor.isShutdown()) {
            threadPoolExecutor.shutdownNow();
        }
        scheduleExecutorService =
                Executors.newScheduledThreadPool(3);
        // Extra threads are only added when the queue is full, and an unbounded
        // LinkedBlockingQueue never fills, so this pool stays at one thread. Submitted updates
        // therefore run one at a time in submission order.
        threadPoolExecutor = new ThreadPoolExecutor(1, 3, 3, TimeUnit.MINUTES, new LinkedBlockingQueue<>());
        // Each job first runs after 1 second. With scheduleWithFixedDelay, the 15 or 30 second
        // wait counts from the end of the previous run, so a slow network call delays the next run
        // instead of overlapping it.
        addCheckDataChangeTask();
        addAppNavigationInfoTask();
        addUseraAppPermissionsTask();
    }

    private void addAppNavigationInfoTask() {
        scheduleExecutorService.scheduleWithFixedDelay(() -> {
                    // Every exception is caught and printed. An exception escaping a
                    // scheduleWithFixedDelay run would cancel all later runs of that job.
                    try {
                        Logger.log("定时任务：AppNavigationInfoTask");
                        // When no one is logged in, this run does nothing, but the job stays
                        // scheduled and checks again 30 seconds later.
                        if (!UserInfoManager.getInstance().isLogin()) return;
                        String companyId = AppCacheManager.getInstance().getCompanyId();
                        String userId = UserInfoManager.getInstance().getUserId();
                        // Loaded from MMKV only once, so after a restart an unchanged server value
                        // is not treated as new.
                        if (attrTemp == null) {
                            attrTemp = MmkvUtils.getStringInGroupWithDefault(companyId, userId, "configAttr", "");
                        }
                        CompanyPoints companyPoints = ApiServerFactory.getInstance().getAppNavigationInfo(AppCacheManager.getInstance().getCompanyId());
                        if (companyPoints != null) {
                            String cAttributes = companyPoints.cAttributes;
                            // A change updates the in-memory copy, persists it and publishes the
                            // parsed attributes. For example, stored "A" and server "A" does
                            // nothing, while server "B" writes "B" and posts new AccountAttrs.
                            if (!Objects.equals(attrTemp, cAttributes)) {
                                attrTemp = cAttributes;
                                MmkvUtils.putAnyInGroup(companyId, userId, "configAttr", cAttributes);
                                LiveDataManager.getInstance().setAccountAttrs(JsonUtils.parseJson(cAttributes, AccountAttrs.class));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 1,
                30, TimeUnit.SECONDS);
    }

    /**
     * Refreshes the account's permission list and product form templates by the user's only-id,
     * then refreshes the product search tags.
     */
    private void addUseraAppPermissionsTask() {
        scheduleExecutorService.scheduleWithFixedDelay(() -> {
                    try {
                        Logger.log("定时任务：UseraAppPermissionsTask");
                        if (!UserInfoManager.getInstance().isLogin()) return;
                        String companyId = AppCacheManager.getInstance().getCompanyId();
                        String userId = UserInfoManager.getInstance().getUserId();
                        String userOnlyId = UserInfoManager.getInstance().getUserOnlyId();
                        AccountDetail detail = ApiServerFactory.getInstance().getUseraAppPermissionsList(userOnlyId);
                        if (detail != null) {
                            UserInfoManager.getInstance().updateAccountPermiss(detail.items);
                            AppCacheManager.getInstance().updateProductParmasTemple(companyId, userId,
                                    detail.productFormInit, detail.productCommonFormInit, detail.productSolutionFormInit);
                        }
                        // The tag list is fetched even when the permission call returned null,
                        // because the two updates do not depend on each other.
                        ResponseData<List<ProductTag>> listResponseData = ApiServerFactory.getInstance().getProductTagList();
                        if (listResponseData != null && listResponseData.isSuccess()) {
                            String json = JsonUtils.toJson(listResponseData.getData());
                            // Compares the serialized list with the stored JSON, so an unchanged
                            // list causes no disk write.
                            if (!Objects.equals(json, MmkvUtils.getStringInGroup(companyId, userId, "searchTags"))) {
                                MmkvUtils.putAnyInGroup(companyId, userId, "searchTags", json);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 1,
                30, TimeUnit.SECONDS);
    }

    /**
     * Sends the stored timestamps for products, menus and carousel to the server. The MenuModel
     * reply says which parts changed, and each flag triggers its own follow-up download.
     */
    private void addCheckDataChangeTask() {
        scheduleExecutorService.scheduleWithFixedDelay(() -> {
                    try {
                        Logger.log("定时任务：CheckDataChangeTask");
                        if (!UserInfoManager.getInstance().isLogin()) return;
                        String companyId = AppCacheManager.getInstance().getCompanyId();
                        String userId = UserInfoManager.getInstance().getUserId();
                        OfflineDataInfo oldOfflineDataInfo = AppCacheDataManager.getInstance().getAllDataInfo();
                        // These stay null when the stored app_version is not 3091, so the request
                        // then carries no timestamps at all.
                        String productTime = null;
                        String menusTime = null;
                        String menusItems = null;
                        String carouseTime = null;
                        // Only send the stored timestamps when the cached data was written by this data version
                        if (MmkvUtils.getIntInGroup(companyId, userId, "app_version", -1) == 3091) {
                            // When no offline data info is cached, an empty product time is sent
                            // instead of null.
                            productTime = oldOfflineDataInfo != null ? oldOfflineDataInfo.productLastReplicationDateStr : "";
                            menusTime = MmkvUtils.getStringInGroupWithDefault(companyId, userId, "menus_time", "");
                            menusItems = UserInfoManager.getInstance().getMenuItems();
                            carouseTime = MmkvUtils.getStringInGroup(companyId, userId, "carousel_time");
                        }
                        MenuModel menuModel = ApiServerFactory.getInstance().getMenuModel(productTime,
                                menusTime, menusItems, carouseTime);
                        if (menuModel != null) {
                            // Toasting and navigating to login must happen on the main thread, so
                            // they are posted through a main-looper Handler. The status text is
                            // copied into a local first. The return skips every other update in
                            // this run.
                            if (!menuModel.accountIsEnable()) {
                                String commonStatusStr = menuModel.commonStatusStr;
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    ToastUtils.showToast(commonStatusStr);
                                    YunJiaJuUtils.gotoLogin();
                                });
                                return;
                            }

                            if (menuModel.isUpdateCarousel) {
                                updateMainInfoData(companyId, userId);
                            }

                            // Menu-2 data is refreshed when either flag is set. It is submitted
                            // before the menu and offline updates, so on the single worker thread
                            // it finishes before they start.
                            if (menuModel.updateMenu() || menuModel.isAllEdit) {
                                updateMenu2Data(companyId, userId);
                                if (menuModel.updateMenu()) {
                                    updateMenu(companyId, userId, menuModel.menusItems);
                                }
                                if (menuModel.isAllEdit) {
                                    // Passes the offline info read at the start of this run, so
                                    // the download merges against the same baseline whose product
                                    // time was just sent.
                                    updateOfflineData(companyId, userId, oldOfflineDataInfo);
                                }
                            }

                            if (menuModel.isUpdateMainLayoutType) {
                                updateCompanyInfo();
                            }

                            // Permissions and the unread-message flag are applied on every
                            // non-null reply, whatever the change flags say.
                            UserInfoManager.getInstance().updateAccountPermiss(menuModel.appPermissionList);
                            LiveDataManager.getInstance().isUnReadMessageLiveData.postValue(menuModel.hasMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 1,
                15, TimeUnit.SECONDS);
    }

    /**
     * Downloads the company carousel. If submitUpdate returns false, the flag is cleared here,
     * because no finally block will ever run, and a flag left true would block every later
     * carousel update.
     */
    private void updateMainInfoData(String companyId, String userId) {
        if (isUpdateMainInfoDataing) {
            Logger.log("后台任务：更新MainInfo:getCompanyCarousel 还未执行完成");
            return;
        }
        isUpdateMainInfoDataing = true;
        if (!submitUpdate(() -> {
            try {
                Logger.log("后台任务：更新MainInfo:getCompanyCarousel");
                ResponseData<MainInfo> responseData = ApiServerFactory.getInstance().getCompanyCarousel();
                if (responseData != null && responseData.isSuccess()) {
                    MainInfo mainInfo = responseData.getData();
                    // A success with no data ends the task; the finally block still clears the
                    // busy flag.
                    if (mainInfo == null) return;
                    MainInfo oldMainInfo = LiveDataManager.getInstance().getMainInfo();
                    // Compares the serialized new and current MainInfo, so an identical carousel
                    // is neither saved nor posted.
                    if (Objects.equals(JsonUtils.toJson(mainInfo), JsonUtils.toJson(oldMainInfo))) {
                        return;
                    }
                    boolean saveSuccess = MmkvUtils.putAnyInGroup(companyId, userId, "companyCarousel", mainInfo);
                    String menuTime = responseData.getMenuUpdateTime();
                    // carousel_time advances only after a successful save with a non-empty time.
                    // If the save fails, the old time stays, and the next check reports the
                    // carousel as changed again.
                    if (saveSuccess && !TextUtils.isEmpty(menuTime)) {
                        MmkvUtils.putAnyInGroup(companyId, userId, "carousel_time", menuTime);
                    }
                    LiveDataManager.getInstance().mainInfoLiveData.postValue(mainInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Logger.log("后台任务：更新MainInfo:getCompanyCarousel 结束");
                isUpdateMainInfoDataing = false;
            }
        })) {
            isUpdateMainInfoDataing = false;
        }
    }

    /**
     * Downloads the site menus and stores them together with their update time and the account's
     * menu items. It uses the same busy-flag and submit pattern as updateMainInfoData.
     */
    private void updateMenu(String companyId, String userId, String menusItems) {
        if (isUpdateMenuDataing) {
            Logger.log("后台任务：更新挂载数据getAllMenuData 还未执行完成");
            return;
        }
        isUpdateMenuDataing = true;
        if (!submitUpdate(() -> {
            try {
                Logger.log("后台任务：更新菜单数据getOnlySiteMenus");
                AppCacheManager.getInstance();
                // An empty userId is sent to the server as not logged in.
                boolean isLogin = !TextUtils.isEmpty(userId);
                ResponseData<List<Menu>> responseData =
                        ApiServerFactory.getInstance().getOnlySiteMenus(companyId, isLogin, null, null, false);
                if (responseData != null && responseData.isSuccess()) {
                    List<Menu> menus = responseData.getData();
                    // The list is sorted before serialization, so both the comparison with the
                    // stored JSON and the stored copy use the sorted order.
                    YunJiaJuUtils.sortMenu(menus);
                    String json = JsonUtils.toJson(menus);
                    // saveSucc starts true, so unchanged menus still move menus_time forward. A
                    // failed write leaves the old time, and the next check asks for menus again.
                    boolean saveSucc = true;
                    if (!Objects.equals(json, MmkvUtils.getStringInGroup(companyId, userId, "menus"))) {
                        saveSucc = MmkvUtils.putAnyInGroup(companyId, userId, "menus", json);
                        LiveDataManager.getInstance().menusLiveData.postValue(menus);
                    }
                    if (saveSucc) {
                        String menuTime = responseData.getMenuUpdateTime();
                        MmkvUtils.putAnyInGroup(companyId, userId, "menus_time", menuTime);
                    }
                    // Menu items are stored only when the change-check reply carried a non-empty
                    // value.
                    if (!TextUtils.isEmpty(menusItems)) {
                        UserInfoManager.getInstance().updateAccountMenusItems(menusItems);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Logger.log("后台任务：更新菜单数据getOnlySiteMenus 结束");
                isUpdateMenuDataing = false;
            }
        })) {
            isUpdateMenuDataing = false;
        }
    }

    /**
     * Downloads all menu data. When its JSON differs from the stored copy, it is saved and the
     * in-memory menu-2 map is rebuilt from it.
     */
    private void updateMenu2Data(String companyId, String userId) {
        if (isUpdateMenu2Dataing) {
            Logger.log("后台任务：更新挂载数据getAllMenuData 还未执行完成");
            return;
        }
        isUpdateMenu2Dataing = true;
        if (!submitUpdate(() -> {
            try {
                Logger.log("后台任务：更新挂载数据getAllMenuData");
                AppCacheManager.getInstance();
                boolean isLogin = !TextUtils.isEmpty(userId);
                ResponseData<List<MenuData>> responseData =
                        ApiServerFactory.getInstance().getAllMenuData(companyId, isLogin);
                if (responseData != null && responseData.isSuccess()) {
                    List<MenuData> menuDataList = responseData.getData();
                    String json = JsonUtils.toJson(menuDataList);
                    if (!Objects.equals(json, MmkvUtils.getStringInGroup(companyId, userId, "menus_data"))) {
                        MmkvUtils.putAnyInGroup(companyId, userId, "menus_data", json);
                        AppCacheDataManager.getInstance().setMenu2DataMap(menuDataList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Logger.log("后台任务：更新挂载数据getAllMenuData 结束");
                isUpdateMenu2Dataing = false;
            }
        })) {
            isUpdateMenu2Dataing = false;
        }
    }

    private void updateCompanyInfo() {
        // No busy flag guards this task, so a layout flag set on several checks in a row can queue
        // several config fetches.
        threadPoolExecutor.execute(() -> {
            Logger.log("后台任务：更新公司配置信息getCompanyConfigList");
            try {
                ResponseData<List<CompanyConfig>> responseData = ApiServerFactory.getInstance().getCompanyConfigList();
                if (responseData != null && responseData.isSuccess()) {
                    List<CompanyConfig> companyConfigs = responseData.getData();
                    StoreDataUtils.updateCompanyConfigInfo(companyConfigs);
                    // MainLayoutType is read after updateCompanyConfigInfo has stored the new
                    // configs. A null or non-numeric value makes parseInt throw, so the catch runs
                    // and nothing is posted.
                    int layout = Integer.parseInt(AppCacheManager.getInstance().getKeyValue("MainLayoutType"));
                    if (LiveDataManager.getInstance().getMainMenuLayoutType() != layout) {
                        LiveDataManager.getInstance().mainMenuLayoutTypeLiveData.postValue(layout);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            Logger.log("后台任务：更新公司配置信息getCompanyConfigList 结束");
        });
    }

    private void updateOfflineData1(String companyId, String userId) {
        if (isUpdateOfflineDataing) {
            Logger.log("后台任务：更新离线数据dataDownLoadALLData 还未执行完成");
            return;
        }
        isUpdateOfflineDataing = true;
        threadPoolExecutor.execute(() -> {
            try {
                Logger.log("后台任务：更新离线数据dataDownLoadALLData");
                LiveDataManager.getInstance().isLoadAllDataStateLiveData.postValue(true);
                OfflineDataInfo oldOfflineDataInfo = AppCacheDataManager.getInstance().getAllDataInfo();
                int appVersion = MmkvUtils.getIntInGroup(companyId, userId, "app_version", -1);
                if (appVersion != 3091) {
                    oldOfflineDataInfo = null;
                }
                ResponseData<DownLoadALLData> responseData
                        = ApiServerFactory.getInstance().dataDownLoadALLData(oldOfflineDataInfo, !TextUtils.isEmpty(userId));

                if (responseData == null || !responseData.isSuccess()) return;
                if (CommonUtils.shouldStopSync()) return;
                DownLoadALLData downLoadALLData = responseData.getData();
                if (downLoadALLData != null) {
                    DownLoadALLData olddownLoadALLData = null;
                    //将全量改为增量
                    boolean delete = responseData.isDeleteData();
                    if (delete) {
                        MmkvUtils.removeInGroup(companyId, userId, "downLoadData");
                    } else {
                        String json = MmkvUtils.getStringInGroup(companyId, userId, "downLoadData");
                        olddownLoadALLData = JsonUtils.parseJson(json, DownLoadALLData.class);
                    }
                    if (olddownLoadALLData != null) {
                        olddownLoadALLData.updateData(downLoadALLData);
                        downLoadALLData = olddownLoadALLData;
                    }
                    if (CommonUtils.shouldStopSync()) return;
                    String json = JsonUtils.downloadAllData2Json(downLoadALLData);
                    if (!TextUtils.isEmpty(json)) {
                        MmkvUtils.putAnyInGroup(companyId, userId, "downLoadData", json);
                    }
                    AppCacheDataManager.getInstance().setDownLoadALLData(companyId, userId, downLoadALLData);
                }
                if (appVersion != 3091) {
                    MmkvUtils.putAnyInGroup(companyId, userId, "app_version", 3091);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Logger.log("后台任务：更新离线数据dataDownLoadALLData 结束");
                LiveDataManager.getInstance().isLoadAllDataStateLiveData.postValue(false);
                isUpdateOfflineDataing = false;
            }
        });
    }

    /**
     * Downloads offline data, merges it into the stored copy unless the server asks for a reset,
     * saves it and updates the in-memory cache.
     */
    private void updateOfflineData(String companyId, String userId, OfflineDataInfo oldKvInfo) {
        if (isUpdateOfflineDataing) {
            Logger.log("后台任务：更新离线数据dataDownLoadALLData 还未执行完成");
            // While an earlier download is still running, loading is posted as true again, so the
            // indicator stays on until that task's finally block posts false.
            LiveDataManager.getInstance().isLoadAllDataStateLiveData.postValue(true);
            return;
        }
        isUpdateOfflineDataing = true;
        if (!submitUpdate(() -> {
            try {
                Logger.log("后台任务：更新离线数据dataDownLoadALLData");
                LiveDataManager.getInstance().isLoadAllDataStateLiveData.postValue(true);
                int appVersion = MmkvUtils.getIntInGroup(companyId, userId, "app_version", -1);
                OfflineDataInfo requestInfo = oldKvInfo;
                // When the stored app_version is not 3091, no baseline is sent. For example, on
                // the first run the version reads -1, so requestInfo is null.
                if (appVersion != 3091) {
                    requestInfo = null;
                }
                ResponseData<DownLoadALLData> responseData
                        = ApiServerFactory.getInstance().dataDownLoadALLData(requestInfo, !TextUtils.isEmpty(userId));

                // Failure or a stop request returns early. app_version is not written on these
                // paths, so the next attempt again sends no baseline; the finally block still
                // resets loading and the flag.
                if (responseData == null || !responseData.isSuccess()) return;
                if (CommonUtils.shouldStopSync()) return;
                DownLoadALLData downLoadALLData = responseData.getData();
                if (downLoadALLData != null) {
                    DownLoadALLData oldDownLoadALLData;
                    //将全量改为增量
                    boolean delete = responseData.isDeleteData();
                    // When the server marks the data for deletion, the local offline data is
                    // cleared and the response is used as is. Otherwise the stored data is loaded
                    // using the baseline info, the response is merged into it with updateData, and
                    // the merged object replaces the response.
                    if (delete) {
                        YunJiaJuUtils.cleanOfflineData(companyId, userId);
                        oldDownLoadALLData = null;
                    } else {
                        oldDownLoadALLData = YunJiaJuUtils.loadOfflineData(companyId, userId, oldKvInfo);
                    }
                    if (oldDownLoadALLData != null) {
                        oldDownLoadALLData.updateData(downLoadALLData);
                        downLoadALLData = oldDownLoadALLData;
                    }
                    // Checked again after the possibly long load and merge, so a stop request made
                    // meanwhile prevents the save.
                    if (CommonUtils.shouldStopSync()) return;
                    Logger.log("商品个数：" + downLoadALLData.productLists.size());
                    Logger.log("商品组个数：" + downLoadALLData.commonListReads.size());
                    Logger.log("方案个数：" + downLoadALLData.solutionListReads.size());
                    Logger.log("内容文档个数：" + downLoadALLData.documentReads.size());
                    long startTime = System.currentTimeMillis();
                    // saveOfflineData returns the new OfflineDataInfo, which is handed to
                    // AppCacheDataManager together with the merged data.
                    OfflineDataInfo dataInfo = YunJiaJuUtils.saveOfflineData(companyId, userId, downLoadALLData);
                    Logger.log("================结束，耗时：" + (System.currentTimeMillis() - startTime));
                    AppCacheDataManager.getInstance().updateOfflineData(companyId, userId, downLoadALLData, dataInfo);
                }
                // Reached only after a successful response, including one with no data. From then
                // on, change checks send the stored timestamps and this method sends the baseline
                // info.
                if (appVersion != 3091) {
                    MmkvUtils.putAnyInGroup(companyId, userId, "app_version", 3091);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Logger.log("后台任务：更新离线数据dataDownLoadALLData 结束");
                LiveDataManager.getInstance().isLoadAllDataStateLiveData.postValue(false);
                isUpdateOfflineDataing = false;
            }
        })) {
            isUpdateOfflineDataing = false;
        }
    }

    /**
     * Reads the field once into a local, so a close that nulls the field cannot cause a null
     * dereference between the check and execute. Returns false when there is no pool or the pool
     * rejects the task, for example after shutdown; callers then clear their busy flag.
     */
    private boolean submitUpdate(Runnable task) {
        ThreadPoolExecutor executor = threadPoolExecutor;
        if (executor == null) return false;
        try {
            executor.execute(task);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones. The flags are reset because
     * dropped tasks never reach their finally blocks. isInit is cleared last, so a later init
     * rebuilds both pools and the jobs.
     */
    public void close() {
        Logger.log("定时任务：shutdownNow");
        LiveDataManager.getInstance().isLoadAllDataStateLiveData.postValue(false);
        if (scheduleExecutorService != null && !scheduleExecutorService.isShutdown()) {
            scheduleExecutorService.shutdownNow();
            scheduleExecutorService = null;
        }
        if (threadPoolExecutor != null && !threadPoolExecutor.isShutdown()) {
            threadPoolExecutor.shutdownNow();
            threadPoolExecutor = null;
        }
        isUpdateMainInfoDataing = false;
        isUpdateOfflineDataing = false;
        isUpdateMenuDataing = false;
        isUpdateMenu2Dataing = false;
        isInit = false;
    }
}
