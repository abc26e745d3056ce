/*
 * Lazily created singleton uncaught-exception handler: on any uncaught throwable it logs a marker
 * line and asks ActivityNavigator to exit the app. The thread and throwable are not logged, and
 * the context stored by setContext is not read in this class.
 */
package android.support.v4.app.crash;

import android.content.Context;

import com.lorranex.base.ActivityNavigator;
import com.lorranex.utils.Logger;

/**
 * 应用崩溃时的捕捉器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    // 上下文环境
    private Context context;

    /**
     * CrashHandler构造器,设置为私有防止被意外构造
     */
    private CrashHandler() {
    }

    /**
     * 单例
     */
    public static CrashHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 单例设置上下文环境
     */
    public CrashHandler setContext(Context context) {
        // Returning this lets setContext chain after getInstance.
        this.context = context;
        return this;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger.log("====================闪退");
        ActivityNavigator.getInstance().exitApp();
    }

    /**
     * The holder class builds INSTANCE on the first getInstance call, and class initialization
     * makes that happen once across threads.
     */
    private static class SingletonHolder {
        private static final CrashHandler INSTANCE = new CrashHandler();
    }
}
