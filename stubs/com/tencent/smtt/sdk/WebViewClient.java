// Stand-in for the X5 SDK's WebViewClient: decides whether a (stand-in) X5 WebView loads a URL itself.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
