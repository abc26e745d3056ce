/*
 * Takes a scanned code passed in the start intent, sends it through the view model and waits for a
 * Boolean result. Success closes the screen; failure keeps it open with an error message.
 */
package com.lorranex.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.TitleBaseBinding;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.xintui.R;

/**
 * 扫码授权登录：把扫到的登录二维码内容提交给服务器，授权另一台设备登录当前账号
 */
public class ScanAuthLoginActivity extends BaseActivity<TitleBaseBinding, ScanAuthLoginViewModel> {

    public static void start(Activity activity, String value) {
        Intent intent = new Intent(activity, ScanAuthLoginActivity.class);
        // The key "value" must match the one that initData reads.
        intent.putExtra("value", value);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_auth_login;
    }

    @Override
    protected Class<ScanAuthLoginViewModel> getViewModelClass() {
        return ScanAuthLoginViewModel.class;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.backIcon.setOnClickListener(this::back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observation starts before the request is sent, so the result of this call reaches
        // onResult.
        viewModel.result.observe(this, this::onResult);
        viewModel.loginScanCode(getIntent().getStringExtra("value"));
    }

    private void onResult(Boolean success) {
        if (success) {
            finish();
        } else {
            binding.companyText.setText("授权登录失败");
        }
    }
}
