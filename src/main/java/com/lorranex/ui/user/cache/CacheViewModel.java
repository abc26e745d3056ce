/*
 * Measures and clears five app caches for the current company and user, and publishes the results
 * through LiveData that the cache screen observes. loadAllCacheSizes starts one thread per cache,
 * and each thread measures a key-value store or a directory and posts a formatted size string.
 * clearCache checks that something was chosen, closes the manager's task, clears Glide's memory
 * cache on the caller's thread, sets loading, and hands the flags to clearCacheFiles on a new
 * thread. That thread clears the chosen caches, resets loading and posts clearResult with the
 * user-cache flag.
 */
package com.lorranex.ui.user.cache;

import com.lorranex.common.task.ScheduledBackgroundTask;
import com.lorranex.common.AppCacheDataManager;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.lorranex.App;
import com.lorranex.utils.FileUtils;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.AppHelper;

import java.io.File;

/**
 * 缓存管理ViewModel
 */
public class CacheViewModel extends com.lorranex.base.viewmodel.BaseViewModel {

    /** 用户缓存大小 */
    public MutableLiveData<String> userCacheSize = new MutableLiveData<>();
    /** 磁盘缓存大小 */
    public MutableLiveData<String> diskCacheSize = new MutableLiveData<>();
    /** Glide缓存大小 */
    public MutableLiveData<String> glideCacheSize = new MutableLiveData<>();
    /** 外部缓存大小 */
    public MutableLiveData<String> externalCacheSize = new MutableLiveData<>();
    /** 应用缓存大小 */
    public MutableLiveData<String> appCacheSize = new MutableLiveData<>();
    /** 清理完成结果，true 表示清理了用户缓存 */
    public MutableLiveData<Boolean> clearResult = new MutableLiveData<>();

    /**
     * 加载用户缓存大小（异步）
     */
    private void loadUserCacheSizeAsync() {
        // Each loader gets its own thread so a slow directory walk does not hold back the others,
        // and the loaders use postValue because they run off the main thread.
        new Thread(this::loadUserCacheSize).start();
    }

    /**
     * 加载磁盘缓存大小（异步）
     */
    private void loadDiskCacheSizeAsync() {
        new Thread(this::loadDiskCacheSize).start();
    }

    /**
     * 加载Glide缓存大小（异步）
     */
    private void loadGlideCacheSizeAsync() {
        new Thread(this::loadGlideCacheSize).start();
    }

    /**
     * 加载外部缓存大小（异步）
     */
    private void loadExternalCacheSizeAsync() {
        new Thread(this::loadExternalCacheSize).start();
    }

    /**
     * 加载应用缓存大小（异步）
     */
    private void loadAppCacheSizeAsync() {
        new Thread(this::loadAppCacheSize).start();
    }

    /**
     * 加载用户缓存大小
     */
    private void loadUserCacheSize() {
        // Takes the size of the key-value store keyed by company id and user id, the same store
        // that clearCacheFiles empties with clearAll.
        long userSize = MmkvUtils.getStore(manager.getCompanyId(), com.lorranex.common.manager.UserInfoManager.getInstance().getUserId()).totalSize();
        userCacheSize.postValue(FileUtils.formatFileSize(userSize));
    }

    /**
     * 加载磁盘缓存大小
     */
    private void loadDiskCacheSize() {
        // Points at Glide's default internal disk cache folder under the app cache dir; clearing
        // it goes through Glide's clearDiskCache rather than a directory delete.
        String folder = new File(App.getInstance().getCacheDir() + "/image_manager_disk_cache").getAbsolutePath();
        diskCacheSize.postValue(FileUtils.getPathSize(folder));
    }

    /**
     * 加载Glide缓存大小
     */
    private void loadGlideCacheSize() {
        // getPathSize already returns a string, so it is posted directly. This measures the
        // company's resource cache dir, which clearCacheFiles empties when clearGlideCache is set.
        glideCacheSize.postValue(FileUtils.getPathSize(AppHelper.getResCacheDir(App.getInstance(), manager.getCompanyId()).getAbsolutePath()));
    }

    /**
     * 加载外部缓存大小
     */
    private void loadExternalCacheSize() {
        // Measures the company's files dir, the one cleared when clearExternalCache is set.
        externalCacheSize.postValue(FileUtils.getPathSize(AppHelper.getFilesDir(App.getInstance(), manager.getCompanyId()).getAbsolutePath()));
    }

    /**
     * 加载应用缓存大小
     */
    private void loadAppCacheSize() {
        // Measures the company's video cache dir, the one cleared when clearAppCache is set.
        appCacheSize.postValue(FileUtils.getPathSize(AppHelper.getVideoCacheDir(App.getInstance(), manager.getCompanyId()).getAbsolutePath()));
    }

    /**
     * 清理缓存
     *
     * @param clearUserCache 是否清理用户缓存
     * @param clearDiskCache 是否清理磁盘缓存
     * @param clearGlideCache 是否清理Glide缓存
     * @param clearExternalCache 是否清理外部缓存
     * @param clearAppCache 是否清理应用缓存
     */
    public void clearCache(
            boolean clearUserCache,
            boolean clearDiskCache,
            boolean clearGlideCache,
            boolean clearExternalCache,
            boolean clearAppCache
    ) {
        // With all five flags false, this shows the toast and returns before closing the manager
        // task or setting loading, so clearResult is never posted and the screen stays open.
        if (!clearUserCache && !clearDiskCache && !clearGlideCache && !clearExternalCache && !clearAppCache) {
            ToastUtils.showToast("请选择清理内容");
            return;
        }

        // Runs on every accepted clear, before any cache data is removed.
        manager.closeTask();

        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the two calls are split across threads.
        if (clearDiskCache) {
            // When disk cache is chosen, Glide.get(...).clearMemory() runs here on the calling thread.
            // Glide.get(...).clearDiskCache() runs later on the worker thread.
            Glide.get(App.getInstance()).clearMemory();
        }
        
        // Set before the worker thread starts. It is paired with loading.postValue(false) at the end of
        // clearCacheFiles.
        loading.setValue(true);

        // loading.setValue must run on the main thread, so clearCache must be called from it,
        // while the file work runs on this new thread.
        new Thread(() ->
            clearCacheFiles(
                clearUserCache,
                clearDiskCache,
                clearGlideCache,
                clearExternalCache,
                clearAppCache)
        ).start();
    }

    /**
     * 清理缓存文件
     */
    private void clearCacheFiles(
            final boolean clearUserCache,
            final boolean clearDiskCache,
            final boolean clearGlideCache,
            final boolean clearExternalCache,
            final boolean clearAppCache)
    {
        // For the user cache, the scheduled background task is closed and AppCacheDataManager is
        // cleaned before the key-value store is wiped.
        if (clearUserCache) {
            ScheduledBackgroundTask.getInstance().close();
            AppCacheDataManager.getInstance().clean();
            MmkvUtils.getStore(manager.getCompanyId(), com.lorranex.common.manager.UserInfoManager.getInstance().getUserId()).clearAll();
        }

        if (clearDiskCache) {
            Glide.get(App.getInstance()).clearDiskCache();
        }
        // Covers the three directory-based caches. Each chosen directory is emptied, then
        // AppCacheDataManager.getInstance().startCheckDownFileTask() runs once after all of them.
        if (clearGlideCache || clearExternalCache || clearAppCache) {
            if (clearGlideCache) {
                FileUtils.clearDirectory(AppHelper.getResCacheDir(App.getInstance(), manager.getCompanyId()));
            }
            if (clearExternalCache) {
                FileUtils.clearDirectory(AppHelper.getFilesDir(App.getInstance(), manager.getCompanyId()));
            }
            if (clearAppCache) {
                FileUtils.clearDirectory(AppHelper.getVideoCacheDir(App.getInstance(), manager.getCompanyId()));
            }

            AppCacheDataManager.getInstance().startCheckDownFileTask();
        }

        // Sizes are not reloaded after clearing, because the activity finishes when clearResult
        // arrives. clearResult is posted for any accepted selection and carries false when the
        // user cache was not chosen.
        loading.postValue(false);
        //通知清理完成
        clearResult.postValue(clearUserCache);
    }

    /**
     * 加载所有缓存大小
     */
    public void loadAllCacheSizes() {
        // The five threads finish in no fixed order, and each LiveData updates on its own.
        loadUserCacheSizeAsync();
        loadDiskCacheSizeAsync();
        loadGlideCacheSizeAsync();
        loadExternalCacheSizeAsync();
        loadAppCacheSizeAsync();
    }
}
