package com.lorranex.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

/**
 * 通用工具方法（旧名称），实际工作在 CommonUtils 中完成
 */
public class Utils {

    public static String formatFloat(float value) {
        return CommonUtils.formatPrice(value);
    }

    public static float valueOfFloat(String value) {
        return CommonUtils.parseFloat(value);
    }

    public static String formatDuration(long duration) {
        return CommonUtils.formatDuration(duration);
    }

    /**
     * 时间距今是否已超过指定天数
     */
    public static boolean isExceedCurrentWarnTime(String time, int days) {
        return !CommonUtils.isWithinDays(time, days);
    }

    public static int dip2px(Context context, float dp) {
        return CommonUtils.dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getFontSize(int sp) {
        return CommonUtils.spToPx(sp);
    }

    public static int getScreenWidth() {
        return CommonUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return CommonUtils.getScreenHeight();
    }

    public static void hideSoftKeyboard(Activity activity) {
        CommonUtils.hideKeyboard(activity);
    }

    public static boolean checkAllPermissionGranted(Context context, String... permissions) {
        return CommonUtils.hasPermissions(context, permissions);
    }

    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.isNetworkAvailable(context);
    }

    public static boolean isInterrupted() {
        return CommonUtils.shouldStopSync();
    }

    public static boolean isExist(Context context, String companyId, String url) {
        return CommonUtils.isFileCached(context, companyId, url);
    }

    public static String getPathName(String url) {
        return CommonUtils.getFileName(url);
    }

    public static String getSuffix(String name) {
        return CommonUtils.getFileExtension(name);
    }

    public static String md5(String value) {
        return CommonUtils.toHashName(value);
    }

    public static boolean isImage(String url) {
        return CommonUtils.isImageUrl(url);
    }

    public static boolean isVideo(String url) {
        return CommonUtils.isVideoUrl(url);
    }

    public static boolean isApk(String url) {
        return CommonUtils.isApkUrl(url);
    }

    public static boolean isHttp(String url) {
        return CommonUtils.isWebUrl(url);
    }

    public static boolean isGif(String url) {
        return CommonUtils.needsPhotoView(url);
    }

    public static boolean isImageAndNotGif(String url) {
        return CommonUtils.canAddWaterMark(url);
    }

    public static boolean checkPhone(String phone) {
        return CommonUtils.isPhoneNumber(phone);
    }

    public static boolean isEqualsList(List<?> a, List<?> b) {
        return CommonUtils.isListEqual(a, b);
    }

    public static int getRotationAngle(Uri uri) {
        return CommonUtils.getImageOrientation(uri);
    }

    public static File getSDcardDCIMFile() {
        return CommonUtils.getAlbumDir();
    }

    public static void callPhone(Activity activity, String phone) {
        CommonUtils.callPhone(activity, phone);
    }

    public static void openFile(Context context, String path) {
        CommonUtils.openFile(context, path);
    }

    public static void openChrome(Activity activity, String url) {
        CommonUtils.openBrowser(activity, url);
    }

    public static void openWeiXin(Activity activity) {
        CommonUtils.afterSaveFirstMode(activity);
    }

    public static void openQQ(Activity activity) {
        CommonUtils.afterSaveSecondMode(activity);
    }
}
