/*
 * Starts the offline download and decides whether files are still pending, reporting through
 * downloadState. Each pending path becomes one CacheCleanupTask on the shared ThreadPoolManager
 * executor. DownDataActivity polls that executor for progress and to see when the work ends.
 */
package com.lorranex.ui.user.down;

import com.lorranex.common.AppCacheManager;
import android.support.v4.app.task2.CacheCleanupTask;
import android.support.v4.app.threadpool.ThreadPoolManager;
import com.lorranex.common.enums.DownLoadActionEvent;
import com.lorranex.common.task.FutureTaskUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.App;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

public class DownDataViewModel extends com.lorranex.base.viewmodel.BaseViewModel {

    /**
     * Static so the activity's handler can read it for the percent calculation. It is set from the
     * path count each time a download starts.
     */
    public static int downloadTotal;
    public MutableLiveData<DownLoadActionEvent> downloadState = new MutableLiveData<>();
    private FutureTask<Void> waitTask;

    /**
     * Runs on a worker thread, hence postValue. DOWNING is posted even for zero paths; the handler
     * then sees no active workers and takes the completion branch.
     */
    private void runDownloads() {
        CopyOnWriteArrayList<String> permissions = AppCacheManager.getInstance().getDownloadImages();
        downloadTotal = permissions.size();
        if (downloadTotal > 0) {
            for (String path : permissions) {
                ThreadPoolManager.getInstance().getExecutor().execute(new CacheCleanupTask(App.getInstance(), path));
            }
        }
        downloadState.postValue(DownLoadActionEvent.DOWNING);
        loading.postValue(false);
    }

    public void cancelDownload() {
        FutureTaskUtils.removeFutureTask(waitTask);
    }

    public void checkDownloadState() {
        // If the check task is still running, a background thread waits for it and feeds
        // downloadState. Otherwise the state is set at once from the pending-file count.
        FutureTask<Integer> future = cacheDataManager.getCheckDownFileTask();
        if (future != null && !future.isDone()) {
            waitTask = FutureTaskUtils.getWaitFutureTaskResult(future, downloadState);
            new Thread(waitTask).start();
        } else {
            downloadState.setValue(manager.getDownloadImages().size() > 0 ? DownLoadActionEvent.UN_DOWN
                    : DownLoadActionEvent.COMPLETE);
        }
    }

    public void startDownload() {
        // Raises loading, then queues the tasks off the main thread; runDownloads clears loading.
        loading.setValue(true);
        new Thread(() -> runDownloads()).start();
    }
}
