/*
 * Shows a piece of content in the SDK WebView: either a web address it loads, or an HTML fragment
 * it wraps into a page. The content and its title come from the Serializable extra set by the two
 * static starters, which may be a String, an AppCourse or a ContentDocumentDetail. When sharing is
 * on, a draggable floating button shares the title and content. A payment round trip can also end
 * the page: a result for the pay request code makes the view model query the order, and a payState
 * value of 1 finishes the activity.
 */
package com.lorranex.ui.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.ActivityH5Binding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.lzf.easyfloat.EasyFloat;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.base.viewmodel.BaseViewModel;
import com.lorranex.common.Constant;
import com.lorranex.common.model.AppCourse;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;
import com.lorranex.xintui.R;

import java.io.Serializable;

public class H5Activity extends BaseActivity<ActivityH5Binding, BaseViewModel> {
    private String title;
    private String content;
    private boolean isShare;

    /**
     * Does nothing unless isShare is set, so it must run after initData has settled that flag.
     */
    private void showShareButton() {
        if (isShare) {
            EasyFloat.with(this).setLayout(R.layout.view_float_h5, view -> {
                        setFloatClickListener(view);
                    })
                    .setTag("h5")
                    .setLocation(CommonUtils.getScreenWidth() - 200, CommonUtils.getScreenHeight() - 200)//设置控件初始位置
                    .setDragEnable(true)
                    .show();
        }
    }

    /**
     * No "title" extra is put here, so a plain String opened this way gets no heading above its
     * HTML.
     */
    public static void start(Context context, Serializable content) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("serializable", content);
        context.startActivity(intent);
    }

    public static void startWithShare(Context context, Serializable content, boolean isShare) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("serializable", content);
        intent.putExtra("isShare", isShare);
        context.startActivity(intent);
    }

    private void setFloatClickListener(View view) {
        view.setOnClickListener(v -> onShareClick(v));
    }

    /**
     * Only a value of exactly 1 closes the page; null and any other value are ignored.
     */
    private void handleCloseResult(Integer val) {
        if (val == null) return;
        if (val == 1) finish();
    }

    private void onShareClick(View v) {
        // Shares the values initData derived; for an HTML fragment with a title, content already
        // has the heading prepended.
        CommonUtils.shareWebPage(this, title, content);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置加载进度
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Keeps the bar visible for every value below 100 and hides it once the page
                // reports completion.
                binding.progressBar.setVisibility(i == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observed before any loading so a pay result that arrives later can still close the page.
        viewModel.payState.observe(this, val -> handleCloseResult(val));
        Intent intent = getIntent();
        isShare = intent.getBooleanExtra("isShare", false);
        Serializable serializable = intent.getSerializableExtra("serializable");
        if (serializable != null) {
            if (serializable instanceof String) {
                content = (String) serializable;
                title = intent.getStringExtra("title");
            } else if (serializable instanceof AppCourse) {
                AppCourse appCourse = ((AppCourse) serializable);
                content = appCourse.content;
                title = appCourse.title;
            } else if (serializable instanceof ContentDocumentDetail) {
                ContentDocumentDetail cd = ((ContentDocumentDetail) serializable);
                content = cd.content;
                title = cd.title;
                // For ContentDocumentDetail its own flag decides the share button, in place of
                // the "isShare" extra put by startWithShare.
                isShare = cd.isShare;
            }
        }
        // The literal text "null" counts as no content, so the empty image shows instead of the
        // web view and bar.
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
        } else {
            // A URL is loaded as is and gets no title heading, which is added only to HTML
            // fragments.
            if (CommonUtils.isUrl(content)) {
                AppHelper.loadWebUrl(binding.webView, content);
            } else {
                if (!TextUtils.isEmpty(title))
                    content = "<p style=\"text-align:center;\">" + title + "</p>" + content;
                // A null base URL means relative links in the fragment have no page address to
                // resolve against.
                binding.webView.loadDataWithBaseURL(null, AppHelper.wrapHtmlPage(content), "text/html", "utf-8", null);
            }
        }
        showShareButton();
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.QUEST_PAY_CODE) {
            // The web view's redirect URL is what is passed on as the order number for the state
            // query.
            String orderNo = binding.webView.getRedirectUrl();
            viewModel.queryOrderState(orderNo);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is released before the activity is torn down by super.onDestroy.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }
}
