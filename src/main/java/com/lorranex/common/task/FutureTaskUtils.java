/*
 * Keeps one registered FutureTask per kind of background job in a shared ConcurrentHashMap, each
 * under a fixed string key. Each get...Task factory removes and cancels the earlier task under its
 * key, builds a new task, registers it and returns it unstarted, so the caller must run it. The
 * download check stores the list of files still to download in AppCacheManager and returns its
 * size. getWaitFutureTaskResult blocks on such a check and reports CHECKING, then UN_DOWN or
 * COMPLETE, through LiveData on the main thread, while removeFutureTask and cleanCloseTask drop
 * and cancel registered tasks.
 */
package com.lorranex.common.task;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.lorranex.common.AppCacheManager;
import com.lorranex.common.enums.DownLoadActionEvent;
import com.lorranex.common.enums.MainActionEvent;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.MainInfo;
import com.lorranex.common.model.Menu;
import com.lorranex.common.model.MenuData;
import com.lorranex.utils.YunJiaJuUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * FutureTask 工具类
 */
public class FutureTaskUtils {

    private static final String GET_CHECK_DOWN_FILE_TASK = "getCheckDownFileTask";
    private static final String GET_CHECK_EXIST_NOT_DOWN_FILE_TASK = "getCheckExistNotDownFileTask";
    private static final String GET_UPDATE_ALL_DATA_TASK = "getUpdateAllDataTask";
    private static final String GET_UPDATE_MAIN_INFO_TASK = "getUpdateMainInfoTask";
    private static final String GET_UPDATE_MENU_TASK = "getUpdateMenuTask";
    private static final String GET_UPDATE_MAPPINGDATA = "getUpdateMappingData";
    private static final String GET_WAIT_FUTURE_TASK_RESULT = "getWaitFutureTaskResult";

    /**
     * Shared by all threads that create or cancel tasks; a put under an existing key replaces the
     * entry, so only the newest task of each kind can be found here.
     */
    private static ConcurrentHashMap<String, FutureTask> futureTasks = new ConcurrentHashMap<>();

    /**
     * Matches by reference (==), so only the exact registered instance is removed and cancelled; a
     * task that was already replaced or never registered is left running.
     */
    public static void removeFutureTask(FutureTask futureTask) {
        if (futureTask != null) {
            for (Map.Entry<String, FutureTask> entry : futureTasks.entrySet()) {
                if (entry.getValue() == futureTask) {
                    // If another thread removed this key in the meantime, remove returns null and
                    // the cancel below does nothing.
                    futureTask = futureTasks.remove(entry.getKey());
                    cancelFutureTask(futureTask);
                    break;
                }
            }
        }
    }


    /**
     * Passing true interrupts a task that is already running; finished tasks and null are left
     * alone.
     */
    private static void cancelFutureTask(FutureTask futureTask) {
        if (futureTask != null) {
            if (!futureTask.isDone()) {
                futureTask.cancel(true);
            }
        }
    }

    /**
     * Iterating a ConcurrentHashMap key set while removing does not throw, but a task registered
     * during the loop may or may not be cancelled.
     */
    public static void cleanCloseTask() {
        if (futureTasks.size() > 0) {
            for (String key : futureTasks.keySet()) {
                FutureTask wrokFuture = futureTasks.remove(key);
                cancelFutureTask(wrokFuture);
            }
        }
    }

    public static FutureTask<Integer> getCheckDownFileTask(String url) {
        // Cancelling the earlier check makes any caller blocked in its get() receive a
        // CancellationException instead of a count.
        FutureTask futureTaskOld = futureTasks.remove(GET_CHECK_DOWN_FILE_TASK);
        cancelFutureTask(futureTaskOld);
        FutureTask futureTask = new FutureTask<>(() -> {
            // postValue is used because the task runs off the main thread; true marks the check as
            // in progress and false marks it finished, also when the check throws.
            LiveDataManager.getInstance().checkUnDownFileStateLiveData.postValue(true);
            try {
                // If this throws, the cache keeps the list from the last check that finished, and
                // the exception reaches whoever calls get().
                List<String> list = YunJiaJuUtils.checkDownloadFile(url);
                // The list is cached before the size is returned, so a waiter that wakes from
                // get() reads this list rather than an older one.
                AppCacheManager.getInstance().setDownloadImages(list);
                return list.size();
            } finally {
                LiveDataManager.getInstance().checkUnDownFileStateLiveData.postValue(false);
            }
        });
        futureTasks.put(GET_CHECK_DOWN_FILE_TASK, futureTask);
        return futureTask;
    }

    public static FutureTask<Boolean> getCheckExistNotDownFileTask(String url, MutableLiveData<Boolean> liveData) {
        FutureTask futureTaskOld = futureTasks.remove(GET_CHECK_EXIST_NOT_DOWN_FILE_TASK);
        cancelFutureTask(futureTaskOld);
        FutureTask futureTask = new FutureTask<>(() -> {
            // Results reach callers through the passed LiveData; the task value is true whenever
            // this call returns without throwing.
            YunJiaJuUtils.checkDataExistNotDownUrl(url, liveData);
            return true;
        });
        futureTasks.put(GET_CHECK_EXIST_NOT_DOWN_FILE_TASK, futureTask);
        return futureTask;
    }

    /**
     * Same replace-then-register pattern as the tasks above; the Runnable constructor makes get()
     * return null.
     */
    public static FutureTask<Void> getUpdateAllDataTask(boolean payState, DownLoadALLData data, MutableLiveData<Integer> downloadProgress) {
        FutureTask futureTaskOld = futureTasks.remove(GET_UPDATE_ALL_DATA_TASK);
        cancelFutureTask(futureTaskOld);
        FutureTask futureTask = new FutureTask<>(() -> {

        }, null);
        futureTasks.put(GET_UPDATE_ALL_DATA_TASK, futureTask);
        return futureTask;
    }

    public static FutureTask<Void> getUpdateMainInfoTask(MainInfo mainInfo, String text, MutableLiveData<MainActionEvent> action) {
        FutureTask futureTaskOld = futureTasks.remove(GET_UPDATE_MAIN_INFO_TASK);
        cancelFutureTask(futureTaskOld);
        FutureTask futureTask = new FutureTask<>(() -> {

        }, null);
        futureTasks.put(GET_UPDATE_MAIN_INFO_TASK, futureTask);
        return futureTask;
    }

    public static FutureTask<Void> getUpdateMenuTask(List<Menu> menuList, String text, String extra, MutableLiveData<MainActionEvent> action) {
        FutureTask futureTaskOld = futureTasks.remove(GET_UPDATE_MENU_TASK);
        cancelFutureTask(futureTaskOld);
        FutureTask futureTask = new FutureTask<>(() -> {

        }, null);
        futureTasks.put(GET_UPDATE_MENU_TASK, futureTask);
        return futureTask;
    }


    public static FutureTask<Void> getUpdateMappingData(List<MenuData> list) {
        FutureTask futureTaskOld = futureTasks.remove(GET_UPDATE_MAPPINGDATA);
        cancelFutureTask(futureTaskOld);
        FutureTask futureTask = new FutureTask<Void>(() -> {

        }, null);
        futureTasks.put(GET_UPDATE_MAPPINGDATA, futureTask);
        return futureTask;
    }


    /**
     * 等待异步任务的结果
     */
    public static FutureTask<Void> getWaitFutureTaskResult(FutureTask<Integer> futureTask, MutableLiveData<DownLoadActionEvent> action) {
        // Cancelling an earlier waiter interrupts its blocked get(), which ends in the outer
        // catch, so that waiter posts no final event.
        FutureTask futureTaskOld = futureTasks.remove(GET_WAIT_FUTURE_TASK_RESULT);
        cancelFutureTask(futureTaskOld);
        FutureTask futureTasknew = new FutureTask<>(() -> {
            // LiveData.setValue must run on the main thread, hence the Handler post; both posts go
            // to the same looper queue, so CHECKING is delivered before the final event.
            new Handler(Looper.getMainLooper()).post(() -> {
                action.setValue(DownLoadActionEvent.CHECKING);
            });
            try {
                // Blocks this worker until the check task finishes. If that task throws, the
                // exception is printed and the outcome is still read from the cached list below; if
                // it is cancelled, the check that replaced it posts the outcome through
                // checkUnDownFileStateLiveData, so nothing is posted here.
                try {
                    futureTask.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                // Reads the cached list set by the last check that finished, so a non-empty list
                // means files still need downloading (UN_DOWN) and an empty one means COMPLETE.
                int count = AppCacheManager.getInstance().getDownloadImages().size();
                // For example, a cached list of 3 paths gives UN_DOWN, while an empty list gives
                // COMPLETE.
                new Handler(Looper.getMainLooper()).post(() -> {
                    action.setValue(count > 0 ? DownLoadActionEvent.UN_DOWN : DownLoadActionEvent.COMPLETE);
                });
            } catch (Exception e) {
                // Also catches CancellationException and InterruptedException from get(); in that
                // case observers are left at CHECKING by this task.
                e.printStackTrace();
            }
        }, null);
        // Running the returned task on the main thread would block that thread until the check
        // task finishes.
        futureTasks.put(GET_WAIT_FUTURE_TASK_RESULT, futureTasknew);
        return futureTasknew;
    }

}
