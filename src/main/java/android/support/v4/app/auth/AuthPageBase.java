/*
 * Holds the activity, its application context and the auth helper for auth-page classes, and turns
 * a requested screen orientation into the page's width and height in dp. Subclasses call
 * applyOrientation before computing layout values, so that widthDp and heightDp reflect the
 * orientation the page will use.
 */
package android.support.v4.app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Surface;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.lorranex.utils.CommonUtils;

/**
 * 授权页页面基类
 */
public abstract class AuthPageBase {

    public Context context;

    //当前页面宽度和高度(dp值）
    public int widthDp;

    /**
     * Set only by applyOrientation; it stays 0 until that runs and is left unchanged when the
     * rotation matches no case.
     */
    public int heightDp;

    public Activity activity;

    public PhoneNumberAuthHelper authHelper;

    public AuthPageBase(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        // Screen sizes are read through this application context, while the rotation and requested
        // orientation come from the activity itself.
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }


    /**
     * 授权页设置横竖屏方向时，需要同步控制界面的实际宽、高值（宽度值和高度值交换）
     */
    protected void applyOrientation(int orientation) {
        int screenWidthDp = CommonUtils.px2dp(context, CommonUtils.getScreenWidth(context));
        int screenHeightDp = CommonUtils.px2dp(context, CommonUtils.getScreenHeight(context));
        int screenOrientation = activity.getWindowManager()
                .getDefaultDisplay().getRotation();
        // BEHIND defers to the orientation already requested on the activity, so a caller that set
        // it there first gets that value here.
        int resolvedOrientation = orientation;
        if (resolvedOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            resolvedOrientation = activity.getRequestedOrientation();
        }
        // A landscape request forces rotation 90 and a portrait request forces 180, overriding the
        // display's real rotation; any other value keeps the rotation read above.
        switch (resolvedOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE: // 横屏
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE: // 横屏
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE: // 横屏
                screenOrientation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT: // 竖屏
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT: // 竖屏
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT: // 竖屏
                screenOrientation = Surface.ROTATION_180;
                break;
            default:
                break;
        }
        // Rotations 0 and 180 assign the screen height to widthDp and the width to heightDp, while
        // 90 and 270 keep them as measured.
        switch (screenOrientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                widthDp = screenHeightDp;
                heightDp = screenWidthDp;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                widthDp = screenWidthDp;
                heightDp = screenHeightDp;
                break;
            default:
                break;
        }
    }
}
