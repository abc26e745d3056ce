/*
 * Saves a remote video into the device album off the main thread, then asks the media scanner to
 * index it and runs a follow-up chosen by an int mode. onPreExecute, doInBackground and
 * onPostExecute each rebuild the same target path from CommonUtils.getAlbumDir() and the formatted
 * name of videoPath. A file already there therefore skips both the loading dialog and any copy or
 * download. The background step prefers copying a per-company cached copy over downloading, and
 * onPostExecute judges success only by whether the returned file exists.
 */
package com.lorranex.common.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;

import com.lorranex.common.AppCacheManager;
import com.lorranex.utils.FileUtils;
import com.lorranex.utils.Logger;
import com.lorranex.utils.ToastUtils;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;
import com.lorranex.weight.dialogs.LoadingDialog;

import java.io.File;

public class ShareVideoAsyncTack extends AsyncTask<Void, Void, File> {
    @SuppressLint("StaticFieldLeak")
    private Activity activity;
    private LoadingDialog dialog;
    /**
     * Selects the follow-up in onPostExecute: 1 calls afterSaveFirstMode, 2 calls
     * afterSaveSecondMode, and any other value runs none.
     */
    private int type;
    private String videoPath;
    /**
     * Read once at construction, so the cache lookup uses the company id current when the task was
     * created, not when it runs.
     */
    private String companyId;

    public ShareVideoAsyncTack(Activity activity, int type, String videoPath) {
        this.activity = activity;
        this.type = type;
        this.videoPath = videoPath;
        this.companyId = AppCacheManager.getInstance().getCompanyId();
        dialog = new LoadingDialog(activity, "正在下载...");
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        File video = new File(CommonUtils.getAlbumDir(), YunJiaJuUtils.formatFileName(videoPath));
        // The dialog only appears when work is needed; when the file already sits in the album,
        // doInBackground returns at once and no dialog flashes.
        if (!video.exists()) {
            dialog.show();
        }
    }

    @Override
    protected File doInBackground(Void... voids) {
        File video = new File(CommonUtils.getAlbumDir(), YunJiaJuUtils.formatFileName(videoPath));
        // Three outcomes: an existing album file is returned as is; a cached copy is copied to the
        // album path; otherwise download2DCIM's result is returned, and onPostExecute treats it as
        // failed when it is null or missing.
        if (!video.exists()) {
            if (CommonUtils.isFileCached(activity, companyId, videoPath)) {
                FileUtils.copyFile(YunJiaJuUtils.getCacheFile(activity, companyId, videoPath).getAbsolutePath(), video.getAbsolutePath());
                // A fresh File for the same path; if the copy did not create it, the exists check
                // in onPostExecute reports failure.
                return new File(CommonUtils.getAlbumDir(), YunJiaJuUtils.formatFileName(videoPath));
            } else {
                return YunJiaJuUtils.download2DCIM(videoPath);
            }

        } else {
            return video;
        }

    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // The dialog is closed before success is judged, so a failed copy or download still closes
        // it.
        if (null != dialog && dialog.isShowing()) dialog.dismiss();
        if (null != file && file.exists()) {
            ToastUtils.showToast("视频已保存到手机相册");
            saveVideoToSystemAlbum(file);
            if (type == 1) {
                CommonUtils.afterSaveFirstMode(activity);
            } else if (type == 2) {
                CommonUtils.afterSaveSecondMode(activity);
            }
        } else
            ToastUtils.showToast("下载失败");
    }

    private void saveVideoToSystemAlbum(File videoPath) {
        try {
            Uri uri = Uri.fromFile(videoPath);
            if (uri != null) {
                // On Android 10 and later, with the app also targeting 10 or later, the file is
                // scanned through MediaScannerConnection; otherwise the older scan-file broadcast
                // is sent with a file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(activity, new String[]{videoPath.getAbsolutePath()}, null, (path, uri1) -> {
                        Logger.log("refresh data succ");
                    });
                } else {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    activity.sendBroadcast(intent);
                }
            }
        } catch (Exception e) {
            // Scan errors are only printed, so the toast already shown and the follow-up that runs
            // after this call are unaffected.
            e.printStackTrace();
        }
    }

    /**
     * Builds MediaStore column values for an mp4 file: its name in both title and display name,
     * its absolute path, its current byte length, and the same timestamp in every date column, so
     * the caller chooses the unit.
     */
    public static ContentValues getVideoContentValues(File videoFile, long timestamp) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
        }
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, videoFile.length());
        return values;
    }
}
