/*
 * Downloads an APK from a URL on a background thread behind a non-cancellable progress dialog,
 * then opens the system installer on the result. doInBackground delegates to downloadApk, which
 * either reuses a file already present in the files directory for the current company id or
 * streams the response into it, publishing percentage progress. onProgressUpdate forwards values
 * to the dialog. onPostExecute dismisses the dialog and then either installs the file or shows a
 * failure toast.
 */
package android.support.v4.app.task2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.lorranex.common.AppCacheManager;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.CircleProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloadTask extends AsyncTask<Void, Float, File> {

    private Activity activity;

    private String url;
    private String cacheDir;

    private CircleProgressDialog progressDialog;

    public ApkDownloadTask(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
        // The company id is passed to AppHelper.getFilesDir as the directory argument for the
        // saved APK.
        cacheDir = AppCacheManager.getInstance().getCompanyId();
        progressDialog = new CircleProgressDialog(activity);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
    }

    /**
     * Below API 24 the installer gets a plain file Uri. From 24 on it gets a FileProvider content
     * Uri whose authority is the package name plus ".provider", and the read-permission flag lets
     * the installer open it.
     */
    private void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            apkUri = Uri.fromFile(apkFile);
        } else {
            apkUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".provider", apkFile);
        }
        if (apkUri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }

    }

    private boolean isActivityAlive() {
        // The dialog is dismissed only while this holds, because the task can finish after the
        // activity has gone.
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * 下载单个apk
     */
    protected File downloadApk(Void... voids) {
        // The name is everything after the last slash, so a URL ending in a slash yields an empty
        // name and falls back to a timestamp.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        //url中没有文件名时以时间戳命名
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + ".apk";
        }
        File oldApk = new File(AppHelper.getFilesDir(activity, cacheDir), fileName);
        // An existing file of the same name is returned as it is, with no size or content check,
        // and no network request is made.
        if (oldApk.exists()) {
            return oldApk;
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL apkUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) apkUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                //下载进度
                float progress;
                int count = 0;
                int length = conn.getContentLength();

                is = conn.getInputStream();

                //向文件输出数据
                byte[] buffer = new byte[4096];
                int readCount = 0;
                fos = new FileOutputStream(oldApk);

                while ((readCount = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, readCount);
                    count += readCount;
                    // Progress is published only when the length is known and positive; for
                    // example, 2048 of 8192 bytes gives 25.0.
                    if (length > 0) {
                        //计算进度条当前位置
                        progress = (float) count / (float) length * 100;
                        //更新进度条
                        publishProgress(progress);
                    }
                }

                // After the loop, a known length that differs from the bytes received counts as
                // incomplete, while an unknown length of -1 accepts any amount.
                fos.flush();

                //下载未完成
                if (length >= 0 && length != count) {
                    if (fos != null) {
                        fos.close();
                    }

                    if (is != null) {
                        is.close();
                    }
                    //删除不完整的文件，避免下次被当作已下载的apk
                    oldApk.delete();
                    return null;
                }

                // A final 100 is sent so the dialog reaches full even when the length was unknown
                // and no progress was published.
                publishProgress(100f);
                return oldApk;

            } else {
                //连接服务器失败
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
                // A non-200 response returns null before any file is created.
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a 10-second connect or read timeout, deletes the partly
            // written file.
            oldApk.delete();
            return null;
        } finally {
            // The streams are closed again here on every path, since the branches above may
            // already have closed them.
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
     * 工作线程结束回调
     */
    protected void onDownloadFinished(File apkFile) {

        if (progressDialog != null && progressDialog.isShowing()) {
            if (isActivityAlive())
                progressDialog.dismiss();
        }
        if (apkFile == null || !apkFile.exists()) {
            ToastUtils.showToast("下载失败");
            return;
        }
        installApk(activity, apkFile);

    }

    protected void updateProgress(Float... values) {
        super.onProgressUpdate(values);
        //更新进度条进度
        progressDialog.setProgress(values[0]);
    }


    @Override
    protected File doInBackground(Void... voids) {
        return downloadApk(voids);
    }


    @Override
    protected void onPostExecute(File file) {
        onDownloadFinished(file);
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Float... values) {
        updateProgress(values);
    }
}
