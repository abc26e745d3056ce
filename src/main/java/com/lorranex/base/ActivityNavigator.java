/*
 * Keeps a process-wide registry of open activities plus a separately set current activity, and
 * offers helpers to start pages, finish every registered page, restart at the splash screen and
 * kill the process. Callers register and unregister activities through addActivity and
 * removeActivity, and finishAll and exitApp act only on what is registered at that moment.
 * Registry access is synchronized on the single instance, while the current activity is a plain
 * field that callers set.
 */
package com.lorranex.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.lorranex.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理：记录打开的页面和当前页面，负责页面跳转、关闭全部页面、重启与退出应用
 */
public class ActivityNavigator {
    private final Stack<Activity> activityStack = new Stack<>();
    private Activity currentActivity;//当前显示的页面

    private ActivityNavigator() {
    }

    /**
     * Holder class: the instance is created when getInstance first touches it, and class
     * initialization makes that creation happen once.
     */
    private static class ActivityNavigatorFactory {
        private static final ActivityNavigator instance = new ActivityNavigator();
    }

    public static ActivityNavigator getInstance() {
        return ActivityNavigatorFactory.instance;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    //关闭所有页面
    public synchronized void finishAll() {
        // Iterates over a copy, so a removal from the stack during the loop cannot break the
        // iteration; entries already finishing are skipped.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    //退出应用
    public void exitApp() {
        finishAll();
        Process.killProcess(Process.myPid());
    }

    //重新启动应用：回到启动页并关闭其他页面
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK replaces the whole task with the splash page, and the
        // registered activities are then finished as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        getInstance().finishAll();
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs NEW_TASK; the flag is added
            // to the caller's own intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
