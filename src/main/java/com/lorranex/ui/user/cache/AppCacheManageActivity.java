/*
 * Lets the user pick which of five caches to clear, shows each cache's size, and keeps a
 * select-all box in step with the five checkboxes. A click on any child checkbox recomputes
 * selectAll from all five and pushes it to cbAll. A click on cbAll copies its state to all five.
 * initData subscribes to the CacheViewModel LiveData and asks it to measure the caches. sure()
 * hands the checked flags to CacheViewModel.clearCache, whose clearResult drives onClearFinished,
 * which closes the screen.
 */
package com.lorranex.ui.user.cache;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.ClearDataBindingBase;
import android.view.View;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

/**
 * Screen with five cache checkboxes (cbTextData, cbCacheData, cbPicData, cbFileData, cbVideoData) and a select-all box cbAll. The checked boxes
 * decide which caches sure() clears.
 */
public class AppCacheManageActivity extends BaseActivity<ClearDataBindingBase, CacheViewModel> {

    /**
     * Holds the value last pushed to cbAll; it is written only by the click handlers and read only
     * by syncSelectAll.
     */
    private boolean selectAll = false;

    /**
     * Launches the screen with a plain intent carrying no extras; every size and result comes from
     * the ViewModel once it is running.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AppCacheManageActivity.class));
    }

    /**
     * 同步全选框状态
     */
    private void syncSelectAll() {
        // setChecked does not fire cbAll's click listener, so this cannot loop back into
        // onSelectAllClick.
        binding.cbAll.setChecked(selectAll);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Click listeners run after a CheckBox has toggled, so each handler reads the new state
        // and ANDs all five boxes. For example, with four boxes checked, checking the fifth gives
        // true and checks cbAll, and unchecking any one gives false and unchecks it.
        binding.cbTextData.setOnClickListener(v -> onUserCacheCheckChanged(v));
        binding.cbCacheData.setOnClickListener(v -> onDiskCacheCheckChanged(v));
        binding.cbPicData.setOnClickListener(v -> onGlideCacheCheckChanged(v));
        binding.cbFileData.setOnClickListener(v -> onExternalCacheCheckChanged(v));
        binding.cbVideoData.setOnClickListener(v -> onAppCacheCheckChanged(v));
        binding.cbVideoData.setOnClickListener(v -> recalculateSelectAll(v));
        binding.cbAll.setOnClickListener(v -> onSelectAllClick(v));
    }

    private void onUserCacheCheckChanged(View v) {
        selectAll = binding.cbTextData.isChecked() && binding.cbCacheData.isChecked() &&
                binding.cbPicData.isChecked() && binding.cbFileData.isChecked() && binding.cbVideoData.isChecked();
        syncSelectAll();
    }

    private void onDiskCacheCheckChanged(View v) {
        selectAll = binding.cbCacheData.isChecked() && binding.cbTextData.isChecked() &&
                binding.cbPicData.isChecked() && binding.cbFileData.isChecked() && binding.cbVideoData.isChecked();
        syncSelectAll();
    }

    private void onGlideCacheCheckChanged(View v) {
        selectAll = binding.cbPicData.isChecked() && binding.cbCacheData.isChecked() &&
                binding.cbTextData.isChecked() && binding.cbFileData.isChecked() && binding.cbVideoData.isChecked();
        syncSelectAll();
    }

    private void onExternalCacheCheckChanged(View v) {
        selectAll = binding.cbFileData.isChecked() && binding.cbCacheData.isChecked() &&
                binding.cbPicData.isChecked() && binding.cbTextData.isChecked() && binding.cbVideoData.isChecked();
        syncSelectAll();
    }

    private void onAppCacheCheckChanged(View v) {
        selectAll = binding.cbVideoData.isChecked() && binding.cbCacheData.isChecked() &&
                binding.cbPicData.isChecked() && binding.cbFileData.isChecked() && binding.cbTextData.isChecked();
        syncSelectAll();
    }

    private void recalculateSelectAll(View v) {
        selectAll = binding.cbVideoData.isChecked() && binding.cbCacheData.isChecked() &&
                binding.cbPicData.isChecked() && binding.cbFileData.isChecked() && binding.cbTextData.isChecked();
        syncSelectAll();
    }

    private void onSelectAllClick(View v) {
        // cbAll has already toggled, so its state is the user's new choice. setChecked on the five
        // boxes fires none of their click listeners, so selectAll is not recomputed while they are
        // being set.
        selectAll = binding.cbAll.isChecked();
        binding.cbTextData.setChecked(selectAll);
        binding.cbCacheData.setChecked(selectAll);
        binding.cbPicData.setChecked(selectAll);
        binding.cbFileData.setChecked(selectAll);
        binding.cbVideoData.setChecked(selectAll);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each observer is tied to this activity's lifecycle, so values posted from the
        // ViewModel's worker threads reach the views on the main thread only while the screen is
        // active.
        viewModel.userCacheSize.observe(this, this::setUserCacheText);
        viewModel.diskCacheSize.observe(this, this::setDiskCacheText);
        viewModel.glideCacheSize.observe(this, this::setGlideCacheText);
        viewModel.externalCacheSize.observe(this, this::setExternalCacheText);
        viewModel.appCacheSize.observe(this, this::setAppCacheText);
        viewModel.clearResult.observe(this, this::onClearFinished);
        // Sizes are requested after all six observers are attached, and each of the five texts
        // fills in on its own as its measuring thread finishes.
        viewModel.loadAllCacheSizes();
    }

    private void setUserCacheText(String text) {
        // The size string arrives already formatted by the ViewModel and is only prefixed here;
        // the other four setters do the same for their own TextView.
        binding.tvTextData.setText("内存：" + text);
    }

    private void setDiskCacheText(String text) {
        binding.tvCacheData.setText("内存：" + text);
    }

    private void setGlideCacheText(String text) {
        binding.tvPicData.setText("内存：" + text);
    }

    private void setExternalCacheText(String text) {
        binding.tvFileData.setText("内存：" + text);
    }

    private void setAppCacheText(String text) {
        binding.tvVideoData.setText("内存：" + text);
    }

    private void onClearFinished(Boolean clearUserCache) {
        // The flag tells whether the user cache was chosen, and only then is
        // Main2Activity.startClean called with true before this screen closes. It is not null here
        // because clearCacheFiles posts a primitive boolean.
        if (clearUserCache) {
            Main2Activity.startClean(this, true);
        }
        this.finish();
    }


    @Override
    protected Class<CacheViewModel> getViewModelClass() {
        return CacheViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_cache_manage;
    }

    public void sure(final View view) {
        // Clearing is refused while userSession.isDownloading() is true. The toast asks the user to stop
        // offline downloads first, and no cache state is touched.
        if (userSession.isDownloading()) {
            ToastUtils.showToast("请先终止离线文件下载");
            return;
        }
        // The argument order must match clearCache's parameters: text, cache, pic, file and video
        // map to the user, disk, Glide, external and app caches. With nothing checked, the
        // ViewModel shows a toast and returns without starting any work.
        viewModel.clearCache(
                binding.cbTextData.isChecked(),
                binding.cbCacheData.isChecked(),
                binding.cbPicData.isChecked(),
                binding.cbFileData.isChecked(),
                binding.cbVideoData.isChecked()
        );
    }
}
