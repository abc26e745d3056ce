package com.lorranex.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.lorranex.App;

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
        strategy.setDeviceModel(android.support.v4.app.jj.a.b() + "(" + android.support.v4.app.jj.a.a() + ")");
        CrashReport.initCrashReport(context.getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 设置用户信息
     */
    public static void setUserInfo(String userId, String userName) {
        CrashReport.setUserId(userId);
        CrashReport.setAppChannel(App.getAppContext(), userName);
    }
}
