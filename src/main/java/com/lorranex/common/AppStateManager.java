/*
 * Tracks activity lifecycles once init registers it with the Application. It counts visible
 * activities to tell foreground from background, starting the scheduled background task on the
 * first start and closing it when the last one stops. It feeds ActivityNavigator with the activity
 * stack and current activity, shows or hides the floating view, and restarts the app if the
 * process was recreated without user data being reloaded. The status starts as force-killed and
 * only AppCacheManager.initUserData sets it back to normal.
 */
package com.lorranex.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import com.king.zxing.CaptureActivity;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PrivacyDialogActivity;
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;
import com.lorranex.base.ActivityNavigator;
import com.lorranex.base.FloatManager2;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.task.ScheduledBackgroundTask;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.ui.forget.ForgetPwdActivity;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.ui.login.LoginActivity;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.regist.RegistActivity;
import com.lorranex.ui.splash.SplashActivity;
import com.lorranex.utils.Logger;

/**
 * App状态管理工具
 */
public class AppStateManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it counts started
     * but not yet stopped activities; zero means background.
     */
    private int activityCount;//当前activity个数
    private AppStateManager appStateManager = AppStateManager.getInstance();

    public static final int STATUS_FORCE_KILLED = -1;  // 应用被杀进程
    public static final int STATUS_NORMAL = 1;        // 应用正常状态

    /**
     * Starts at STATUS_FORCE_KILLED, so a fresh process counts as killed until resetNormal is
     * called from AppCacheManager.initUserData.
     */
    private volatile int mAppStatus = -1;         // 应用的状态

    private AppStateManager() {
    }

    private static class AppStateManagerFactory {
        @SuppressLint("StaticFieldLeak")
        private static final AppStateManager instance = new AppStateManager();
    }

    public static AppStateManager getInstance() {
        return AppStateManagerFactory.instance;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }


    public boolean isInBackground() {
        return activityCount == 0;
    }

    public int getmAppStatus() {
        return mAppStatus;
    }

    public boolean isKill() {
        return this.mAppStatus == STATUS_FORCE_KILLED;
    }

    public void resetNormal() {
        mAppStatus = STATUS_NORMAL;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityNavigator.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        if (activityCount == 1) {//表示app从不可见到可见
            // The task restarts only if the cache has finished loading, because before that
            // initUserData starts the task itself.
            if (UserInfoManager.getInstance().isLogin() && AppCacheManager.getInstance().isInit()) {
                ScheduledBackgroundTask.getInstance().init();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityNavigator.getInstance().setCurrentActivity(activity);//这里要放在第一个
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            // The float view is only created once the layout is ready. Product detail screens show
            // it unless they are in immersive (controls hidden) mode. Other screens pass their orientation.
            if (((BaseActivity) activity).isLayoutReady()) {
                if (activity instanceof ProductDetailActivity) {
                    ProductDetailActivity pg = (ProductDetailActivity) activity;
                    if (!pg.getImmersive()) FloatManager2.getInstance().createFloatView(activity);
                } else if (activity instanceof ProductDetailOnLineActivity) {
                    ProductDetailOnLineActivity pg = (ProductDetailOnLineActivity) activity;
                    if (!pg.isControlsHidden()) FloatManager2.getInstance().createFloatView(activity);
                } else {
                    boolean isLandscape = baseActivity.getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
                    FloatManager2.getInstance().createFloatView(activity, isLandscape);
                }

            }
        }
        // Runs on every resume, so returning to any screen outside the exempt list after a process
        // recreation triggers a restart.
        checkMemoryRecovery(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        // Dismissed on every stop, while onActivityResumed creates it again for the visible
        // screen.
        FloatManager2.getInstance().dismissFloatView(activity);
        // Only the stop that brings the count to zero closes the task.
        if (isInBackground()) {
            ScheduledBackgroundTask.getInstance().close();//关闭App后台任务
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityNavigator.getInstance().removeActivity(activity);
        // The destroyed activity may not be the current one, for example when a background
        // activity finishes; only a match clears the reference.
        if (activity == ActivityNavigator.getInstance().getCurrentActivity()){
            ActivityNavigator.getInstance().setCurrentActivity(null);//避免内存泄漏
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    private void checkMemoryRecovery(Activity activity) {//这里校验是否需要重启App
        // Splash, login, web, password reset, registration, auth gateway and scan screens are
        // exempt, because they can appear before any user data is loaded. Every other screen
        // restarts the app while the status is still force-killed.
        if (activity instanceof SplashActivity || activity instanceof LoginActivity || activity instanceof H5Activity || activity instanceof ForgetPwdActivity || activity instanceof RegistActivity || activity instanceof LoginAuthActivity || activity instanceof PrivacyDialogActivity || activity instanceof AuthWebVeiwActivity || activity instanceof CaptureActivity) {
        } else {
            if (AppStateManager.getInstance().isKill()) {
                Logger.log("内存被回收，重启APP");
                ActivityNavigator.restartApp(activity);
            }
        }
    }

}
