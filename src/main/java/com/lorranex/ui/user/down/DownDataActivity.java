package com.lorranex.ui.user.down;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.manager.c;
import android.support.v4.app.databinding.ak;
import android.view.View;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows offline data download progress, polled once a second while files are fetched, and closes
 * with RESULT_OK when all are done.
 */
public class DownDataActivity extends BaseActivity<ak, DownDataViewModel> {

    private Timer refreshTimer;
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // An empty pool means every queued file has finished or been dropped.
            if (android.support.v4.app.jh.a.a().b().getActiveCount() > 0) {
                if (DownDataViewModel.downloadTotal > 0) {
                    // Done count is total minus waiting minus running; 10 files with 3 queued and
                    // 2 active gives 5, so 50%.
                    int completeSize = DownDataViewModel.downloadTotal
                            - android.support.v4.app.jh.a.a().b().getQueue().size()
                            - android.support.v4.app.jh.a.a().b().getActiveCount();
                    // The label shows the total before the finished count.
                    binding.d.setText("正在下载文件...(" + DownDataViewModel.downloadTotal + "/" + completeSize + ")");
                    int percent = completeSize * 100 / DownDataViewModel.downloadTotal;
                    binding.e.setProgressValue(percent);
                    binding.e.setCenterTitle(percent + "%");
                }
            } else {
                // 下载完成
                stopTimer();
                userSession.a(false);
                android.support.v4.app.jh.a.a().c();
                binding.e.setProgressValue(100);
                binding.e.setCenterTitle("100%");
                // If a missing-file check is still running, the screen waits in CHECKING for it;
                // otherwise it checks again what is left.
                Boolean checkedFlag = c.a().g.a();
                if (checkedFlag != null && checkedFlag) {
                    viewModel.downloadState.b(android.support.v4.app.iy.a.CHECKING);
                } else {
                    viewModel.checkDownloadState();
                }
            }
        }
    };

    private void onRefresh() {
        binding.c.setVisibility(View.VISIBLE);
        binding.c.setImageResource(R.mipmap.ic_play_pause);
        binding.e.setProgressValue(0);
        binding.e.setCenterTitle("0%");
        binding.d.setText("数据下载中...");
        startTimer();
    }

    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, DownDataActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Check results are ignored while files are already downloading.
        c.a().g.a(this, flag -> onCheckResult(flag));
        viewModel.downloadState.a(this, state -> onDownloadStateChanged(state));
        // Re-entering while a download was started earlier resumes the matching state instead of
        // waiting for a check.
        if (userSession.d()) {
            // 执行了下载逻辑
            if (android.support.v4.app.jh.a.a().b().getActiveCount() > 0) {
                viewModel.downloadState.b(android.support.v4.app.iy.a.DOWNING);
            } else {
                viewModel.downloadState.b(android.support.v4.app.iy.a.COMPLETE);
            }
        }
    }

    @Override
    protected Class<DownDataViewModel> getViewModelClass() {
        return DownDataViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_down_data;
    }

    private void onDownloadStateChanged(android.support.v4.app.iy.a state) {
        if (state != null) {
            switch (state) {
                case CHECKING:
                    userSession.a(false);
                    binding.d.setText("正在检测未下载文件，请稍后...");
                    binding.c.setVisibility(View.GONE);
                    break;
                case UN_DOWN:
                    userSession.a(false);
                    binding.e.setProgressValue(0);
                    binding.e.setCenterTitle("0%");
                    binding.d.setText("未下载文件" + userSession.c().size() + "个");
                    binding.c.setImageResource(R.mipmap.ic_play_start);
                    binding.c.setVisibility(View.VISIBLE);
                    break;
                case SUSPEND:
                    userSession.a(false);
                    binding.d.setText("暂停下载剩余未下载文件" + userSession.c().size() + "个");
                    binding.c.setImageResource(R.mipmap.ic_play_start);
                    break;
                case DOWNING:
                    userSession.a(true);
                    onRefresh();
                    break;
                case COMPLETE:
                    userSession.a(false);
                    binding.d.setText("数据已下载完成");
                    ToastUtils.showToast("数据已下载完成");
                    c.a().f.b(false);
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    private void onCheckResult(Boolean flag) {
        android.support.v4.app.iy.a state = viewModel.downloadState.a();
        if (!userSession.d() && state != android.support.v4.app.iy.a.DOWNING) {
            // A running check shows CHECKING; otherwise any remaining files mean UN_DOWN and none
            // means COMPLETE.
            viewModel.downloadState.b(flag ? android.support.v4.app.iy.a.CHECKING :
                    (userSession.c().size() > 0 ? android.support.v4.app.iy.a.UN_DOWN
                            : android.support.v4.app.iy.a.COMPLETE));
        }
    }

    private void startTimer() {
        // Stopping the old timer first keeps repeated DOWNING states from stacking pollers.
        stopTimer();
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer ticks are off the main thread, so view updates go through the main-looper
                // handler.
                uiHandler.sendEmptyMessage(0);
            }
        }, 100, 1000);
    }

    private void stopTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen stops waiting on a check, so its result is not delivered to a dead
        // screen.
        viewModel.cancelDownload();
        stopTimer();
        super.onDestroy();
    }

    private void checkNetworkAndDownload() {
        if (CommonUtils.isWifiConnected((Context) this)) {
            // 走网络，不提示用户
            viewModel.startDownload();
        } else {
            // 未走wifi,提示用户当前未连接wifi,判断用户是否继续下载
            loadingState.b(false);
            DialogUtils.showCancelableDialog(this, "网络提示",
                    "当前未处于WIFI状态，是否下载离线数据？",
                    "取消", "下载",
                    false, () -> downloadOnMobileConfirmed());
        }
    }

    private void downloadOnMobileConfirmed() {
        viewModel.startDownload();
    }

    /**
     * The one button starts a download when files remain, or stops a running one and goes back to
     * UN_DOWN.
     */
    public void startView(View view) {
        if (android.support.v4.app.iy.a.UN_DOWN == viewModel.downloadState.a()) {
            checkNetworkAndDownload();
        } else if (android.support.v4.app.iy.a.DOWNING == viewModel.downloadState.a()) {
            stopTimer();
            android.support.v4.app.jh.a.a().c();
            viewModel.downloadState.b(android.support.v4.app.iy.a.UN_DOWN);
        }
    }
}
