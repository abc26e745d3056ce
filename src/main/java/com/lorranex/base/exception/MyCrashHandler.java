/*
 * Lazily created singleton for uncaught exceptions: init stores a Context, and when a thread dies
 * it logs a fixed crash marker, not the throwable, and asks ActivityNavigator to exit the app.
 */
package com.lorranex.base.exception;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorranex.base.ActivityNavigator;
import com.lorranex.utils.Logger;

/**
 * 描述: 异常捕获类
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

    private Context context;

    private MyCrashHandler() {
    }


    public static MyCrashHandler getInstance() {
        return MyCrashHandlerFactory.instance;
    }

    public MyCrashHandler init(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {//出现未捕获异常时记录日志并退出应用
        Logger.log("====================闪退");
        ActivityNavigator.getInstance().exitApp();
    }

    /**
     * Holder class whose static field is built on the first getInstance call, with JVM class
     * initialisation keeping that thread-safe.
     */
    private static class MyCrashHandlerFactory {
        private static final MyCrashHandler instance = new MyCrashHandler();
    }

}
