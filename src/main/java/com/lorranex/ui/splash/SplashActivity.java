/*
 * Splash screen that first checks a privacy-agreement flag stored in MMKV, then asks the view
 * model to load the bundled company config. The first imageUrl emission shows the splash image and
 * schedules openNext after SHOW_TIME on a main-thread handler. openNext picks the main or login
 * screen from the login state and finishes.
 */
package com.lorranex.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.databinding.VideoBindingBase;
import android.view.View;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.ui.login.LoginActivity;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.utils.ImageLoaderUtils;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.weight.dialogs.AcceptPrivacyDialog;
import com.lorranex.xintui.R;

/**
 * 启动页：首次启动先同意隐私政策；加载本地公司配置并显示横屏启动图，然后进入登录页，已登录则进入首页
 */
public class SplashActivity extends BaseActivity<VideoBindingBase, SplashViewModel> {
    private static final String KEY_ACCEPT_PRIVACY_AGREEMENT = "privacy_agreement";
    /**
     * Milliseconds the splash image stays before openNext runs.
     */
    private static final long SHOW_TIME = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards against later imageUrl emissions scheduling openNext again.
     */
    private boolean configLoaded;

    public static void start(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both video views are hidden, since this screen only shows the image.
        binding.videoPlayer.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 配置加载完成后才知道启动图和登录状态，显示一会儿再跳转
        viewModel.imageUrl.observe(this, url -> {
            ImageLoaderUtils.loadSplashImage(this, userSession.getCompanyId(), binding.image, url, R.drawable.ic_login_img);
            if (!configLoaded) {
                configLoaded = true;
                handler.postDelayed(this::openNext, SHOW_TIME);
            }
        });
        // Once accepted, later starts skip the dialog; until then, loading the config waits for
        // the dialog's callback.
        if (MmkvUtils.getBoolean(KEY_ACCEPT_PRIVACY_AGREEMENT, false)) {
            loadConfig();
        } else {
            new AcceptPrivacyDialog(this, v -> {
                MmkvUtils.putBoolean(KEY_ACCEPT_PRIVACY_AGREEMENT, true);
                loadConfig();
            }).show();
        }
    }

    private void loadConfig() {
        viewModel.loadCompanyAppConfig(R.raw.app_config);
    }

    private void openNext() {
        // Skips navigation if the screen is already closing when the delay ends.
        if (isFinishing()) return;
        if (UserInfoManager.getInstance().isLogin()) {
            Main2Activity.start(this);
        } else {
            LoginActivity.start(this);
        }
        // Finishing keeps back from returning to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending openNext so it cannot run after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
