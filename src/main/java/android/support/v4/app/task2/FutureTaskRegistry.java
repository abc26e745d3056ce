/*
 * Keeps at most one task per job kind in a shared static map under fixed keys, so submitting a new
 * task cancels the unfinished one of that kind. The submit methods only build and register
 * FutureTasks; the caller must run them. The wait task blocks on a download check, then posts a
 * checking state and a final state on the main looper. Tasks leave the map only when replaced or
 * cancelled, not when they finish.
 */
package android.support.v4.app.task2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.r;

import android.support.v4.app.download.DownloadState;
import android.support.v4.app.helper.SessionManager;
import android.support.v4.app.manager.MainDataManager;
import com.lorranex.utils.AppHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class FutureTaskRegistry {


    /**
     * Static and shared by all callers; ConcurrentHashMap lets tasks from any thread register and
     * cancel entries.
     */
    private static ConcurrentHashMap<String, FutureTask> taskMap = new ConcurrentHashMap<>();

    public static FutureTask<Integer> submitCheckDownTask(String categoyCid) {
        cancelFuture(taskMap.remove("getCheckDownFileTask"));
        FutureTask<Integer> futureTask = new FutureTask<>(() -> {
            return checkDownFile(categoyCid);
        });
        taskMap.put("getCheckDownFileTask", futureTask);
        return futureTask;
    }

    public static FutureTask<Boolean> submitCheckExistTask(String categoyCid, r<Boolean> result) {
        cancelFuture(taskMap.remove("getCheckExistNotDownFileTask"));
        FutureTask<Boolean> futureTask = new FutureTask<>(() -> {
            return checkExistNotDown(categoyCid, result);
        });

        taskMap.put("getCheckExistNotDownFileTask", futureTask);

        return futureTask;
    }

    /**
     * The wait task holds checkDownTask directly, so replacing the check task later does not
     * change what an already built wait task blocks on.
     */
    public static FutureTask<Void> submitWaitTask(FutureTask<Integer> checkDownTask, r<DownloadState> result) {

        FutureTask<Void> waitTask = taskMap.remove("getWaitFutureTaskResult");
        cancelFuture(waitTask);
        waitTask = new FutureTask<>(() -> {
            waitForTask(result, checkDownTask);
        }, null);
        taskMap.put("getWaitFutureTaskResult", waitTask);
        return waitTask;
    }

    public static void cancelAll() {
        if (taskMap.size() > 0) {
            Set<String> keys = taskMap.keySet();
            // Removing keys while iterating is allowed because ConcurrentHashMap iterators are
            // weakly consistent and never throw ConcurrentModificationException.
            for (String k :
                    keys) {
                cancelFuture(taskMap.remove(k));
            }
        }

    }

    private static void postChecking(r<DownloadState> result) {
        result.b(DownloadState.CHECKING);
    }

    /**
     * For example, 3 uncached URLs gives UN_DOWN and 0 gives COMPLETE.
     */
    private static void postResult(r<DownloadState> result, int uncache) {
        result.b(uncache > 0 ? DownloadState.UN_DOWN : DownloadState.COMPLETE);
    }

    private static void waitForTask(r<DownloadState> result, FutureTask<Integer> checkDownTask) {

        // Posted before blocking, so observers see CHECKING while the check runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            postChecking(result);
        });

        try {
            // A check that throws still ends the wait with the outcome of the cached list; a
            // cancelled one is replaced by a new check, which reports through checkedFlag.
            try {
                checkDownTask.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            // The value returned by get() is ignored; the count comes from the list checkDownFile
            // stored in SessionManager.
            int size = SessionManager.getInstance().getPermissionCodes().size();
            new Handler(Looper.getMainLooper()).post(() -> {
                postResult(result, size);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 取消并移除指定的任务
     * @param recentTask
     */
    public static void cancelTask(FutureTask recentTask) {
        if (recentTask != null) {
            Set<Map.Entry<String, FutureTask>> entries = taskMap.entrySet();
            Iterator<Map.Entry<String, FutureTask>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, FutureTask> next = iterator.next();
                // Matches by identity, and only the first matching entry is removed; a task that
                // is not in the map is left uncancelled.
                if (next.getValue() == recentTask) {
                    String key = next.getKey();
                    cancelFuture(taskMap.remove(key));
                    break;
                }
            }
        }

    }

    /**
     * Always returns true; the outcome is delivered through result by AppHelper.
     */
    private static Boolean checkExistNotDown(String categoryCid, r<Boolean> result) throws Exception {
        AppHelper.checkFileCached(categoryCid, result);
        return true;
    }

    private static Integer checkDownFile(String categoyCid) throws Exception {

        MainDataManager.getInstance().checkedFlag.a(true);
        try {
            //将所有文件路径放入
            List<String> pathUrl = AppHelper.collectCachedUrls(categoyCid);

            SessionManager.getInstance().setPermissionCodes(pathUrl);

            return pathUrl.size();
        } finally {
            // The finally resets the flag even when collecting the URLs throws.
            MainDataManager.getInstance().checkedFlag.a(false);
        }
    }

    /**
     * Skips null and finished tasks; cancel(true) also interrupts a task that is already running.
     */
    private static void cancelFuture(FutureTask preFuture) {
        if (preFuture != null && !preFuture.isDone()) {
            preFuture.cancel(true);
        }
    }
}
