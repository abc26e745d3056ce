/*
 * Camera scan screen built on the library's CaptureActivity. It adds only its own layout and a
 * back button that finishes the screen.
 */
package com.lorranex.ui.scan;

import android.support.v4.app.databinding.ActivityCaptureBinding;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.king.zxing.CaptureActivity;
import com.lorranex.xintui.R;

/**
 * 扫一扫：相机识别二维码，识别结果由 CaptureActivity 作为 RESULT_OK 的结果返回给打开它的页面
 */
public class ScanActivity extends CaptureActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initUI() {
        // The layout root is the first child of the content frame, so binding it reuses the views
        // already inflated.
        ActivityCaptureBinding binding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivBack.setOnClickListener(v -> finish());
        super.initUI();
    }
}
