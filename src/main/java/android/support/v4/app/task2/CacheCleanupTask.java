/*
 * Runnable that either fetches a file for a URL into a cache directory named by the current
 * company id, or, when that file is already cached, removes the URL from the cache manager's
 * download-images collection.
 */
package android.support.v4.app.task2;

import android.content.Context;

import com.lorranex.common.AppCacheManager;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;

public class CacheCleanupTask implements Runnable {

    private Context context;
    private String url;

    private String cacheDir;

    public CacheCleanupTask(Context context, String url) {
        this.context = context;
        this.url = url;
        // The directory is read once here, so a later company change does not affect this task.
        cacheDir = AppCacheManager.getInstance().getCompanyId();
    }

    @Override
    public void run() {
        if (!CommonUtils.isFileCached(context, cacheDir, url)) {
            //文件未缓存
            AppHelper.getCachedFileOrDownload(context, cacheDir, url);
        } else {
            AppCacheManager.getInstance().getDownloadImages().remove(url);
        }
    }
}
