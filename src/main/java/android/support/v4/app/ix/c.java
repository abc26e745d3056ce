/*
 * Receives lifecycle callbacks for every activity once register is called. It counts started
 * activities to tell foreground from background: it calls start on the ji.f singleton when the
 * first activity starts while a user is logged in and data is ready, and calls stop when the count
 * returns to zero. It keeps ActivityNavigator's activity list and current activity up to date and
 * reports page enter and leave to EventBusManager. It also restarts the app from a resumed
 * activity while restartGuard is still open, that is, until closeRestartGuard is called, as
 * b.loadUserData does.
 */
package android.support.v4.app.ix;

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
import com.lorranex.base.EventBusManager;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.online.product.detail.ProductDetailOnLineActivity;
import com.lorranex.ui.forget.ForgetPwdActivity;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.ui.login.LoginActivity;
import com.lorranex.ui.product.detail.ProductDetailActivity;
import com.lorranex.ui.regist.RegistActivity;
import com.lorranex.ui.splash.SplashActivity;
import com.lorranex.utils.Logger;

/**
 * Activity生命周期处理器，负责管理Activity的生命周期事件和应用状态
 */
public class c implements Application.ActivityLifecycleCallbacks {

    /**
     * 重启保护标志，用于控制是否允许重启应用
     * -1: 允许重启
     * 1: 禁止重启
     */
    private volatile int restartGuard = -1;

    /**
     * 启动的Activity数量计数器，用于判断应用是否在前台
     */
    private int startedActivityCount;
    
    private c selfInstance;

    /**
     * 私有构造函数，防止外部实例化
     */
    private c() {
        selfInstance = getInstance();
    }

    /**
     * 静态单例持有者内部类，用于实现线程安全的单例模式
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final c instance = new c();
    }

    /**
     * 获取生命周期处理器的单例实例
     *
     * @return 单例实例
     */
    public static c getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 检查Activity是否被系统回收并进行重启处理
     *
     * @param activity 当前的Activity实例
     */
    private void restartIfRecycled(Activity activity) {
        // 特殊Activity不进行重启处理
        if (activity instanceof SplashActivity || activity instanceof LoginActivity
                || activity instanceof H5Activity || activity instanceof ForgetPwdActivity
                || activity instanceof RegistActivity || activity instanceof LoginAuthActivity
                || activity instanceof PrivacyDialogActivity || activity instanceof AuthWebVeiwActivity
                || activity instanceof CaptureActivity) {
            // Exempt screens return before the guard check, so they never trigger a restart.
            return;
        }
        
        // 检查重启保护标志，如果允许重启则重启应用
        if (isRestartGuardOpen()) {
            // While the guard is open (-1), every other activity that resumes calls restartApp.
            Logger.log("内存被回收，重启APP");
            ActivityNavigator.restartApp(activity);
        }
    }

    /**
     * 注册Activity生命周期回调到Application
     *
     * @param application Application实例
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 判断应用是否在后台运行
     *
     * @return 如果应用在后台返回true，否则返回false
     */
    public boolean isInBackground() {
        // The count is starts minus stops and begins at 0, so this reports background before any
        // activity has started.
        return startedActivityCount == 0;
    }

    /**
     * 检查重启保护是否开启（即是否允许重启）
     *
     * @return 如果允许重启返回true，否则返回false
     */
    public boolean isRestartGuardOpen() {
        return restartGuard == -1;
    }

    /**
     * 关闭重启保护
     */
    public void closeRestartGuard() {
        // One-way switch: nothing in this class sets it back to -1, so once closed, restarts stay
        // off for the rest of the process.
        restartGuard = 1;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activity创建时将其添加到Activity管理器中
        ActivityNavigator.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Activity开始时递增计数器
        startedActivityCount++;
        // 如果是第一个启动的Activity且用户已登录且数据已准备好，则启动后台同步
        if (startedActivityCount == 1 &&
                android.support.v4.app.jf.f.getInstance().isLoggedIn() &&
                b.getInstance().isDataReady()) {
            // Only the 0→1 transition starts sync. Moving between activities does not restart it,
            // because Android starts the next activity before it stops the previous one.
            android.support.v4.app.ji.f.getInstance().start();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Activity恢复时设置为当前Activity
        ActivityNavigator.getInstance().setCurrentActivity(activity);
        // 如果是BaseActivity且已准备好布局，则进行页面进入处理
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            // Pages whose layout is not ready are not reported. A ProductDetailActivity reports
            // only when not immersive, a ProductDetailOnLineActivity only when its controls are
            // not hidden, and any other page also passes whether it is in landscape.
            if (baseActivity.isLayoutReady()) {
                // 根据Activity类型进行相应的页面进入处理
                if (activity instanceof ProductDetailActivity) {
                    if (!((ProductDetailActivity) activity).getImmersive()) {
                        EventBusManager.getInstance().enterPage(activity);
                    }
                } else if (activity instanceof ProductDetailOnLineActivity) {
                    if (!((ProductDetailOnLineActivity) activity).isControlsHidden()) {
                        EventBusManager.getInstance().enterPage(activity);
                    }
                } else {
                    // 传入是否为横屏
                    EventBusManager.getInstance().enterPageWithFlag(activity, baseActivity.getOrientation() == Configuration.ORIENTATION_LANDSCAPE);
                }
            }
        }
        // 检查是否需要重启应用
        restartIfRecycled(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Activity停止时递减计数器
        startedActivityCount--;
        // 进行页面离开处理
        EventBusManager.getInstance().leavePage(activity);
        // 如果应用进入后台，则停止后台同步
        if (isInBackground()) {
            // Runs when the count drops back to 0, that is, when the last started activity stops.
            android.support.v4.app.ji.f.getInstance().stop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Activity销毁时从管理器中移除
        ActivityNavigator.getInstance().removeActivity(activity);
        // 如果销毁的Activity是当前Activity，则设置当前Activity为null
        if (activity == ActivityNavigator.getInstance().getCurrentActivity()) {
            // The current activity is cleared only when it is the destroyed one, so a newer
            // current activity set in onActivityResumed is kept.
            ActivityNavigator.getInstance().setCurrentActivity(null);
        }
    }
}
