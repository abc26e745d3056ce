package com.lorranex.ui.user.cache;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.o;
import android.view.View;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.ui.main.Main2Activity;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

/**
 * Screen with five cache checkboxes (h, e, g, f, i) and a select-all box d. The checked boxes
 * decide which caches sure() clears.
 */
public class AppCacheManageActivity extends BaseActivity<o, CacheViewModel> {

    private boolean selectAll = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppCacheManageActivity.class));
    }

    /**
     * 同步全选框状态
     */
    private void syncSelectAll() {
        // Only changes the select-all box. The five individual boxes are left alone, so
        // recomputing never overwrites the user's choices.
        binding.d.setChecked(selectAll);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.h.setOnClickListener(v -> onUserCacheCheckChanged(v));
        binding.e.setOnClickListener(v -> onDiskCacheCheckChanged(v));
        binding.g.setOnClickListener(v -> onGlideCacheCheckChanged(v));
        binding.f.setOnClickListener(v -> onExternalCacheCheckChanged(v));
        binding.i.setOnClickListener(v -> onAppCacheCheckAll(v));
        binding.i.setOnClickListener(v -> recalculateSelectAll(v));
        binding.d.setOnClickListener(v -> onSelectAllClick(v));
    }

    /**
     * Select-all is true only when all five boxes are checked. Unchecking any one clears it.
     */
    private void onUserCacheCheckChanged(View v) {
        selectAll = binding.h.isChecked() && binding.e.isChecked() &&
                binding.g.isChecked() && binding.f.isChecked() && binding.i.isChecked();
        syncSelectAll();
    }

    private void onDiskCacheCheckChanged(View v) {
        selectAll = binding.e.isChecked() && binding.h.isChecked() &&
                binding.g.isChecked() && binding.f.isChecked() && binding.i.isChecked();
        syncSelectAll();
    }

    private void onGlideCacheCheckChanged(View v) {
        selectAll = binding.g.isChecked() && binding.e.isChecked() &&
                binding.h.isChecked() && binding.f.isChecked() && binding.i.isChecked();
        syncSelectAll();
    }

    private void onExternalCacheCheckChanged(View v) {
        selectAll = binding.f.isChecked() && binding.e.isChecked() &&
                binding.g.isChecked() && binding.h.isChecked() && binding.i.isChecked();
        syncSelectAll();
    }

    private void onAppCacheCheckAll(View v) {
        selectAll = binding.i.isChecked() && binding.e.isChecked() &&
                binding.g.isChecked() && binding.f.isChecked() && binding.h.isChecked();
        syncSelectAll();
    }

    private void recalculateSelectAll(View v) {
        selectAll = binding.i.isChecked() && binding.e.isChecked() &&
                binding.g.isChecked() && binding.f.isChecked() && binding.h.isChecked();
        syncSelectAll();
    }

    /**
     * Copies the select-all box's new state to all five boxes, so one tap checks or unchecks
     * everything.
     */
    private void onSelectAllClick(View v) {
        selectAll = binding.d.isChecked();
        binding.h.setChecked(selectAll);
        binding.e.setChecked(selectAll);
        binding.g.setChecked(selectAll);
        binding.f.setChecked(selectAll);
        binding.i.setChecked(selectAll);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observers are registered before loadAllCacheSizes runs, so every computed size reaches
        // its label.
        viewModel.userCacheSize.a(this, this::setUserCacheText);
        viewModel.diskCacheSize.a(this, this::setDiskCacheText);
        viewModel.glideCacheSize.a(this, this::setGlideCacheText);
        viewModel.externalCacheSize.a(this, this::setExternalCacheText);
        viewModel.appCacheSize.a(this, this::setAppCacheText);
        viewModel.clearResult.a(this, this::onClearFinished);
        viewModel.loadAllCacheSizes();
    }

    private void setUserCacheText(String text) {
        // Every size label gets the same prefix. Only the bound view differs between these
        // setters.
        binding.m.setText("内存：" + text);
    }

    private void setDiskCacheText(String text) {
        binding.j.setText("内存：" + text);
    }

    private void setGlideCacheText(String text) {
        binding.l.setText("内存：" + text);
    }

    private void setExternalCacheText(String text) {
        binding.k.setText("内存：" + text);
    }

    private void setAppCacheText(String text) {
        binding.n.setText("内存：" + text);
    }

    /**
     * The flag is true only when user cache was among the cleared items. Only then is
     * Main2Activity started in clean mode, before this screen closes.
     */
    private void onClearFinished(Boolean clearUserCache) {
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
        // Clearing is refused while userSession.d() is true. The toast asks the user to stop
        // offline downloads first, and no cache state is touched.
        if (userSession.d()) {
            ToastUtils.showToast("请先终止离线文件下载");
            return;
        }
        // Arguments follow the order user, disk, Glide, external, app, matching boxes h, e, g, f,
        // i. Swapping them would clear the wrong caches.
        viewModel.clearCache(
                binding.h.isChecked(),
                binding.e.isChecked(),
                binding.g.isChecked(),
                binding.f.isChecked(),
                binding.i.isChecked()
        );
    }
}
