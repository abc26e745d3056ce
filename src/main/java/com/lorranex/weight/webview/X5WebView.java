/*
 * A WebView from the X5 SDK that enables JavaScript and DOM storage and sends every navigation
 * through handleUrl. http and https links load inside this view. Other schemes go to the system as
 * an activity started for result with Constant.QUEST_PAY_CODE. Along the way, the query of any
 * redirect_url parameter is stored for getRedirectUrl.
 */
package com.lorranex.weight.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.lorranex.common.Constant;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页控件：网页内打开 http(s) 链接；其他协议（支付应用）交给系统打开，
 * 支付完成后的跳转地址参数由 getRedirectUrl 返回
 */
public class X5WebView extends WebView {

    private String redirectUrl;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Returning true from shouldOverrideUrlLoading stops the WebView from loading the URL
        // itself, so handleUrl alone decides what happens.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(view, url);
            }
        });
    }

    private boolean handleUrl(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // 支付页带回的跳转地址，保存其参数
        String redirect = uri.getQueryParameter("redirect_url");
        if (redirect != null) {
            String query = Uri.parse(redirect).getEncodedQuery();
            if (query != null) {
                redirectUrl = query;
            }
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
            return true;
        }
        // With a non-Activity Context nothing is opened, yet true is still returned, so the URL is
        // dropped.
        if (getContext() instanceof Activity) {
            try {
                ((Activity) getContext()).startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), Constant.QUEST_PAY_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
