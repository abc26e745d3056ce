/*
 * Starts background refreshes of locally stored data. Each update entry point passes its arguments
 * to a task built by FutureTaskUtils and runs it on a new thread, so the caller returns at once;
 * any LiveData argument is handed on to that task. The company-config update works differently: it
 * writes the config synchronously into the AppCacheManager singleton. It then reads the
 * LandscapeImg key back from that cache and downloads the image off-thread only when the value is
 * set and not already cached for the current company.
 */
package com.lorranex.utils;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.App;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.enums.MainActionEvent;
import com.lorranex.common.model.CompanyConfig;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.MainInfo;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.MenuData;
import com.lorranex.common.model.UpdatePriceProduct;
import com.lorranex.common.task.FutureTaskUtils;

import java.util.List;

/**
 * 更新本地数据
 */
public class StoreDataUtils {


    /**
     * 下载所有数据
     */
    public static void updateAllData(boolean isFullUpdate, DownLoadALLData downLoadALLData, MutableLiveData<Integer> mutableLiveData) {
        // Every call starts its own thread, so repeated calls run their tasks concurrently, with
        // no ordering between them.
        new Thread(FutureTaskUtils.getUpdateAllDataTask(isFullUpdate, downLoadALLData, mutableLiveData)).start();
    }

    /**
     * 更新主题数据
     */
    public static void updateMainInfo(MainInfo mainInfo, String machineCode, MutableLiveData<MainActionEvent> mutableLiveData) {
        new Thread(FutureTaskUtils.getUpdateMainInfoTask(mainInfo, machineCode, mutableLiveData)).start();
    }

    /**
     * 更新菜单数据
     */
    public static void updateMenu(List<Menu> menuList, String machineCode, String lang, MutableLiveData<MainActionEvent> mutableLiveData) {
        new Thread(FutureTaskUtils.getUpdateMenuTask(menuList, machineCode, lang, mutableLiveData)).start();
    }

    /**
     * 下载映射关系
     */
    public static void updateMappingData(List<MenuData> menuDataList) {
        new Thread(FutureTaskUtils.getUpdateMappingData(menuDataList)).start();
    }


    /**
     * 更新公司配置信息，并下载横屏图片
     */
    public static void updateCompanyConfigInfo(List<CompanyConfig> dataList) {
        AppCacheManager manager = AppCacheManager.getInstance();
        manager.updateConfig(dataList);
        // The key is read after updateConfig, so it reflects the list just stored; a null or empty
        // value skips the download entirely.
        String landscapeUrl = manager.getKeyValue("LandscapeImg");
        if (!TextUtils.isEmpty(landscapeUrl)) {
            // The cache check is keyed by company id as well as URL, and it runs on the calling
            // thread; only the download itself moves off it.
            if (!CommonUtils.isFileCached(App.getContext(), manager.getCompanyId(), landscapeUrl)) {
                new Thread(() -> YunJiaJuUtils.download(App.getContext(), manager.getCompanyId(), landscapeUrl)).start();
            }
        }
    }


    public static void updateAllDataPriceByProductId(String productId, float productPrice, MutableLiveData<Boolean> mutableLiveData) {
    }

    public static void updateAllDataPriceBySeriesId(String productId, float productPrice, List<UpdatePriceProduct> productArrayList, MutableLiveData<Boolean> mutableLiveData) {
    }

    public static void updateAllDataPriceBySetmealId(String productId, String id, float productPrice, MutableLiveData<Boolean> mutableLiveData) {
    }


}
