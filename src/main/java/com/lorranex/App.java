/*
 * Sets up the application process: it stores the Application in a static field so any code can
 * reach a Context, then starts the global services in a fixed order when the process is created.
 * Storage comes first, then page tracking, then the default crash handler, then the phone login
 * check.
 */
package com.lorranex;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.lorranex.base.exception.MyCrashHandler;
import com.lorranex.common.AppStateManager;
import com.lorranex.common.manager.PhoneLoginManager;

/**
 * 应用入口：保存全局上下文，完成启动时的初始化（存储、页面生命周期、异常捕获、一键登录）
 */
public class App extends Application {

    /**
     * Assigned in onCreate. Before that, getInstance and getContext return null and getAppContext
     * throws a NullPointerException.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls below, so any code they run can already reach App through the
        // static accessors.
        instance = this;
        MMKV.initialize(this);//MmkvUtils从第一个页面起就要用
        AppStateManager.getInstance().init(this);//页面栈、悬浮按钮、后台任务的启停
        // The handler becomes the process-wide default for uncaught exceptions on any thread
        // without its own handler, replacing the previous default.
        Thread.setDefaultUncaughtExceptionHandler(MyCrashHandler.getInstance().init(this));
        PhoneLoginManager.getInstance().init(this);//检测是否支持本机号码一键登录
    }
}
