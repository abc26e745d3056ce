/*
 * Saves a video from a URL into the album directory under a name derived from the URL, then asks
 * the media scanner to index it. onPreExecute shows the loading dialog only when the album file is
 * not present yet. doInBackground keeps an existing album file; otherwise it copies the app's
 * cached copy or a fresh download into the album. onPostExecute dismisses the dialog, reports the
 * result and, on success, runs the follow-up action chosen by saveMode.
 */
package android.support.v4.app.task2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.FileUtils;
import com.lorranex.utils.Logger;
import com.lorranex.utils.ToastUtils;
import com.lorranex.weight.dialogs.LoadingDialog;
import com.lorranex.common.AppCacheManager;

import java.io.File;

public class VideoDownloadTask extends AsyncTask {
    @SuppressLint("StaticFieldLeak")
    private Activity activity;
    private String companyId;
    private int saveMode;
    private String videoUrl;
    private LoadingDialog progressDialog;

    public VideoDownloadTask(Activity activity, int saveMode, String videoSrc) {
        this.activity = activity;
        this.saveMode = saveMode;
        this.videoUrl = videoSrc;
        companyId = AppCacheManager.getInstance().getCompanyId();
        // Created on the constructing thread but shown only in onPreExecute.
        progressDialog = new LoadingDialog(activity, "正在下载...");
    }


    /**
     * Scan-completion callback; it only logs.
     */
    private static void onMediaScanned(String path, Uri uri) {
        Logger.log("refresh data succ");
    }

    private void scanMediaFile(File image) {

        try {
            Uri imageUri = Uri.fromFile(image);
            if (imageUri == null) return;

            // The scanner connection is used only when the device runs Android 10 or later and the
            // app also targets it; every other combination sends the scan broadcast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                MediaScannerConnection.scanFile(
                        activity,
                        new String[]{image.getAbsolutePath()},
                        null,
                        (path, uri) -> {
                            onMediaScanned(path, uri);
                        }
                );
            } else {
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri);
                activity.sendBroadcast(scanIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected File downloadVideo(Void... voids) {
        String fileName = AppHelper.buildCacheFileName(videoUrl);
        File file = new File(CommonUtils.getAlbumDir(), fileName);
        // An album file that already exists is returned as is, with no copy or download.
        if (!file.exists()) {
            boolean hasCache = CommonUtils.isCached(activity, companyId, videoUrl);
            if (hasCache) {
                File cache = AppHelper.getCachedFile(activity, companyId, videoUrl);
                FileUtils.copyFile(cache.getAbsolutePath(), file.getAbsolutePath());
                // The File is rebuilt on the album path; onVideoDownloaded uses exists() on it to
                // decide success, so a failed copy is reported as a failed download.
                file = new File(CommonUtils.getAlbumDir(), fileName);
            } else {
                // In this branch the file from downloadToCache (null on failure) is copied into the
                // album; if that fails, onVideoDownloaded reports a failed download.
                File downloaded = AppHelper.downloadToCache(videoUrl);
                if (downloaded != null) {
                    FileUtils.copyFile(downloaded.getAbsolutePath(), file.getAbsolutePath());
                }
                file = new File(CommonUtils.getAlbumDir(), fileName);

            }
        }

        return file;
    }

    protected void onVideoDownloaded(File downloadFile) {
        super.onPostExecute(downloadFile);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (downloadFile != null && downloadFile.exists()) {
            ToastUtils.showToast("视频已保存到手机相册");
            scanMediaFile(downloadFile);
            // saveMode 1 and 2 select the follow-up action; any other value only shows the toast
            // and scans the file.
            if (saveMode == 1) {
                CommonUtils.afterSaveFirstMode(activity);
            } else if (saveMode == 2) {
                CommonUtils.afterSaveSecondMode(activity);
            }

        } else {
            ToastUtils.showToast("下载失败");
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // No arguments are needed; downloadVideo reads the URL and ids from fields.
        return downloadVideo();
    }

    @Override
    protected void onPostExecute(Object o) {
        onVideoDownloaded((File) o);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        String fileName = AppHelper.buildCacheFileName(videoUrl);
        File file = new File(CommonUtils.getAlbumDir(), fileName);
        // Uses the same name derivation as downloadVideo, so the dialog is skipped when the album
        // file already exists.
        if (!file.exists()) {
            progressDialog.show();
        }
    }
}
