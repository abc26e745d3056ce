/*
 * Configures the Bugly crash reporter with the app package name, a fixed version string and a
 * device label built from model and manufacturer, and later tags reports with a user id and a
 * channel value.
 */
package com.lorranex.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.lorranex.App;
import com.lorranex.common.utils.DeviceUtils;

/**
 * crash日志管理
 */
public class CrashHelper {

    /**
     * 初始化crash工具类
     */
    public static void initCrash(Context context) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context.getApplicationContext());
        strategy.setAppVersion("3.0.9.4");
        strategy.setAppPackageName(context.getPackageName());
        // The label takes the form model(manufacturer), so model X from maker Y is reported as
        // X(Y).
        strategy.setDeviceModel(DeviceUtils.getDeviceModel() + "(" + DeviceUtils.getDeviceManufacturer() + ")");
        CrashReport.initCrashReport(context.getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 设置用户信息
     */
    public static void setUserInfo(String userId, String userName) {
        CrashReport.setUserId(userId);
        // The userName argument is reported as the app channel, not as a separate name field.
        CrashReport.setAppChannel(App.getAppContext(), userName);
    }
}
