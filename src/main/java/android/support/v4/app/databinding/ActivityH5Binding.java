/*
 * Declares the base binding for a web page screen, holding an empty-state image, a progress bar
 * and an X5WebView as public final references. The constructor forwards component, root and field
 * count to ViewDataBinding before storing the three views once.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorranex.weight.webview.X5WebView;

/**
 * Holds ivEmpty, progressBar and an X5WebView. ActivityH5BindingImpl passes them from slots 3, 2 and 1.
 */
public abstract class ActivityH5Binding extends ViewDataBinding {
    public final AppCompatImageView ivEmpty;
    public final ProgressBar progressBar;
    public final X5WebView webView;

    protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivEmpty2, ProgressBar progressBar2, X5WebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty2;
        this.progressBar = progressBar2;
        this.webView = webView2;
    }
}
