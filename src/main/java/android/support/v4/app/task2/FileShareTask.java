/*
 * Downloads a file from a URL into the resource cache for the current company id on a background
 * thread, then passes its path to CommonUtils.shareFile. A loading dialog shows meanwhile, but
 * only when the task was started from a live Activity. prepareShareFile returns the cached file if
 * one is present and otherwise calls saveToFile. onShareFinished judges success only by whether
 * the file exists, so any download failure ends in the failure toast.
 */
package android.support.v4.app.task2;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lorranex.common.AppCacheManager;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileShareTask extends AsyncTask<Void, Void, File> {

    private String cacheDir;

    private Context context;

    private String url;

    private LoadingDialog progressDialog;

    public FileShareTask(Context context, String url) {
        this.context = context;
        this.url = url;
        cacheDir = AppCacheManager.getInstance().getCompanyId();
    }


    /**
     * 保存到文件
     *
     * @param localFile
     */
    private void saveToFile(File localFile) {
        // A non-200 response leaves the file uncreated, and an exception deletes whatever was
        // written; the caller learns of either only through whether the file exists.
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL apkUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) apkUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();

                //向文件输出数据
                byte[] buffer = new byte[4096];
                fos = new FileOutputStream(localFile);
                int readCount = 0;
                while ((readCount = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, readCount);
                }
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (localFile != null && localFile.exists()) {
                localFile.delete();
            }
        } finally {
            try {
                //关闭文件输入输出流
                if (fos != null) {
                    fos.close();
                }

                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 下载单个文件
     */
    protected File prepareShareFile(Void... voids) {
        File fileBox = AppHelper.getResCacheDir(context, cacheDir);
        // An empty name from buildCacheFileName aborts with null, which onShareFinished reports as
        // a share failure.
        String targetName = AppHelper.buildCacheFileName(url);
        if (TextUtils.isEmpty(targetName)) {
            return null;
        }
        fileBox = new File(fileBox, targetName);

        // A file already in the cache is shared again without downloading it.
        if (fileBox.exists()) {
            return fileBox;
        }

        saveToFile(fileBox);
        // The File is returned even when saveToFile failed, so its existence must be checked
        // later.
        return fileBox;
    }

    /**
     * 工作线程结束回调
     */
    protected void onShareFinished(File fileBox) {

        // progressDialog stays null when onPreExecute got a non-Activity or finishing context,
        // hence the null check.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (fileBox != null && fileBox.exists()) {
            CommonUtils.shareFile(context, fileBox.getAbsolutePath());
        } else {
            ToastUtils.showToast("分享失败");
        }

    }

    @Override
    protected File doInBackground(Void... voids) {
        return prepareShareFile(voids);
    }


    @Override
    protected void onPostExecute(File file) {
        onShareFinished(file);
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog needs an Activity; with any other context the task runs without one.
        if (context !=null && context instanceof Activity && !((Activity)context).isFinishing()) {
            progressDialog = new LoadingDialog(context);
            progressDialog.show();
        }
    }
}
