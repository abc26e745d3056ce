/*
 * AsyncTask that gets a local file for a URL and reports its absolute path to a callback. It runs
 * in order: onPreExecute shows a loading dialog on the main thread, doInBackground finds the
 * cached file or downloads it, and onPostExecute closes the dialog and calls the callback. A null
 * result reaches the callback as an empty string.
 */
package android.support.v4.app.task2;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lorranex.common.AppCacheManager;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.weight.dialogs.LoadingDialog;

import java.io.File;

public class FileDownloadTask extends AsyncTask<Void, Void, File> {

    private String cacheDir;

    private Context context;

    private String url;
    private String fileName;

    private LoadingDialog loadingDialog;

    private FileDownloadTask.DownloadCallback callback;

    public FileDownloadTask(Context context, String url, String fileName, DownloadCallback callBack) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.callback = callBack;
        // The cache directory is fixed when the task is built, not when it runs.
        cacheDir = AppCacheManager.getInstance().getCompanyId();
    }

    public interface DownloadCallback {

        void callBack(String localPath);
    }

    /**
     * 下载单个文件
     */
    protected File downloadFile(Void... voids) {
        File fileBox;
        // The cache check uses the URL as its key, or fileName when the URL is empty.
        if (CommonUtils.isFileCached(context, cacheDir, TextUtils.isEmpty(url) ? fileName : url)) {
            // The cached result is used as the parent directory, and the final file name is built
            // from fileName.
            fileBox = AppHelper.getCachedFile(context, cacheDir, fileName);
            String targetName = AppHelper.buildCacheFileName(fileName);
            fileBox = new File(fileBox, targetName);
        } else {
            fileBox = AppHelper.downloadFile(context, cacheDir, fileName, url);
        }
        return fileBox;
    }

    /**
     * 工作线程结束回调
     */
    protected void onWorkFinished(File fileBox) {

        // The dialog exists only if onPreExecute created one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (callback != null)
            callback.callBack(fileBox != null ? fileBox.getAbsolutePath() : "");

    }

    @Override
    protected File doInBackground(Void... voids) {
        return downloadFile(voids);
    }


    @Override
    protected void onPostExecute(File file) {
        onWorkFinished(file);
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Only an Activity that is not finishing gets a dialog; any other context downloads
        // without one.
        if (context !=null && context instanceof Activity && !((Activity)context).isFinishing()) {
            loadingDialog = new LoadingDialog(context, "下载中...");
            loadingDialog.show();
        }
    }
}
