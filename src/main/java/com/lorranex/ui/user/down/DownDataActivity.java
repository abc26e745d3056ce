/*
 * Runs the offline-data download screen around the DownLoadActionEvent held in
 * viewModel.downloadState. While a download runs, a timer wakes a main-thread handler once a
 * second. The handler reads the shared ThreadPoolManager executor to draw progress and to detect
 * the end of the download. userSession's downloading flag records whether a download is in
 * progress, so initData can restore DOWNING or COMPLETE when the screen is reopened. COMPLETE sets
 * RESULT_OK and finishes the screen.
 */
package com.lorranex.ui.user.down;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.lorranex.common.manager.LiveDataManager;
import com.lorranex.common.enums.DownLoadActionEvent;
import android.support.v4.app.threadpool.ThreadPoolManager;
import android.support.v4.app.databinding.ActivityDownDataBinding;
import android.view.View;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.DialogUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.Timer;
import java.util.TimerTask;

public class DownDataActivity extends BaseActivity<ActivityDownDataBinding, DownDataViewModel> {

    private Timer refreshTimer;
    /**
     * Bound to the main looper because the timer thread cannot update views.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // Any active worker means the download is still running; none means it has ended.
            if (ThreadPoolManager.getInstance().getExecutor().getActiveCount() > 0) {
                if (DownDataViewModel.downloadTotal > 0) {
                    // Example: total 50, queue 30, active 4 gives 16 done. The text shows the
                    // total first and the done count second.
                    int completeSize = DownDataViewModel.downloadTotal
                            - ThreadPoolManager.getInstance().getExecutor().getQueue().size()
                            - ThreadPoolManager.getInstance().getExecutor().getActiveCount();
                    binding.tvState.setText("正在下载文件...(" + DownDataViewModel.downloadTotal + "/" + completeSize + ")");
                    // Integer percent. The downloadTotal > 0 check above keeps the division away
                    // from zero; 16 of 50 gives 32.
                    int percent = completeSize * 100 / DownDataViewModel.downloadTotal;
                    binding.waveLoadingView.setProgressValue(percent);
                    binding.waveLoadingView.setCenterTitle(percent + "%");
                }
            } else {
                // 下载完成
                stopTimer();
                // Completion branch: the timer is stopped, the session flag cleared and the pool
                // shut down before the final state is chosen.
                userSession.setDownloading(false);
                ThreadPoolManager.getInstance().shutdown();
                binding.waveLoadingView.setProgressValue(100);
                binding.waveLoadingView.setCenterTitle("100%");
                Boolean checkedFlag = LiveDataManager.getInstance().checkUnDownFileStateLiveData.getValue();
                // If the unfinished-file check is still flagged, the screen waits in CHECKING.
                // Otherwise the view model re-checks, which ends in UN_DOWN or COMPLETE.
                if (checkedFlag != null && checkedFlag) {
                    viewModel.downloadState.setValue(DownLoadActionEvent.CHECKING);
                } else {
                    viewModel.checkDownloadState();
                }
            }
        }
    };

    /**
     * Called for DOWNING: shows the pause icon, resets the wave to 0 percent and starts polling.
     */
    private void showDownloadStarted() {
        binding.ivDown.setVisibility(View.VISIBLE);
        binding.ivDown.setImageResource(R.mipmap.ic_play_pause);
        binding.waveLoadingView.setProgressValue(0);
        binding.waveLoadingView.setCenterTitle("0%");
        binding.tvState.setText("数据下载中...");
        startTimer();
    }

    /**
     * Started for a result; the screen returns RESULT_OK only through the COMPLETE state.
     */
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
        // Check results arrive through a shared LiveData manager, so a check started elsewhere
        // still drives this screen.
        LiveDataManager.getInstance().checkUnDownFileStateLiveData.observe(this, flag -> onCheckResult(flag));
        viewModel.downloadState.observe(this, state -> onDownloadStateChanged(state));
        // A download from an earlier visit is either still running (active workers) or has ended
        // while the screen was closed.
        if (userSession.isDownloading()) {
            // 执行了下载逻辑
            if (ThreadPoolManager.getInstance().getExecutor().getActiveCount() > 0) {
                viewModel.downloadState.setValue(DownLoadActionEvent.DOWNING);
            } else {
                viewModel.downloadState.setValue(DownLoadActionEvent.COMPLETE);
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

    /**
     * Each state writes the session's downloading flag, and only DOWNING sets it to true. A null
     * state is ignored.
     */
    private void onDownloadStateChanged(DownLoadActionEvent state) {
        if (state != null) {
            switch (state) {
                case CHECKING:
                    userSession.setDownloading(false);
                    binding.tvState.setText("正在检测未下载文件，请稍后...");
                    binding.ivDown.setVisibility(View.GONE);
                    break;
                case UN_DOWN:
                    userSession.setDownloading(false);
                    binding.waveLoadingView.setProgressValue(0);
                    binding.waveLoadingView.setCenterTitle("0%");
                    // The count is the number of paths still in the session's download list.
                    binding.tvState.setText("未下载文件" + userSession.getDownloadImages().size() + "个");
                    binding.ivDown.setImageResource(R.mipmap.ic_play_start);
                    binding.ivDown.setVisibility(View.VISIBLE);
                    break;
                case SUSPEND:
                    userSession.setDownloading(false);
                    binding.tvState.setText("暂停下载剩余未下载文件" + userSession.getDownloadImages().size() + "个");
                    binding.ivDown.setImageResource(R.mipmap.ic_play_start);
                    break;
                case DOWNING:
                    userSession.setDownloading(true);
                    showDownloadStarted();
                    break;
                case COMPLETE:
                    userSession.setDownloading(false);
                    binding.tvState.setText("数据已下载完成");
                    ToastUtils.showToast("数据已下载完成");
                    // Clears the shared "files not downloaded" flag before returning RESULT_OK.
                    LiveDataManager.getInstance().isExistNotDownFileLiveData.setValue(false);
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    private void onCheckResult(Boolean flag) {
        DownLoadActionEvent state = viewModel.downloadState.getValue();
        // Check results are ignored while a download runs. Otherwise true gives CHECKING, and
        // false gives UN_DOWN if files remain, else COMPLETE.
        if (!userSession.isDownloading() && state != DownLoadActionEvent.DOWNING) {
            viewModel.downloadState.setValue(flag ? DownLoadActionEvent.CHECKING :
                    (userSession.getDownloadImages().size() > 0 ? DownLoadActionEvent.UN_DOWN
                            : DownLoadActionEvent.COMPLETE));
        }
    }

    private void startTimer() {
        // Stopping first keeps a single timer. The first tick comes after 100 ms, then one every
        // 1000 ms.
        stopTimer();
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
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
        // Drops the pending check-wait task and the timer. The download pool is not shut down
        // here, so its workers keep running.
        viewModel.cancelDownload();
        stopTimer();
        super.onDestroy();
    }

    private void checkNetworkAndDownload() {
        // On Wi-Fi the download starts at once. Otherwise the loading state is cleared and a
        // dialog asks before mobile data is used.
        if (CommonUtils.isWifiConnected(this)) {
            // 走网络，不提示用户
            viewModel.startDownload();
        } else {
            // 未走wifi,提示用户当前未连接wifi,判断用户是否继续下载
            loadingState.setValue(false);
            DialogUtils.showCancelableDialog(this, "网络提示",
                    "当前未处于WIFI状态，是否下载离线数据？",
                    "取消", "下载",
                    false, () -> downloadOnMobileConfirmed());
        }
    }

    private void downloadOnMobileConfirmed() {
        viewModel.startDownload();
    }

    public void startView(View view) {
        // Acts as a toggle: UN_DOWN starts a download, and DOWNING stops the polling, shuts the
        // pool down and returns to UN_DOWN. Other states do nothing.
        if (DownLoadActionEvent.UN_DOWN == viewModel.downloadState.getValue()) {
            checkNetworkAndDownload();
        } else if (DownLoadActionEvent.DOWNING == viewModel.downloadState.getValue()) {
            stopTimer();
            ThreadPoolManager.getInstance().shutdown();
            viewModel.downloadState.setValue(DownLoadActionEvent.UN_DOWN);
        }
    }
}
