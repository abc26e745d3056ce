/*
 * Holds typed references to the views of a web-content dialog: cancel and confirm buttons, the
 * bottom row that holds them, and a WebView. No bindable variables are declared. The constructor
 * stores the webview parameter in the field webView and the other arguments under their own names.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final WebView webView;

    protected WebViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   android.widget.Button btnCancel, android.widget.Button btnSure, android.widget.LinearLayout llBottom, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.llBottom = llBottom;
        this.webView = webview;
    }
}
