/*
 * Reports and clears the current user's local storage: the per-user MMKV store, Glide's caches,
 * and the company-specific image, file and video folders. loadData starts one thread per category,
 * and each thread posts its formatted size to its own LiveData, so results can arrive in any
 * order. deleteData stops the manager's tasks and then clears the chosen categories on one
 * background thread. When it finishes, it posts isJump to tell the screen whether the settings
 * data was wiped.
 */
package com.lorranex.ui.user.cache;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.lorranex.App;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.task.ScheduledBackgroundTask;
import com.lorranex.utils.FileUtils;
import com.lorranex.utils.SPUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.YunJiaJuUtils;

import java.io.File;

public class AppCacheManageViewModel extends BaseViewModel {

    public MutableLiveData<String> textDataSizeStr = new MutableLiveData<>();
    public MutableLiveData<String> cacheDataSizeStr = new MutableLiveData<>();
    public MutableLiveData<String> imageDataSizeStr = new MutableLiveData<>();
    public MutableLiveData<String> fileDataSizeStr = new MutableLiveData<>();
    public MutableLiveData<String> videoDataSizeStr = new MutableLiveData<>();
    public MutableLiveData<Boolean> isJump = new MutableLiveData<>();

    public void loadData() {
        loadTextData();
        loadCacheData();
        loadPicData();
        loadFileData();
        loadVideoData();
    }

    private void loadTextData() {
        new Thread(() -> {
            // The MMKV store is keyed by company id and user id; its totalSize in bytes is turned
            // into display text by FileUtils.formetFileSize.
            MMKV mmkv = SPUtils.getUserMMKV(manager.getCompanyId(), UserInfoManager.getInstance().getUserId());
            long totalSize = mmkv.totalSize();
            String formetFileSizeStr = FileUtils.formetFileSize(totalSize);
            textDataSizeStr.postValue(formetFileSizeStr);
        }).start();
    }

    private void loadCacheData() {
        new Thread(() -> {
            // Measures Glide's disk cache folder under the app cache directory, the same data that
            // clearDiskCache removes below.
            String totalSize = FileUtils.getAutoFileOrFilesSize(new File(App.getContext().getCacheDir() + "/image_manager_disk_cache").getAbsolutePath());
            cacheDataSizeStr.postValue(totalSize);
        }).start();
    }

    private void loadPicData() {
        new Thread(() -> {
            String totalSize = FileUtils.getAutoFileOrFilesSize(YunJiaJuUtils.getCacheImageFile(App.getContext(), manager.getCompanyId()).getAbsolutePath());
            imageDataSizeStr.postValue(totalSize);
        }).start();
    }

    private void loadFileData() {
        new Thread(() -> {
            String totalSize = FileUtils.getAutoFileOrFilesSize(YunJiaJuUtils.getCacheFilesFile(App.getContext(), manager.getCompanyId()).getAbsolutePath());
            fileDataSizeStr.postValue(totalSize);
        }).start();
    }

    private void loadVideoData() {
        new Thread(() -> {
            String totalSize = FileUtils.getAutoFileOrFilesSize(YunJiaJuUtils.getCacheVideoFile(App.getContext(), manager.getCompanyId()).getAbsolutePath());
            videoDataSizeStr.postValue(totalSize);
        }).start();
    }

    public void deleteData(boolean isSettingis, boolean isCacheis, boolean isImageis, boolean isFileis, boolean isVideois) {
        // With nothing selected, the user is prompted and no task is stopped or file touched.
        if (!isSettingis && !isCacheis && !isImageis && !isFileis && !isVideois) {
            ToastUtils.show("请选择清理内容");
            return;
        }

        //关闭线程
        manager.closeTask();

        if (isCacheis) {
            // Glide requires clearMemory to run on the main thread, so it happens here, before the
            // worker thread starts.
            Glide.get(App.getContext()).clearMemory();//清除内存缓存
        }

        loading.setValue(true);
        // One thread does all the cleanup in a fixed order: settings first, then the disk cache,
        // then the media folders.
        new Thread(() -> {
            if (isSettingis) {
                // The scheduled task is closed and AppCacheDataManager is cleaned before the whole
                // user MMKV store is cleared.
                ScheduledBackgroundTask.getInstance().close();
                AppCacheDataManager.getInstance().clean();
                SPUtils.getUserMMKV(manager.getCompanyId(), UserInfoManager.getInstance().getUserId()).clearAll();
            }

            if (isCacheis) {
                // Glide requires clearDiskCache to run off the main thread, which is why it runs
                // inside this worker.
                Glide.get(App.getContext()).clearDiskCache();//清除磁盘缓存
            }

            // The download-file check is started once after the selected media folders are
            // emptied, not once per folder.
            if (isImageis || isFileis || isVideois) {
                if (isImageis) {
                    FileUtils.cleanDirectoryFile(YunJiaJuUtils.getCacheImageFile(App.getContext(), manager.getCompanyId()));
                }
                if (isFileis) {
                    FileUtils.cleanDirectoryFile(YunJiaJuUtils.getCacheFilesFile(App.getContext(), manager.getCompanyId()));
                }
                if (isVideois) {
                    FileUtils.cleanDirectoryFile(YunJiaJuUtils.getCacheVideoFile(App.getContext(), manager.getCompanyId()));
                }
                //开始检查下载文件
                AppCacheDataManager.getInstance().startCheckDownFileTask();
            }
            // Both values are posted only after every selected cleanup has returned; isJump is
            // true exactly when settings data was cleared.
            loading.postValue(false);
            isJump.postValue(isSettingis);
        }).start();
    }
}
