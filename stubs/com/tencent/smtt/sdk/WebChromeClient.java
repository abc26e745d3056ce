// Stand-in for the X5 SDK's WebChromeClient: page-load progress of a (stand-in) X5 WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
